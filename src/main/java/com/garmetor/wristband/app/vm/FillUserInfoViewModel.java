/*
 * Holds the state behind filling in user details. The task field is injected lazily and the
 * UserInfoHelper is handed in from outside. doFillUserInfo feeds the task's Flowable into an
 * RxLiveData that callers observe through liveFillUserInfo.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.compat.vm.AppViewModel;
import com.garmetor.wristband.app.compat.vm.RxLiveData;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.domain.user.TaskFillUserInfo;
import com.garmetor.wristband.app.ui.account.UserInfoHelper;

import dagger.Lazy;

import javax.inject.Inject;

public class FillUserInfoViewModel extends AppViewModel {

    /**
     * Not injected; it stays null until setUserInfoHelper is called, and getUserInfoHelper returns
     * null before that.
     */
    private UserInfoHelper mUserInfoHelper;
    private RxLiveData<UserEntity> mFillUserInfo = createRxLiveData();

    @Inject
    Lazy<TaskFillUserInfo> mTaskFillUserInfoLazy;

    @Inject
    public FillUserInfoViewModel() {
    }

    public void setUserInfoHelper(UserInfoHelper helper) {
        mUserInfoHelper = helper;
    }

    public UserInfoHelper getUserInfoHelper() {
        return mUserInfoHelper;
    }

    public RxLiveData<UserEntity> liveFillUserInfo() {
        return mFillUserInfo;
    }

    public void doFillUserInfo(UserEntity userEntity) {
        // On the first call the Lazy fetches the task from its provider; later calls reuse that
        // cached task and only build a new Flowable for the given entity.
        mFillUserInfo.execute(mTaskFillUserInfoLazy.get().getFlowable(userEntity), true);
    }
}
