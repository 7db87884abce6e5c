/*
 * Drives password recovery in two steps. doRequestAuthCode asks for a code for a user name, and
 * doModifyPassword sends that name with the code and the new password. Each step fetches its
 * lazily injected task, builds that task's Params, and posts the result into its own RxLiveData.
 * Observers of liveAuthCode and liveModifyPassword therefore see the two outcomes separately.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.compat.vm.AppViewModel;
import com.garmetor.wristband.app.compat.vm.RxLiveData;
import com.garmetor.wristband.app.data.RxNotification;
import com.garmetor.wristband.app.domain.user.TaskModifyPassword;
import com.garmetor.wristband.app.domain.user.TaskRequestAuthCode;

import dagger.Lazy;

import javax.inject.Inject;

public class FindPwdViewModel extends AppViewModel {

    private RxLiveData<RxNotification> mAuthCode = createRxLiveData();
    private RxLiveData<RxNotification> mModifyPassword = createRxLiveData();

    @Inject
    Lazy<TaskRequestAuthCode> mTaskRequestAuthCodeLazy;

    @Inject
    Lazy<TaskModifyPassword> mTaskModifyPasswordLazy;

    @Inject
    public FindPwdViewModel() {
    }

    public RxLiveData<RxNotification> liveAuthCode() {
        return mAuthCode;
    }

    public RxLiveData<RxNotification> liveModifyPassword() {
        return mModifyPassword;
    }

    public void doRequestAuthCode(String userName) {
        TaskRequestAuthCode.Params params = new TaskRequestAuthCode.Params();
        params.channelId = 1L;//此处写死1
        params.userName = userName;
        // Set to true on this path; what the flag changes is decided inside TaskRequestAuthCode.
        params.hasRegisted = true;

        // The first call fetches and caches the task through the Lazy; later calls reuse it with
        // fresh Params.
        mAuthCode.execute(mTaskRequestAuthCodeLazy.get().getFlowable(params), true);
    }

    public void doModifyPassword(String userName, String authCode, String password) {
        TaskModifyPassword.Params params = new TaskModifyPassword.Params();
        params.channelId = 1L;//此处写死1
        params.userName = userName;
        params.authCode = authCode;
        params.password = password;
        // Nothing here checks that a code was requested first; the three strings go to the task
        // exactly as given.
        mModifyPassword.execute(mTaskModifyPasswordLazy.get().getFlowable(params), true);
    }
}
