/*
 * Fills the injected fields of an AuthPoliceActivity. It sets only the two base activity fields,
 * the fragment injector and the view model factory, and both go through
 * BaseAppActivity_MembersInjector. Each injectMembers call takes new values from the providers.
 */
package com.garmetor.wristband.app.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AuthPoliceActivity_MembersInjector implements MembersInjector<AuthPoliceActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  /**
   * Takes providers rather than values, so nothing is fetched until injectMembers runs.
   */
  public AuthPoliceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<AuthPoliceActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    // Static factory that does the same as the constructor, for places that need a MembersInjector
    // instance.
    return new AuthPoliceActivity_MembersInjector(mSupportFragmentInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AuthPoliceActivity instance) {
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
