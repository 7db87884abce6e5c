/*
 * Supplies the user's own heart-rate records from DataRepository as LiveData, which
 * HealthySelfSource observes under the given lifecycle owner.
 */
package com.garmetor.wristband.app.ui.main.healthy;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.garmetor.wristband.app.data.entity.data.heartrate.HeartRateRecord;
import com.garmetor.wristband.app.domain.data.DataRepository;

import java.util.Date;
import java.util.List;

public class HeartRateSelfSource extends HealthySelfSource<HeartRateRecord> {

    public HeartRateSelfSource(DataRepository dataRepository, LifecycleOwner owner) {
        super(dataRepository, owner);
    }

    @Override
    protected LiveData<HeartRateRecord> liveDetail(Date date) {
        return mDataRepository.heartRate().liveDetail(date);
    }

    @Override
    protected LiveData<List<HeartRateRecord>> liveTotal() {
        // Runs inside the HealthySelfSource constructor after mDataRepository is set, so it must
        // not rely on fields of this subclass.
        return mDataRepository.heartRate().liveTotal();
    }
}
