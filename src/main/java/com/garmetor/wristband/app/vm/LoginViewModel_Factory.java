/*
 * Builds LoginViewModel instances. get() passes the three stored providers to provideInstance,
 * which constructs the view model and fills its fields through LoginViewModel_MembersInjector. The
 * two login tasks are wrapped in DoubleCheck.lazy and fetched only on first use. TaskLastUserName,
 * by contrast, is requested from its provider right away, so building a view model also obtains
 * that task.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.domain.user.TaskLastUserName;
import com.garmetor.wristband.app.extensions.domain.TaskAppLoginExt;
import com.garmetor.wristband.app.extensions.domain.TaskThirdPartyLoginExt;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<TaskAppLoginExt> mTaskAppLoginExtLazyProvider;

  private final Provider<TaskThirdPartyLoginExt> mTaskThirdPartyLoginExtLazyProvider;

  private final Provider<TaskLastUserName> mTaskLastUserNameProvider;

  public LoginViewModel_Factory(
      Provider<TaskAppLoginExt> mTaskAppLoginExtLazyProvider,
      Provider<TaskThirdPartyLoginExt> mTaskThirdPartyLoginExtLazyProvider,
      Provider<TaskLastUserName> mTaskLastUserNameProvider) {
    this.mTaskAppLoginExtLazyProvider = mTaskAppLoginExtLazyProvider;
    this.mTaskThirdPartyLoginExtLazyProvider = mTaskThirdPartyLoginExtLazyProvider;
    this.mTaskLastUserNameProvider = mTaskLastUserNameProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call creates a new view model and asks the TaskLastUserName provider again.
    return provideInstance(
        mTaskAppLoginExtLazyProvider,
        mTaskThirdPartyLoginExtLazyProvider,
        mTaskLastUserNameProvider);
  }

  public static LoginViewModel provideInstance(
      Provider<TaskAppLoginExt> mTaskAppLoginExtLazyProvider,
      Provider<TaskThirdPartyLoginExt> mTaskThirdPartyLoginExtLazyProvider,
      Provider<TaskLastUserName> mTaskLastUserNameProvider) {
    LoginViewModel instance = new LoginViewModel();
    LoginViewModel_MembersInjector.injectMTaskAppLoginExtLazy(
        instance, DoubleCheck.lazy(mTaskAppLoginExtLazyProvider));
    LoginViewModel_MembersInjector.injectMTaskThirdPartyLoginExtLazy(
        instance, DoubleCheck.lazy(mTaskThirdPartyLoginExtLazyProvider));
    // Eager get(): if the TaskLastUserName provider throws, provideInstance fails and no view
    // model is returned.
    LoginViewModel_MembersInjector.injectMTaskLastUserName(
        instance, mTaskLastUserNameProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(
      Provider<TaskAppLoginExt> mTaskAppLoginExtLazyProvider,
      Provider<TaskThirdPartyLoginExt> mTaskThirdPartyLoginExtLazyProvider,
      Provider<TaskLastUserName> mTaskLastUserNameProvider) {
    return new LoginViewModel_Factory(
        mTaskAppLoginExtLazyProvider,
        mTaskThirdPartyLoginExtLazyProvider,
        mTaskLastUserNameProvider);
  }

  /**
   * All three fields stay null, so doGetLastUserName and both login methods need injection first.
   */
  public static LoginViewModel newLoginViewModel() {
    return new LoginViewModel();
  }
}
