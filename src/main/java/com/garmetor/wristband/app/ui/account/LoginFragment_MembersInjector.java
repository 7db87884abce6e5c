/*
 * Supplies a LoginFragment with its two injected fields by taking one value from each provider and
 * passing it to the base fragment's static injector methods, so the fragment itself only inherits
 * these fields. Each injectMembers call asks the providers again, so whether the fragment gets a
 * shared or a fresh object depends on how those providers are scoped.
 */
package com.garmetor.wristband.app.ui.account;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.ui.base.BaseAppFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public LoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new LoginFragment_MembersInjector(mChildFragmentInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The child fragment injector is set before the view-model factory; both go through
    // BaseAppFragment's injector because LoginFragment declares no injected fields of its own
    // here.
    BaseAppFragment_MembersInjector.injectMChildFragmentInjector(instance, mChildFragmentInjectorProvider.get());
    BaseAppFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
