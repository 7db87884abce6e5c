/*
 * Creates FillUserInfoViewModel instances. get() passes the stored provider to provideInstance,
 * which constructs the view model and sets its one task field through
 * FillUserInfoViewModel_MembersInjector. The provider is wrapped in DoubleCheck.lazy, so the task
 * is fetched only when doFillUserInfo first needs it.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.domain.user.TaskFillUserInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FillUserInfoViewModel_Factory implements Factory<FillUserInfoViewModel> {
  private final Provider<TaskFillUserInfo> mTaskFillUserInfoLazyProvider;

  public FillUserInfoViewModel_Factory(
      Provider<TaskFillUserInfo> mTaskFillUserInfoLazyProvider) {
    this.mTaskFillUserInfoLazyProvider = mTaskFillUserInfoLazyProvider;
  }

  @Override
  public FillUserInfoViewModel get() {
    return provideInstance(mTaskFillUserInfoLazyProvider);
  }

  public static FillUserInfoViewModel provideInstance(
      Provider<TaskFillUserInfo> mTaskFillUserInfoLazyProvider) {
    // The constructor does nothing, so the task field is null until the injector call just below
    // assigns it.
    FillUserInfoViewModel instance = new FillUserInfoViewModel();
    FillUserInfoViewModel_MembersInjector.injectMTaskFillUserInfoLazy(
        instance, DoubleCheck.lazy(mTaskFillUserInfoLazyProvider));
    return instance;
  }

  public static FillUserInfoViewModel_Factory create(
      Provider<TaskFillUserInfo> mTaskFillUserInfoLazyProvider) {
    return new FillUserInfoViewModel_Factory(mTaskFillUserInfoLazyProvider);
  }

  /**
   * Leaves mTaskFillUserInfoLazy null, so doFillUserInfo cannot run until the field has been
   * injected.
   */
  public static FillUserInfoViewModel newFillUserInfoViewModel() {
    return new FillUserInfoViewModel();
  }
}
