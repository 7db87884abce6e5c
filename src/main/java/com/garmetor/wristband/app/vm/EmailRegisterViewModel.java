/*
 * Backs an email sign-up screen with three independent flows: a third-party login for a given
 * Platform, a request for an auth code, and the registration itself. Each do method builds its
 * task input, fetches the task from its Lazy handle and passes the resulting Flowable to its own
 * RxLiveData. The screen reads these through liveLogin, liveAuthCode and liveRegister. Every call
 * submits fresh input without looking at earlier results, and each task stays unbuilt until its
 * flow first runs.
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

public class EmailRegisterViewModel extends AppViewModel {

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
    public EmailRegisterViewModel() {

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
        // The Platform goes to the task unchanged, and the login result arrives as a UserEntity
        // rather than an RxNotification.
        mLogin.execute(mTaskThirdPartyLoginExtLazy.get().getFlowable(platform), true);
    }

    public void doSendAuthCode(String userName) {
        TaskRequestAuthCode.Params param = new TaskRequestAuthCode.Params();
        param.channelId = 1;
        param.userName = userName;
        param.hasRegisted = false;

        mAuthCode.execute(mTaskRequestAuthCodeLazy.get().getFlowable(param), true);
    }

    public void doRegister(String userName, String password, String authCode) {
        TaskRegister.Params param = new TaskRegister.Params();
        param.channelId = 1;
        param.userName = userName;
        // In this flow the user name is always flagged as not being a phone number.
        param.userNameIsPhone = false;
        param.password = password;
        param.authCode = authCode;

        mRegister.execute(mTaskRegisterLazy.get().getFlowable(param), true);
    }

}
