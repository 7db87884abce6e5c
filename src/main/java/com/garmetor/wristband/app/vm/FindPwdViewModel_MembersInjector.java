/*
 * Injects the two task fields of an existing FindPwdViewModel. injectMembers wraps each stored
 * provider in DoubleCheck.lazy and passes it to one static setter per field. The factory calls the
 * same setters, so a view model built either way ends up with the same kind of Lazy fields. The
 * setters assign package-visible fields, which is why this class lives in the view model's
 * package.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.domain.user.TaskModifyPassword;
import com.garmetor.wristband.app.domain.user.TaskRequestAuthCode;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FindPwdViewModel_MembersInjector implements MembersInjector<FindPwdViewModel> {
  private final Provider<TaskRequestAuthCode> mTaskRequestAuthCodeLazyProvider;

  private final Provider<TaskModifyPassword> mTaskModifyPasswordLazyProvider;

  public FindPwdViewModel_MembersInjector(
      Provider<TaskRequestAuthCode> mTaskRequestAuthCodeLazyProvider,
      Provider<TaskModifyPassword> mTaskModifyPasswordLazyProvider) {
    this.mTaskRequestAuthCodeLazyProvider = mTaskRequestAuthCodeLazyProvider;
    this.mTaskModifyPasswordLazyProvider = mTaskModifyPasswordLazyProvider;
  }

  public static MembersInjector<FindPwdViewModel> create(
      Provider<TaskRequestAuthCode> mTaskRequestAuthCodeLazyProvider,
      Provider<TaskModifyPassword> mTaskModifyPasswordLazyProvider) {
    return new FindPwdViewModel_MembersInjector(
        mTaskRequestAuthCodeLazyProvider, mTaskModifyPasswordLazyProvider);
  }

  /**
   * The two assignments are independent, since neither setter reads the other field, and each call
   * replaces both fields with new wrappers.
   */
  @Override
  public void injectMembers(FindPwdViewModel instance) {
    injectMTaskRequestAuthCodeLazy(instance, DoubleCheck.lazy(mTaskRequestAuthCodeLazyProvider));
    injectMTaskModifyPasswordLazy(instance, DoubleCheck.lazy(mTaskModifyPasswordLazyProvider));
  }

  /**
   * The setter stores whatever Lazy it receives, including one not backed by a provider, with no
   * check for null.
   */
  public static void injectMTaskRequestAuthCodeLazy(
      FindPwdViewModel instance, Lazy<TaskRequestAuthCode> mTaskRequestAuthCodeLazy) {
    instance.mTaskRequestAuthCodeLazy = mTaskRequestAuthCodeLazy;
  }

  public static void injectMTaskModifyPasswordLazy(
      FindPwdViewModel instance, Lazy<TaskModifyPassword> mTaskModifyPasswordLazy) {
    instance.mTaskModifyPasswordLazy = mTaskModifyPasswordLazy;
  }
}
