/*
 * Fills a LoginRegisterActivity's two injected fields from its providers through the static
 * injectors of BaseAppActivity, since the activity declares none of its own. Each injectMembers
 * call asks both providers again, and whether that yields shared or new objects depends on their
 * scoping.
 */
package com.garmetor.wristband.app.ui.account;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginRegisterActivity_MembersInjector implements MembersInjector<LoginRegisterActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public LoginRegisterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<LoginRegisterActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new LoginRegisterActivity_MembersInjector(mSupportFragmentInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginRegisterActivity instance) {
    // The fragment injector is set before the view-model factory; each value is fetched with get()
    // at injection time, not when this injector is built.
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
