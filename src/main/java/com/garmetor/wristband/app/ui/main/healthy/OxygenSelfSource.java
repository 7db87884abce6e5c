/*
 * Supplies the user's own oxygen records from DataRepository as LiveData that HealthySelfSource
 * observes under the lifecycle owner.
 */
package com.garmetor.wristband.app.ui.main.healthy;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.garmetor.wristband.app.data.entity.data.oxygen.OxygenRecord;
import com.garmetor.wristband.app.domain.data.DataRepository;

import java.util.Date;
import java.util.List;

public class OxygenSelfSource extends HealthySelfSource<OxygenRecord> {

    public OxygenSelfSource(DataRepository dataRepository, LifecycleOwner owner) {
        super(dataRepository, owner);
    }

    @Override
    protected LiveData<OxygenRecord> liveDetail(Date date) {
        return mDataRepository.oxygen().liveDetail(date);
    }

    @Override
    protected LiveData<List<OxygenRecord>> liveTotal() {
        // Runs inside the HealthySelfSource constructor after mDataRepository is set, so it must
        // not use fields of this subclass.
        return mDataRepository.oxygen().liveTotal();
    }
}
