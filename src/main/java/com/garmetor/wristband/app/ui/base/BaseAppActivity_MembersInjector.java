/*
 * Fills the two injected fields of BaseAppActivity, the fragment injector and the ViewModel
 * factory, from stored providers. injectMembers fetches one value from each provider per call and
 * writes it straight into the fields, fragment injector first. The static setters are public, and
 * BasePromptActivity_MembersInjector reuses them to fill the same fields for that subclass.
 */
package com.garmetor.wristband.app.ui.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseAppActivity_MembersInjector implements MembersInjector<BaseAppActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  // Providers are only stored here; no value is fetched until injectMembers runs.
  public BaseAppActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<BaseAppActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new BaseAppActivity_MembersInjector(mSupportFragmentInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseAppActivity instance) {
    // get is called on every injection, so each activity instance receives whatever the provider
    // yields at that moment.
    injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMSupportFragmentInjector(BaseAppActivity instance,
      DispatchingAndroidInjector<Fragment> mSupportFragmentInjector) {
    // Direct field write, which requires the target field to be visible within the package rather
    // than private.
    instance.mSupportFragmentInjector = mSupportFragmentInjector;
  }

  public static void injectMViewModelFactory(BaseAppActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
