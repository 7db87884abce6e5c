/*
 * Supplies an EmailRegisterFragment with the two dependencies its base fragment declares: a
 * child-fragment injector and a ViewModel factory. The constructor and create only store the
 * providers. Each injectMembers call asks each provider for a value and passes it to the static
 * setters of BaseAppFragment_MembersInjector, so sharing depends on how the providers are scoped.
 */
package com.garmetor.wristband.app.ui.account;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.ui.base.BaseAppFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EmailRegisterFragment_MembersInjector implements MembersInjector<EmailRegisterFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public EmailRegisterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<EmailRegisterFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new EmailRegisterFragment_MembersInjector(mChildFragmentInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EmailRegisterFragment instance) {
    // This must run before onActivityCreated, which reads mViewModelFactory to build the
    // fragment's view model.
    BaseAppFragment_MembersInjector.injectMChildFragmentInjector(instance, mChildFragmentInjectorProvider.get());
    BaseAppFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
