/*
 * Fills a ModifyPwdActivity's injected fields: the two inherited ones through BaseAppActivity's
 * static injectors and mTaskModifyPwdLazy through its own static method. The task provider is
 * wrapped with DoubleCheck.lazy, so nothing is built at injection time; the activity gets one
 * TaskModifyPwd on its first get() and the same one on each later get().
 */
package com.garmetor.wristband.app.ui.account;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.domain.user.TaskModifyPwd;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ModifyPwdActivity_MembersInjector implements MembersInjector<ModifyPwdActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<TaskModifyPwd> mTaskModifyPwdLazyProvider;

  public ModifyPwdActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<TaskModifyPwd> mTaskModifyPwdLazyProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mTaskModifyPwdLazyProvider = mTaskModifyPwdLazyProvider;
  }

  public static MembersInjector<ModifyPwdActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<TaskModifyPwd> mTaskModifyPwdLazyProvider) {
    return new ModifyPwdActivity_MembersInjector(mSupportFragmentInjectorProvider, mViewModelFactoryProvider, mTaskModifyPwdLazyProvider);
  }

  @Override
  public void injectMembers(ModifyPwdActivity instance) {
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    // A new Lazy is made on each injectMembers call, so its cache belongs to one activity
    // instance; another activity gets its own Lazy.
    injectMTaskModifyPwdLazy(instance, DoubleCheck.lazy(mTaskModifyPwdLazyProvider));
  }

  /**
   * Only assigns the field; the caller decides which Lazy is passed, and this method neither calls
   * get() nor checks for null.
   */
  public static void injectMTaskModifyPwdLazy(ModifyPwdActivity instance, Lazy<TaskModifyPwd> mTaskModifyPwdLazy) {
    instance.mTaskModifyPwdLazy = mTaskModifyPwdLazy;
  }
}
