/*
 * Fills the injected fields of a BaseShareMenuActivity. It sets only the fragment injector and the
 * view model factory, writing both through BaseAppActivity_MembersInjector with values fetched
 * from the providers on each injectMembers call.
 */
package com.garmetor.wristband.app.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseShareMenuActivity_MembersInjector implements MembersInjector<BaseShareMenuActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  /**
   * Takes providers rather than values, so nothing is fetched until injectMembers runs.
   */
  public BaseShareMenuActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<BaseShareMenuActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new BaseShareMenuActivity_MembersInjector(mSupportFragmentInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseShareMenuActivity instance) {
    // The fragment injector is set first, then the view model factory; each setter writes one base
    // class field.
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
