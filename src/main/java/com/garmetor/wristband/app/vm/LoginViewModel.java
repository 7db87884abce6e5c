/*
 * Backs the login screen with two result streams. liveLastUserName carries a user name fetched by
 * TaskLastUserName. liveLogin carries the UserEntity from either a third-party login through a
 * Platform, or an app login with user name and password. Both login paths post into the same
 * RxLiveData, so an observer of liveLogin cannot tell from the stream alone which path produced a
 * value.
 */
package com.garmetor.wristband.app.vm;

import cn.sharesdk.framework.Platform;

import com.garmetor.wristband.app.compat.vm.AppViewModel;
import com.garmetor.wristband.app.compat.vm.RxLiveData;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.domain.user.TaskAppLogin;
import com.garmetor.wristband.app.domain.user.TaskLastUserName;
import com.garmetor.wristband.app.extensions.domain.TaskAppLoginExt;
import com.garmetor.wristband.app.extensions.domain.TaskThirdPartyLoginExt;

import dagger.Lazy;

import javax.inject.Inject;

public class LoginViewModel extends AppViewModel {

    private RxLiveData<String> mLastUserName = createRxLiveData();

    private RxLiveData<UserEntity> mLogin = createRxLiveData();

    /**
     * Injected directly rather than through Lazy, so this task already exists when the view model
     * is built, unlike the two login tasks.
     */
    @Inject
    TaskLastUserName mTaskLastUserName;

    @Inject
    Lazy<TaskThirdPartyLoginExt> mTaskThirdPartyLoginExtLazy;

    @Inject
    Lazy<TaskAppLoginExt> mTaskAppLoginExtLazy;


    @Inject
    public LoginViewModel() {
    }

    public RxLiveData<String> liveLastUserName() {
        return mLastUserName;
    }

    public RxLiveData<UserEntity> liveLogin() {
        return mLogin;
    }

    public void doGetLastUserName() {
        // The task gets null as its input here; this call also passes false as execute's second
        // argument, where the other calls in these view models pass true.
        mLastUserName.execute(mTaskLastUserName.getFlowable(null), false);
    }

    public void doThirdPartyLogin(Platform platform) {
        // The third-party login task is fetched on first use and cached by its Lazy, and its
        // result lands in the same stream as an app login.
        mLogin.execute(mTaskThirdPartyLoginExtLazy.get().getFlowable(platform), true);
    }

    public void doAppLogin(String userName, boolean isPhone, String password) {
        TaskAppLogin.Params params = new TaskAppLogin.Params();
        // Same fixed channel id of 1 that FindPwdViewModel sends with its requests.
        params.channelId = 1L;
        params.userName = userName;
        params.userNameIsPhone = isPhone;
        params.password = password;
        mLogin.execute(mTaskAppLoginExtLazy.get().getFlowable(params), true);
    }
}
