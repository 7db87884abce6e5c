/*
 * Supplies a friend's heart-rate records to HealthyFriendSource by forwarding its detail and list
 * requests to UserApiClient; the base class handles threading, caching and the sorted date list.
 */
package com.garmetor.wristband.app.ui.main.healthy;

import androidx.appcompat.app.AppCompatActivity;

import com.garmetor.wristband.app.data.entity.data.heartrate.HeartRateRecord;
import com.garmetor.wristband.app.data.net.UserApiClient;

import io.reactivex.Flowable;

import java.util.Date;
import java.util.List;

public class HeartRateFriendSource extends HealthyFriendSource<HeartRateRecord> {

    public HeartRateFriendSource(AppCompatActivity activity, UserApiClient userApiClient, long friendId) {
        super(activity, userApiClient, friendId);
    }

    @Override
    public Flowable<HeartRateRecord> getDetail(long friendId, Date date) {
        return mUserApiClient.getFriendHeartRateDetail(friendId, date);
    }

    @Override
    public Flowable<List<HeartRateRecord>> getTotal(long friendId, Date startDate, Date endDate) {
        // HealthyFriendSource calls this with null start and end dates when it loads every
        // recorded day.
        return mUserApiClient.getFriendHeartRateList(friendId, startDate, endDate);
    }
}
