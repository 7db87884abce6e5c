/*
 * Fills the two injected fields of BaseAppFragment from stored providers: the injector for child
 * fragments and the ViewModel factory. Each injectMembers call fetches one value from each
 * provider and assigns it directly, child injector first. The public static setters let other
 * injectors set the same fields one at a time.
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
public final class BaseAppFragment_MembersInjector implements MembersInjector<BaseAppFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  // Providers are kept unresolved until injectMembers asks them for values.
  public BaseAppFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<BaseAppFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new BaseAppFragment_MembersInjector(mChildFragmentInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseAppFragment instance) {
    // A fresh get per call, so each fragment instance receives whatever the provider supplies at
    // that time.
    injectMChildFragmentInjector(instance, mChildFragmentInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMChildFragmentInjector(BaseAppFragment instance,
      DispatchingAndroidInjector<Fragment> mChildFragmentInjector) {
    // Assigns the field directly, so it must stay visible within the package.
    instance.mChildFragmentInjector = mChildFragmentInjector;
  }

  public static void injectMViewModelFactory(BaseAppFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
