/*
 * Fills the two fields AlarmBaseActivity inherits from BaseAppActivity, the support-fragment
 * injector and the view-model factory. It does this by calling that class's static injector
 * helpers with values taken from the stored providers. It sets no fields of its own because
 * AlarmBaseActivity declares none to inject.
 */
package com.garmetor.wristband.app.ui.setting.alarm;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AlarmBaseActivity_MembersInjector implements MembersInjector<AlarmBaseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public AlarmBaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<AlarmBaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new AlarmBaseActivity_MembersInjector(mSupportFragmentInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AlarmBaseActivity instance) {
    // get is called on each injection, so every call receives the provider's current value rather
    // than one cached at construction.
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
