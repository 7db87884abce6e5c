/*
 * Sets the single lazy task field of an existing FillUserInfoViewModel. injectMembers wraps the
 * stored provider in DoubleCheck.lazy, and the static setter, also used by the factory, assigns
 * it.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.domain.user.TaskFillUserInfo;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FillUserInfoViewModel_MembersInjector
    implements MembersInjector<FillUserInfoViewModel> {
  private final Provider<TaskFillUserInfo> mTaskFillUserInfoLazyProvider;

  public FillUserInfoViewModel_MembersInjector(
      Provider<TaskFillUserInfo> mTaskFillUserInfoLazyProvider) {
    this.mTaskFillUserInfoLazyProvider = mTaskFillUserInfoLazyProvider;
  }

  public static MembersInjector<FillUserInfoViewModel> create(
      Provider<TaskFillUserInfo> mTaskFillUserInfoLazyProvider) {
    return new FillUserInfoViewModel_MembersInjector(mTaskFillUserInfoLazyProvider);
  }

  @Override
  public void injectMembers(FillUserInfoViewModel instance) {
    // A new Lazy is made on each call, so repeated injection discards any task the previous
    // wrapper had cached.
    injectMTaskFillUserInfoLazy(instance, DoubleCheck.lazy(mTaskFillUserInfoLazyProvider));
  }

  /**
   * Writes the field directly, which works only because this class shares the view model's
   * package; a null Lazy is stored as given.
   */
  public static void injectMTaskFillUserInfoLazy(
      FillUserInfoViewModel instance, Lazy<TaskFillUserInfo> mTaskFillUserInfoLazy) {
    instance.mTaskFillUserInfoLazy = mTaskFillUserInfoLazy;
  }
}
