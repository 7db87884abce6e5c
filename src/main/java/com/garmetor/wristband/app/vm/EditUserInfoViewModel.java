/*
 * Holds an injected UserInfoHelper and hands it out through getUserInfoHelper, with no other state
 * or behaviour of its own.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.compat.vm.AppViewModel;
import com.garmetor.wristband.app.ui.account.UserInfoHelper;

import javax.inject.Inject;

public class EditUserInfoViewModel extends AppViewModel {

    @Inject
    UserInfoHelper mUserInfoHelper;

    @Inject
    public EditUserInfoViewModel() {

    }

    public UserInfoHelper getUserInfoHelper() {
        return mUserInfoHelper;
    }

}
