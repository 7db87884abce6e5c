/*
 * Runs a two-step account rebinding flow: doRequestAuthCode asks for an auth code for a user name,
 * and doReBind then sends that code with the new credentials. Each step fills its task's parameter
 * object, gets a Flowable from the task and passes it to its own RxLiveData, which callers observe
 * through liveAuthCode and liveReBind. Both tasks arrive as Lazy handles, so neither is built
 * until its step first runs.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.compat.vm.AppViewModel;
import com.garmetor.wristband.app.compat.vm.RxLiveData;
import com.garmetor.wristband.app.data.RxNotification;
import com.garmetor.wristband.app.domain.user.TaskReBind;
import com.garmetor.wristband.app.domain.user.TaskRequestAuthCode;

import dagger.Lazy;

import javax.inject.Inject;

public class BindAccountViewModel extends AppViewModel {

    @Inject
    Lazy<TaskRequestAuthCode> mTaskRequestAuthCodeLazy;
    @Inject
    Lazy<TaskReBind> mTaskReBindLazy;

    private RxLiveData<RxNotification> mAuthCode = createRxLiveData();
    private RxLiveData<RxNotification> mReBind = createRxLiveData();

    @Inject
    public BindAccountViewModel() {

    }


    public RxLiveData<RxNotification> liveAuthCode() {
        return mAuthCode;
    }

    public RxLiveData<RxNotification> liveReBind() {
        return mReBind;
    }

    public void doRequestAuthCode(String userName) {
        TaskRequestAuthCode.Params param = new TaskRequestAuthCode.Params();
        param.channelId = 1;
        param.userName = userName;
        param.hasRegisted = false;

        // The Lazy builds the task on its first get() and returns that same task on every later
        // call.
        mAuthCode.execute(mTaskRequestAuthCodeLazy.get().getFlowable(param), true);
    }

    public void doReBind(String userName, String authCode, String password, boolean isPhone) {
        TaskReBind.Params param = new TaskReBind.Params();
        param.userName = userName;
        param.authCode = authCode;
        param.password = password;
        param.isPhone = isPhone;

        mReBind.execute(mTaskReBindLazy.get().getFlowable(param), true);
    }
}
