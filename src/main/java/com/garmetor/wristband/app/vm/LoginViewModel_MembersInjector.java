/*
 * Fills the three task fields of an existing LoginViewModel. injectMembers wraps the app-login and
 * third-party-login providers in DoubleCheck.lazy but takes TaskLastUserName from its provider at
 * once. Each value then goes to a static setter that writes the field directly.
 * LoginViewModel_Factory calls the same setters, so both paths produce the same mix of lazy and
 * eager fields.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.domain.user.TaskLastUserName;
import com.garmetor.wristband.app.extensions.domain.TaskAppLoginExt;
import com.garmetor.wristband.app.extensions.domain.TaskThirdPartyLoginExt;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<TaskAppLoginExt> mTaskAppLoginExtLazyProvider;

  private final Provider<TaskThirdPartyLoginExt> mTaskThirdPartyLoginExtLazyProvider;

  private final Provider<TaskLastUserName> mTaskLastUserNameProvider;

  public LoginViewModel_MembersInjector(
      Provider<TaskAppLoginExt> mTaskAppLoginExtLazyProvider,
      Provider<TaskThirdPartyLoginExt> mTaskThirdPartyLoginExtLazyProvider,
      Provider<TaskLastUserName> mTaskLastUserNameProvider) {
    this.mTaskAppLoginExtLazyProvider = mTaskAppLoginExtLazyProvider;
    this.mTaskThirdPartyLoginExtLazyProvider = mTaskThirdPartyLoginExtLazyProvider;
    this.mTaskLastUserNameProvider = mTaskLastUserNameProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<TaskAppLoginExt> mTaskAppLoginExtLazyProvider,
      Provider<TaskThirdPartyLoginExt> mTaskThirdPartyLoginExtLazyProvider,
      Provider<TaskLastUserName> mTaskLastUserNameProvider) {
    return new LoginViewModel_MembersInjector(
        mTaskAppLoginExtLazyProvider,
        mTaskThirdPartyLoginExtLazyProvider,
        mTaskLastUserNameProvider);
  }

  /**
   * Each call makes new Lazy wrappers and asks the provider for TaskLastUserName again, so
   * repeated injection can replace all three fields with new objects.
   */
  @Override
  public void injectMembers(LoginViewModel instance) {
    injectMTaskAppLoginExtLazy(instance, DoubleCheck.lazy(mTaskAppLoginExtLazyProvider));
    injectMTaskThirdPartyLoginExtLazy(
        instance, DoubleCheck.lazy(mTaskThirdPartyLoginExtLazyProvider));
    // Unlike the two lines above, this get() runs now, so a failing provider stops injection after
    // the login fields are already set.
    injectMTaskLastUserName(instance, mTaskLastUserNameProvider.get());
  }

  public static void injectMTaskAppLoginExtLazy(
      LoginViewModel instance, Lazy<TaskAppLoginExt> mTaskAppLoginExtLazy) {
    instance.mTaskAppLoginExtLazy = mTaskAppLoginExtLazy;
  }

  public static void injectMTaskThirdPartyLoginExtLazy(
      LoginViewModel instance, Lazy<TaskThirdPartyLoginExt> mTaskThirdPartyLoginExtLazy) {
    instance.mTaskThirdPartyLoginExtLazy = mTaskThirdPartyLoginExtLazy;
  }

  /**
   * Takes the task itself, not a Lazy, matching the plain field type in LoginViewModel; the value
   * is stored as given.
   */
  public static void injectMTaskLastUserName(
      LoginViewModel instance, TaskLastUserName mTaskLastUserName) {
    instance.mTaskLastUserName = mTaskLastUserName;
  }
}
