/*
 * Drives phone registration: sending an auth code, registering with that code, and third-party
 * login. Each do method builds its request, resolves its task from an injected Lazy on first use,
 * and feeds the task's flowable into its own RxLiveData, which screens observe through the
 * matching live accessor.
 */
package com.garmetor.wristband.app.vm;

import cn.sharesdk.framework.Platform;

import com.garmetor.wristband.app.compat.vm.AppViewModel;
import com.garmetor.wristband.app.compat.vm.RxLiveData;
import com.garmetor.wristband.app.data.RxNotification;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.domain.user.TaskRegister;
import com.garmetor.wristband.app.domain.user.TaskRequestAuthCode;
import com.garmetor.wristband.app.extensions.domain.TaskThirdPartyLoginExt;

import dagger.Lazy;

import javax.inject.Inject;

public class PhoneRegisterViewModel extends AppViewModel {

    @Inject
    Lazy<TaskThirdPartyLoginExt> mTaskThirdPartyLoginExtLazy;
    @Inject
    Lazy<TaskRequestAuthCode> mTaskRequestAuthCodeLazy;
    @Inject
    Lazy<TaskRegister> mTaskRegisterLazy;

    private RxLiveData<UserEntity> mLogin = createRxLiveData();

    private RxLiveData<RxNotification> mAuthCode = createRxLiveData();

    private RxLiveData<RxNotification> mRegister = createRxLiveData();

    @Inject
    public PhoneRegisterViewModel() {
    }

    public RxLiveData<UserEntity> liveLogin() {
        return mLogin;
    }

    public RxLiveData<RxNotification> liveAuthCode() {
        return mAuthCode;
    }

    public RxLiveData<RxNotification> liveRegister() {
        return mRegister;
    }

    public void doThirdPartyLogin(Platform platform) {
        // Login results go to mLogin, kept apart from the auth-code and register streams, so each
        // outcome can be observed on its own.
        mLogin.execute(mTaskThirdPartyLoginExtLazy.get()
                .getFlowable(platform), true);
    }

    public void doSendAuthCode(String userName) {
        TaskRequestAuthCode.Params params = new TaskRequestAuthCode.Params();
        // The request always carries channel id 1 and hasRegisted false; only the user name comes
        // from the caller.
        params.channelId = 1L;
        params.userName = userName;
        params.hasRegisted = false;
        mAuthCode.execute(mTaskRequestAuthCodeLazy.get()
                .getFlowable(params), true);
    }

    public void doRegister(String userName, String password, String authCode) {
        TaskRegister.Params params = new TaskRegister.Params();
        params.channelId = 1L;
        params.userName = userName;
        // The user name is always flagged as a phone number, the channel id is again 1, and
        // password and auth code are passed on as given.
        params.userNameIsPhone = true;
        params.password = password;
        params.authCode = authCode;
        mRegister.execute(mTaskRegisterLazy.get()
                .getFlowable(params), true);
    }
}
