/*
 * Creates EditIdentityIdViewModel instances. provideInstance constructs the view model, then wraps
 * the task provider in DoubleCheck.lazy and injects that Lazy. As a result, TaskEditIdentityId is
 * not fetched until doEditIdentityId first runs, and that view model reuses the same task
 * afterwards. get and create wrap this path, while newEditIdentityIdViewModel returns an instance
 * whose Lazy field is still null.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.domain.user.TaskEditIdentityId;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditIdentityIdViewModel_Factory implements Factory<EditIdentityIdViewModel> {
  private final Provider<TaskEditIdentityId> mTaskEditIdentityIdLazyProvider;

  public EditIdentityIdViewModel_Factory(
      Provider<TaskEditIdentityId> mTaskEditIdentityIdLazyProvider) {
    this.mTaskEditIdentityIdLazyProvider = mTaskEditIdentityIdLazyProvider;
  }

  @Override
  public EditIdentityIdViewModel get() {
    return provideInstance(mTaskEditIdentityIdLazyProvider);
  }

  public static EditIdentityIdViewModel provideInstance(
      Provider<TaskEditIdentityId> mTaskEditIdentityIdLazyProvider) {
    EditIdentityIdViewModel instance = new EditIdentityIdViewModel();
    EditIdentityIdViewModel_MembersInjector.injectMTaskEditIdentityIdLazy(
        instance, DoubleCheck.lazy(mTaskEditIdentityIdLazyProvider));
    return instance;
  }

  public static EditIdentityIdViewModel_Factory create(
      Provider<TaskEditIdentityId> mTaskEditIdentityIdLazyProvider) {
    return new EditIdentityIdViewModel_Factory(mTaskEditIdentityIdLazyProvider);
  }

  public static EditIdentityIdViewModel newEditIdentityIdViewModel() {
    return new EditIdentityIdViewModel();
  }
}
