/*
 * Injects a UserInfoHelper into an EditUserInfoViewModel that already exists. injectMembers
 * requests a helper from the stored provider each time it runs and assigns it, replacing any
 * earlier one. injectMUserInfoHelper is the plain field assignment, which
 * EditUserInfoViewModel_Factory also calls right after construction.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.ui.account.UserInfoHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserInfoViewModel_MembersInjector implements MembersInjector<EditUserInfoViewModel> {
  private final Provider<UserInfoHelper> mUserInfoHelperProvider;

  public EditUserInfoViewModel_MembersInjector(
      Provider<UserInfoHelper> mUserInfoHelperProvider) {
    this.mUserInfoHelperProvider = mUserInfoHelperProvider;
  }

  public static MembersInjector<EditUserInfoViewModel> create(
      Provider<UserInfoHelper> mUserInfoHelperProvider) {
    return new EditUserInfoViewModel_MembersInjector(mUserInfoHelperProvider);
  }

  @Override
  public void injectMembers(EditUserInfoViewModel instance) {
    injectMUserInfoHelper(instance, mUserInfoHelperProvider.get());
  }

  public static void injectMUserInfoHelper(
      EditUserInfoViewModel instance, UserInfoHelper mUserInfoHelper) {
    instance.mUserInfoHelper = mUserInfoHelper;
  }
}
