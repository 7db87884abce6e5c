/*
 * Submits a changed identity id through TaskEditIdentityId and exposes the outcome as an
 * RxNotification from liveEditIdentityId.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.compat.vm.AppViewModel;
import com.garmetor.wristband.app.compat.vm.RxLiveData;
import com.garmetor.wristband.app.data.RxNotification;
import com.garmetor.wristband.app.domain.user.TaskEditIdentityId;

import dagger.Lazy;

import javax.inject.Inject;

public class EditIdentityIdViewModel extends AppViewModel {

    @Inject
    Lazy<TaskEditIdentityId> mTaskEditIdentityIdLazy;

    private RxLiveData<RxNotification> mEditIdentityId = createRxLiveData();

    @Inject
    public EditIdentityIdViewModel() {

    }

    public RxLiveData<RxNotification> liveEditIdentityId() {
        return mEditIdentityId;
    }

    public void doEditIdentityId(String identityId) {
        TaskEditIdentityId.Params param = new TaskEditIdentityId.Params();
        param.identityId = identityId;
        // Nothing checks for existing data here, so every call hands a new Flowable to execute,
        // and the Lazy builds the task only on the first call.
        mEditIdentityId.execute(mTaskEditIdentityIdLazy.get().getFlowable(param), true);
    }
}
