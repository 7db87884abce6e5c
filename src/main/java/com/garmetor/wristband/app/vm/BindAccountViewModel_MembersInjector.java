/*
 * Fills the two Lazy task fields of a BindAccountViewModel that already exists. injectMembers
 * wraps each stored Provider in a fresh DoubleCheck.lazy, so every injected view model gets its
 * own Lazy that asks the provider once, on first get(), and caches the task. The static inject
 * methods each assign one field and are also called by
 * BindAccountViewModel_Factory.provideInstance.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.domain.user.TaskReBind;
import com.garmetor.wristband.app.domain.user.TaskRequestAuthCode;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BindAccountViewModel_MembersInjector implements MembersInjector<BindAccountViewModel> {
  private final Provider<TaskRequestAuthCode> mTaskRequestAuthCodeLazyProvider;

  private final Provider<TaskReBind> mTaskReBindLazyProvider;

  public BindAccountViewModel_MembersInjector(
      Provider<TaskRequestAuthCode> mTaskRequestAuthCodeLazyProvider,
      Provider<TaskReBind> mTaskReBindLazyProvider) {
    this.mTaskRequestAuthCodeLazyProvider = mTaskRequestAuthCodeLazyProvider;
    this.mTaskReBindLazyProvider = mTaskReBindLazyProvider;
  }

  public static MembersInjector<BindAccountViewModel> create(
      Provider<TaskRequestAuthCode> mTaskRequestAuthCodeLazyProvider,
      Provider<TaskReBind> mTaskReBindLazyProvider) {
    return new BindAccountViewModel_MembersInjector(
        mTaskRequestAuthCodeLazyProvider, mTaskReBindLazyProvider);
  }

  @Override
  public void injectMembers(BindAccountViewModel instance) {
    // Each call makes new Lazy wrappers, so injecting the same instance twice replaces the old
    // handles, and a task already fetched through an old handle is not reused.
    injectMTaskRequestAuthCodeLazy(instance, DoubleCheck.lazy(mTaskRequestAuthCodeLazyProvider));
    injectMTaskReBindLazy(instance, DoubleCheck.lazy(mTaskReBindLazyProvider));
  }

  public static void injectMTaskRequestAuthCodeLazy(
      BindAccountViewModel instance, Lazy<TaskRequestAuthCode> mTaskRequestAuthCodeLazy) {
    instance.mTaskRequestAuthCodeLazy = mTaskRequestAuthCodeLazy;
  }

  public static void injectMTaskReBindLazy(
      BindAccountViewModel instance, Lazy<TaskReBind> mTaskReBindLazy) {
    instance.mTaskReBindLazy = mTaskReBindLazy;
  }
}
