/*
 * Builds MainViewModel instances for dependency injection: get and provideInstance construct the
 * view model, then set its lazy task field from a provider wrapped by DoubleCheck.lazy, so the
 * task is requested only when the view model first needs it.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.domain.task.TaskRequestUpdateInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<TaskRequestUpdateInfo> mTaskRequestUpdateInfoLazyProvider;

  public MainViewModel_Factory(Provider<TaskRequestUpdateInfo> mTaskRequestUpdateInfoLazyProvider) {
    this.mTaskRequestUpdateInfoLazyProvider = mTaskRequestUpdateInfoLazyProvider;
  }

  @Override
  public MainViewModel get() {
    return provideInstance(mTaskRequestUpdateInfoLazyProvider);
  }

  public static MainViewModel provideInstance(
      Provider<TaskRequestUpdateInfo> mTaskRequestUpdateInfoLazyProvider) {
    // Construction must come first because the setter writes a field on the finished object; each
    // call wraps the provider anew, so separate view models cache separate tasks unless the
    // provider itself returns a shared one.
    MainViewModel instance = new MainViewModel();
    MainViewModel_MembersInjector.injectMTaskRequestUpdateInfoLazy(
        instance, DoubleCheck.lazy(mTaskRequestUpdateInfoLazyProvider));
    return instance;
  }

  public static MainViewModel_Factory create(
      Provider<TaskRequestUpdateInfo> mTaskRequestUpdateInfoLazyProvider) {
    return new MainViewModel_Factory(mTaskRequestUpdateInfoLazyProvider);
  }

  /**
   * Returns a view model whose task field stays null until something injects it.
   */
  public static MainViewModel newMainViewModel() {
    return new MainViewModel();
  }
}
