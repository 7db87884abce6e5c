/*
 * Fills the injectable fields of a DeleteAccountActivity from five Dagger providers. The fragment
 * injector and view-model factory go through the BaseActivity injector helpers. The user manager
 * is taken from its provider at injection time, while the two task fields receive Lazy wrappers
 * instead of instances. Each static inject method writes one field, so it can be used on its own.
 */
package com.garmetor.wristband.app.ui.account;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.domain.user.UserManager;
import com.garmetor.wristband.app.extensions.domain.TaskDeleteAccount;
import com.garmetor.wristband.app.extensions.domain.TaskGetThirdPartyInfo;
import com.garmetor.wristband.app.ui.base.BaseActivity_MembersInjector;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DeleteAccountActivity_MembersInjector implements MembersInjector<DeleteAccountActivity> {
  /**
   * Providers are stored rather than resolved at construction, so every injectMembers call asks
   * them again.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TaskGetThirdPartyInfo> taskGetThirdPartyInfoLazyProvider;

  private final Provider<TaskDeleteAccount> taskDeleteAccountLazyProvider;

  private final Provider<UserManager> userManagerProvider;

  public DeleteAccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaskGetThirdPartyInfo> taskGetThirdPartyInfoLazyProvider,
      Provider<TaskDeleteAccount> taskDeleteAccountLazyProvider,
      Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.taskGetThirdPartyInfoLazyProvider = taskGetThirdPartyInfoLazyProvider;
    this.taskDeleteAccountLazyProvider = taskDeleteAccountLazyProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<DeleteAccountActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaskGetThirdPartyInfo> taskGetThirdPartyInfoLazyProvider,
      Provider<TaskDeleteAccount> taskDeleteAccountLazyProvider,
      Provider<UserManager> userManagerProvider) {
    return new DeleteAccountActivity_MembersInjector(supportFragmentInjectorProvider, viewModelFactoryProvider, taskGetThirdPartyInfoLazyProvider, taskDeleteAccountLazyProvider, userManagerProvider);
  }

  /**
   * Base fields are set first, then the activity's own. Only the user manager is obtained here;
   * the tasks are not created yet.
   */
  @Override
  public void injectMembers(DeleteAccountActivity instance) {
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // DoubleCheck.lazy builds nothing until the activity first calls get(), then keeps that one
    // value for later calls on the same Lazy. Each injection gets its own wrapper, so two
    // activities do not share a cached task unless the provider itself is scoped.
    injectTaskGetThirdPartyInfoLazy(instance, DoubleCheck.lazy(taskGetThirdPartyInfoLazyProvider));
    injectTaskDeleteAccountLazy(instance, DoubleCheck.lazy(taskDeleteAccountLazyProvider));
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectTaskGetThirdPartyInfoLazy(DeleteAccountActivity instance,
      Lazy<TaskGetThirdPartyInfo> taskGetThirdPartyInfoLazy) {
    instance.taskGetThirdPartyInfoLazy = taskGetThirdPartyInfoLazy;
  }

  public static void injectTaskDeleteAccountLazy(DeleteAccountActivity instance,
      Lazy<TaskDeleteAccount> taskDeleteAccountLazy) {
    instance.taskDeleteAccountLazy = taskDeleteAccountLazy;
  }

  /**
   * Unlike the tasks, the user manager arrives as an instance already obtained from its provider.
   */
  public static void injectUserManager(DeleteAccountActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
