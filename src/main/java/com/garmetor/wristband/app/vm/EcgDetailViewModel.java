/*
 * Loads one ECG record by id and exposes it through liveEcgRecord, using a TaskGetEcgDetail that
 * is injected directly.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.compat.vm.AppViewModel;
import com.garmetor.wristband.app.compat.vm.RxLiveData;
import com.garmetor.wristband.app.data.entity.data.ecg.EcgRecord;
import com.garmetor.wristband.app.domain.ecg.TaskGetEcgDetail;

import java.util.UUID;

import javax.inject.Inject;

public class EcgDetailViewModel extends AppViewModel {

    @Inject
    TaskGetEcgDetail mTaskGetEcgDetail;

    private RxLiveData<EcgRecord> mLiveEcgRecord = createRxLiveData();

    @Inject
    public EcgDetailViewModel() {

    }

    public RxLiveData<EcgRecord> liveEcgRecord() {
        return mLiveEcgRecord;
    }

    public void doGetEcgDetail(UUID ecgId) {
        // The record is requested only while the live data holds none, so a later call keeps the
        // first record even if it passes a different ecgId.
        if (mLiveEcgRecord.getCurrentData() == null) {
            TaskGetEcgDetail.Param param = new TaskGetEcgDetail.Param();
            param.ecgId = ecgId;
            mLiveEcgRecord.execute(mTaskGetEcgDetail.getFlowable(param), true);
        }
    }
}
