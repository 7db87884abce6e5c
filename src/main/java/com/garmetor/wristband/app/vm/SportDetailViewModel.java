/*
 * Loads a single sport record by its UUID and exposes it as observable data through
 * liveSportRecord; unlike the lazily injected tasks elsewhere, this task is injected directly.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.compat.vm.AppViewModel;
import com.garmetor.wristband.app.compat.vm.RxLiveData;
import com.garmetor.wristband.app.data.entity.data.sport.SportRecord;
import com.garmetor.wristband.app.domain.sport.TaskGetSportDetail;

import java.util.UUID;

import javax.inject.Inject;

public class SportDetailViewModel extends AppViewModel {

    @Inject
    TaskGetSportDetail mTaskGetSportDetail;

    private RxLiveData<SportRecord> mLiveSportRecord = createRxLiveData();

    @Inject
    public SportDetailViewModel() {
    }

    public RxLiveData<SportRecord> liveSportRecord() {
        return mLiveSportRecord;
    }

    public void doGetSportDetail(UUID uid) {
        // The task runs only while getCurrentData returns null, so once a record is held, later
        // calls, even with another UUID, do nothing.
        if (mLiveSportRecord.getCurrentData() == null) {
            mLiveSportRecord.execute(mTaskGetSportDetail.getFlowable(uid), true);
        }
    }

}
