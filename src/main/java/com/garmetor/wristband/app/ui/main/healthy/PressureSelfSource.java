/*
 * Supplies the user's own pressure records from DataRepository as LiveData, which
 * HealthySelfSource observes under the given lifecycle owner.
 */
package com.garmetor.wristband.app.ui.main.healthy;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.garmetor.wristband.app.data.entity.data.pressure.PressureRecord;
import com.garmetor.wristband.app.domain.data.DataRepository;

import java.util.Date;
import java.util.List;

public class PressureSelfSource extends HealthySelfSource<PressureRecord> {

    public PressureSelfSource(DataRepository dataRepository, LifecycleOwner owner) {
        super(dataRepository, owner);
    }

    @Override
    protected LiveData<PressureRecord> liveDetail(Date date) {
        return mDataRepository.pressure().liveDetail(date);
    }

    @Override
    protected LiveData<List<PressureRecord>> liveTotal() {
        // Runs inside the HealthySelfSource constructor after mDataRepository is set, so it must
        // not use fields of this subclass.
        return mDataRepository.pressure().liveTotal();
    }
}
