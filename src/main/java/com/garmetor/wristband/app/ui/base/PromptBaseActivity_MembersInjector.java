/*
 * Injects a PromptBaseActivity with the support-fragment injector and the ViewModel factory
 * through BaseActivity_MembersInjector's static setters. Unlike the presenter injectors above, it
 * goes through BaseActivity rather than BaseAppActivity, and it sets no field of its own.
 */
package com.garmetor.wristband.app.ui.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PromptBaseActivity_MembersInjector implements MembersInjector<PromptBaseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PromptBaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PromptBaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The providers are stored, not resolved, at construction.
    return new PromptBaseActivity_MembersInjector(supportFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Each provider's get() runs once per injected activity, so an unscoped binding yields a new
   * object each time.
   */
  @Override
  public void injectMembers(PromptBaseActivity instance) {
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
