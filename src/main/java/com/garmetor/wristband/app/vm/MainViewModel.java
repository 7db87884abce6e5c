/*
 * Exposes the result of an update-info request as observable data: doRequestUpdateInfo takes the
 * task from its injected Lazy and hands the task's flowable to mLiveUpdate, which observers read
 * through liveUpdate.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.compat.vm.AppViewModel;
import com.garmetor.wristband.app.compat.vm.RxLiveData;
import com.garmetor.wristband.app.data.entity.VersionInfo;
import com.garmetor.wristband.app.domain.task.TaskRequestUpdateInfo;

import dagger.Lazy;

import javax.inject.Inject;

public class MainViewModel extends AppViewModel {

    @Inject
    Lazy<TaskRequestUpdateInfo> mTaskRequestUpdateInfoLazy;

    private RxLiveData<VersionInfo> mLiveUpdate = createRxLiveData();

    @Inject
    public MainViewModel() {
    }

    public RxLiveData<VersionInfo> liveUpdate() {
        return mLiveUpdate;
    }

    public void doRequestUpdateInfo() {
        // The Lazy builds the task on the first call only and returns the same one afterwards, but
        // the field must have been injected before this runs.
        mLiveUpdate.execute(mTaskRequestUpdateInfoLazy.get().getFlowable(true), true);
    }

}
