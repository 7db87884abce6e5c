/*
 * Supplies the user's own blood-pressure records from DataRepository as LiveData, which
 * HealthySelfSource observes under the given lifecycle owner.
 */
package com.garmetor.wristband.app.ui.main.healthy;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.garmetor.wristband.app.data.entity.data.bp.BloodPressureRecord;
import com.garmetor.wristband.app.domain.data.DataRepository;

import java.util.Date;
import java.util.List;

public class BloodPressureSelfSource extends HealthySelfSource<BloodPressureRecord> {

    public BloodPressureSelfSource(DataRepository dataRepository, LifecycleOwner owner) {
        super(dataRepository, owner);
    }

    @Override
    protected LiveData<BloodPressureRecord> liveDetail(Date date) {
        return mDataRepository.bloodPressure().liveDetail(date);
    }

    @Override
    protected LiveData<List<BloodPressureRecord>> liveTotal() {
        // Called from the HealthySelfSource constructor right after mDataRepository is set, so it
        // must not depend on fields of this subclass.
        return mDataRepository.bloodPressure().liveTotal();
    }
}
