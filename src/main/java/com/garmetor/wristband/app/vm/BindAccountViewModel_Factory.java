/*
 * Creates BindAccountViewModel instances for the dependency graph. get delegates to
 * provideInstance, which calls the no-argument constructor and then sets both task fields through
 * the members injector. Each Provider is wrapped in DoubleCheck.lazy, so a task is fetched only
 * when the view model first calls get() on it. create wraps the two providers in a new factory,
 * and newBindAccountViewModel returns an instance with neither field injected.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.domain.user.TaskReBind;
import com.garmetor.wristband.app.domain.user.TaskRequestAuthCode;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindAccountViewModel_Factory implements Factory<BindAccountViewModel> {
  private final Provider<TaskRequestAuthCode> mTaskRequestAuthCodeLazyProvider;

  private final Provider<TaskReBind> mTaskReBindLazyProvider;

  public BindAccountViewModel_Factory(
      Provider<TaskRequestAuthCode> mTaskRequestAuthCodeLazyProvider,
      Provider<TaskReBind> mTaskReBindLazyProvider) {
    this.mTaskRequestAuthCodeLazyProvider = mTaskRequestAuthCodeLazyProvider;
    this.mTaskReBindLazyProvider = mTaskReBindLazyProvider;
  }

  @Override
  public BindAccountViewModel get() {
    return provideInstance(mTaskRequestAuthCodeLazyProvider, mTaskReBindLazyProvider);
  }

  public static BindAccountViewModel provideInstance(
      Provider<TaskRequestAuthCode> mTaskRequestAuthCodeLazyProvider,
      Provider<TaskReBind> mTaskReBindLazyProvider) {
    // Injection has to come after construction because the task fields are assigned to the
    // finished object; until the two calls below run, both Lazy fields are null.
    BindAccountViewModel instance = new BindAccountViewModel();
    BindAccountViewModel_MembersInjector.injectMTaskRequestAuthCodeLazy(
        instance, DoubleCheck.lazy(mTaskRequestAuthCodeLazyProvider));
    BindAccountViewModel_MembersInjector.injectMTaskReBindLazy(
        instance, DoubleCheck.lazy(mTaskReBindLazyProvider));
    return instance;
  }

  public static BindAccountViewModel_Factory create(
      Provider<TaskRequestAuthCode> mTaskRequestAuthCodeLazyProvider,
      Provider<TaskReBind> mTaskReBindLazyProvider) {
    return new BindAccountViewModel_Factory(
        mTaskRequestAuthCodeLazyProvider, mTaskReBindLazyProvider);
  }

  public static BindAccountViewModel newBindAccountViewModel() {
    return new BindAccountViewModel();
  }
}
