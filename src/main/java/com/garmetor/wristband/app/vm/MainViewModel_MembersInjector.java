/*
 * Fills the injected lazy task field of an existing MainViewModel: injectMembers wraps the stored
 * provider in DoubleCheck.lazy and passes it to the static setter, which the factory also calls
 * directly after construction.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.domain.task.TaskRequestUpdateInfo;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<TaskRequestUpdateInfo> mTaskRequestUpdateInfoLazyProvider;

  public MainViewModel_MembersInjector(Provider<TaskRequestUpdateInfo> mTaskRequestUpdateInfoLazyProvider) {
    this.mTaskRequestUpdateInfoLazyProvider = mTaskRequestUpdateInfoLazyProvider;
  }

  public static MembersInjector<MainViewModel> create(
      Provider<TaskRequestUpdateInfo> mTaskRequestUpdateInfoLazyProvider) {
    return new MainViewModel_MembersInjector(mTaskRequestUpdateInfoLazyProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    injectMTaskRequestUpdateInfoLazy(instance, DoubleCheck.lazy(mTaskRequestUpdateInfoLazyProvider));
  }

  /**
   * Writes straight to the package-visible field, which is why this class sits in the view model's
   * package; calling it again replaces the earlier Lazy along with any task it had cached.
   */
  public static void injectMTaskRequestUpdateInfoLazy(
      MainViewModel instance, Lazy<TaskRequestUpdateInfo> mTaskRequestUpdateInfoLazy) {
    instance.mTaskRequestUpdateInfoLazy = mTaskRequestUpdateInfoLazy;
  }
}
