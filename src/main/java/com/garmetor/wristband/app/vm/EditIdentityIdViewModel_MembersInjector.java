/*
 * Sets the Lazy<TaskEditIdentityId> field on an EditIdentityIdViewModel that already exists. Each
 * injectMembers call wraps the provider in a new DoubleCheck.lazy, which calls the provider at
 * most once, on the first get(), and returns the cached task after that. It also guards that first
 * initialisation against concurrent callers. injectMTaskEditIdentityIdLazy performs the bare
 * assignment and is reused by the factory.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.domain.user.TaskEditIdentityId;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class EditIdentityIdViewModel_MembersInjector implements MembersInjector<EditIdentityIdViewModel> {
  private final Provider<TaskEditIdentityId> mTaskEditIdentityIdLazyProvider;

  public EditIdentityIdViewModel_MembersInjector(
      Provider<TaskEditIdentityId> mTaskEditIdentityIdLazyProvider) {
    this.mTaskEditIdentityIdLazyProvider = mTaskEditIdentityIdLazyProvider;
  }

  public static MembersInjector<EditIdentityIdViewModel> create(
      Provider<TaskEditIdentityId> mTaskEditIdentityIdLazyProvider) {
    return new EditIdentityIdViewModel_MembersInjector(mTaskEditIdentityIdLazyProvider);
  }

  @Override
  public void injectMembers(EditIdentityIdViewModel instance) {
    injectMTaskEditIdentityIdLazy(instance, DoubleCheck.lazy(mTaskEditIdentityIdLazyProvider));
  }

  public static void injectMTaskEditIdentityIdLazy(
      EditIdentityIdViewModel instance, Lazy<TaskEditIdentityId> mTaskEditIdentityIdLazy) {
    instance.mTaskEditIdentityIdLazy = mTaskEditIdentityIdLazy;
  }
}
