/*
 * Supplies the user's own temperature records from DataRepository as LiveData, which
 * HealthySelfSource observes under the given lifecycle owner.
 */
package com.garmetor.wristband.app.ui.main.healthy;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.garmetor.wristband.app.data.entity.data.temperature.TemperatureRecord;
import com.garmetor.wristband.app.domain.data.DataRepository;

import java.util.Date;
import java.util.List;

public class TemperatureSelfSource extends HealthySelfSource<TemperatureRecord> {

    public TemperatureSelfSource(DataRepository dataRepository, LifecycleOwner owner) {
        super(dataRepository, owner);
    }

    @Override
    protected LiveData<TemperatureRecord> liveDetail(Date date) {
        return mDataRepository.temperature().liveDetail(date);
    }

    @Override
    protected LiveData<List<TemperatureRecord>> liveTotal() {
        // Called from the HealthySelfSource constructor right after mDataRepository is set, so it
        // must not depend on fields of this subclass.
        return mDataRepository.temperature().liveTotal();
    }
}
