/*
 * Fetches the list of device shells for a version from the global API on the io scheduler, with no
 * cache and no error mapping, so any error reaches the subscriber unchanged.
 */
package com.garmetor.wristband.app.domain.task;

import com.garmetor.wristband.app.data.entity.DeviceShell;
import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.domain.FlowableUseCase;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class TaskGetDeviceShell2 extends FlowableUseCase<List<DeviceShell>, String> {

    @Inject
    GlobalApiClient mGlobalApiClient;

    @Inject
    public TaskGetDeviceShell2(PostExecutionThread threadExecutor) {
        super(threadExecutor);
    }

    @Override
    protected Flowable<List<DeviceShell>> buildUseCaseFlowable(String version) {
        return mGlobalApiClient.getDeviceShell2(version).subscribeOn(Schedulers.io());
    }
}
