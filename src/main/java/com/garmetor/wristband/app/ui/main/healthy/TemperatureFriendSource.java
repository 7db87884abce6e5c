/*
 * Supplies a friend's temperature records to HealthyFriendSource by forwarding its detail and list
 * requests to UserApiClient, while the base class handles threading, caching and the sorted date
 * list.
 */
package com.garmetor.wristband.app.ui.main.healthy;

import androidx.appcompat.app.AppCompatActivity;

import com.garmetor.wristband.app.data.entity.data.temperature.TemperatureRecord;
import com.garmetor.wristband.app.data.net.UserApiClient;

import io.reactivex.Flowable;

import java.util.Date;
import java.util.List;

public class TemperatureFriendSource extends HealthyFriendSource<TemperatureRecord> {

    public TemperatureFriendSource(AppCompatActivity activity, UserApiClient userApiClient, long friendId) {
        super(activity, userApiClient, friendId);
    }

    @Override
    public Flowable<TemperatureRecord> getDetail(long friendId, Date date) {
        return mUserApiClient.getFriendTemperatureDetail(friendId, date);
    }

    @Override
    public Flowable<List<TemperatureRecord>> getTotal(long friendId, Date startDate, Date endDate) {
        // HealthyFriendSource passes null start and end dates here when it loads the full list of
        // recorded days.
        return mUserApiClient.getFriendTemperatureList(friendId, startDate, endDate);
    }
}
