/*
 * Builds FindPwdViewModel instances. get() hands both stored providers to provideInstance, which
 * constructs the view model and then sets the auth-code and modify-password task fields through
 * FindPwdViewModel_MembersInjector. Each provider is wrapped in DoubleCheck.lazy. As a result,
 * each task is fetched only on the first call that needs it and is then cached for that instance.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.domain.user.TaskModifyPassword;
import com.garmetor.wristband.app.domain.user.TaskRequestAuthCode;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindPwdViewModel_Factory implements Factory<FindPwdViewModel> {
  private final Provider<TaskRequestAuthCode> mTaskRequestAuthCodeLazyProvider;

  private final Provider<TaskModifyPassword> mTaskModifyPasswordLazyProvider;

  public FindPwdViewModel_Factory(
      Provider<TaskRequestAuthCode> mTaskRequestAuthCodeLazyProvider,
      Provider<TaskModifyPassword> mTaskModifyPasswordLazyProvider) {
    this.mTaskRequestAuthCodeLazyProvider = mTaskRequestAuthCodeLazyProvider;
    this.mTaskModifyPasswordLazyProvider = mTaskModifyPasswordLazyProvider;
  }

  @Override
  public FindPwdViewModel get() {
    // Every call yields a new view model with its own pair of Lazy wrappers, so cached tasks are
    // not carried from one instance to the next through this factory.
    return provideInstance(mTaskRequestAuthCodeLazyProvider, mTaskModifyPasswordLazyProvider);
  }

  public static FindPwdViewModel provideInstance(
      Provider<TaskRequestAuthCode> mTaskRequestAuthCodeLazyProvider,
      Provider<TaskModifyPassword> mTaskModifyPasswordLazyProvider) {
    // The fields are set only after construction, so nothing in the constructor may use them.
    FindPwdViewModel instance = new FindPwdViewModel();
    FindPwdViewModel_MembersInjector.injectMTaskRequestAuthCodeLazy(
        instance, DoubleCheck.lazy(mTaskRequestAuthCodeLazyProvider));
    FindPwdViewModel_MembersInjector.injectMTaskModifyPasswordLazy(
        instance, DoubleCheck.lazy(mTaskModifyPasswordLazyProvider));
    return instance;
  }

  public static FindPwdViewModel_Factory create(
      Provider<TaskRequestAuthCode> mTaskRequestAuthCodeLazyProvider,
      Provider<TaskModifyPassword> mTaskModifyPasswordLazyProvider) {
    return new FindPwdViewModel_Factory(
        mTaskRequestAuthCodeLazyProvider, mTaskModifyPasswordLazyProvider);
  }

  /**
   * Both task fields stay null on this instance, so doRequestAuthCode and doModifyPassword need
   * injection first.
   */
  public static FindPwdViewModel newFindPwdViewModel() {
    return new FindPwdViewModel();
  }
}
