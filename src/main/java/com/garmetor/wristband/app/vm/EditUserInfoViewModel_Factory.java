/*
 * Creates EditUserInfoViewModel instances. provideInstance constructs one and sets its
 * UserInfoHelper from the provider right away, so each view model gets whatever instance the
 * provider returns for that call. get and create are wrappers around that path.
 * newEditUserInfoViewModel returns a view model with no helper set, and getUserInfoHelper returns
 * null until the field is injected.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.ui.account.UserInfoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditUserInfoViewModel_Factory implements Factory<EditUserInfoViewModel> {
  private final Provider<UserInfoHelper> mUserInfoHelperProvider;

  public EditUserInfoViewModel_Factory(Provider<UserInfoHelper> mUserInfoHelperProvider) {
    this.mUserInfoHelperProvider = mUserInfoHelperProvider;
  }

  @Override
  public EditUserInfoViewModel get() {
    return provideInstance(mUserInfoHelperProvider);
  }

  public static EditUserInfoViewModel provideInstance(
      Provider<UserInfoHelper> mUserInfoHelperProvider) {
    EditUserInfoViewModel instance = new EditUserInfoViewModel();
    EditUserInfoViewModel_MembersInjector.injectMUserInfoHelper(
        instance, mUserInfoHelperProvider.get());
    return instance;
  }

  public static EditUserInfoViewModel_Factory create(
      Provider<UserInfoHelper> mUserInfoHelperProvider) {
    return new EditUserInfoViewModel_Factory(mUserInfoHelperProvider);
  }

  public static EditUserInfoViewModel newEditUserInfoViewModel() {
    return new EditUserInfoViewModel();
  }
}
