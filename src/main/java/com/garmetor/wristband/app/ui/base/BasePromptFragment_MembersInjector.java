/*
 * Fills the injected fields of a BasePromptFragment from two Dagger providers. BasePromptFragment
 * adds no injected field of its own, so injection only delegates to
 * BaseAppFragment_MembersInjector's static setters for the child-fragment injector and the
 * ViewModel factory.
 */
package com.garmetor.wristband.app.ui.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BasePromptFragment_MembersInjector implements MembersInjector<BasePromptFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public BasePromptFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * The providers are stored here and not resolved until injectMembers runs.
   */
  public static MembersInjector<BasePromptFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new BasePromptFragment_MembersInjector(mChildFragmentInjectorProvider, mViewModelFactoryProvider);
  }

  /**
   * Each provider's get() is called once per injected fragment, so an unscoped binding hands each
   * fragment a fresh object.
   */
  @Override
  public void injectMembers(BasePromptFragment instance) {
    BaseAppFragment_MembersInjector.injectMChildFragmentInjector(instance, mChildFragmentInjectorProvider.get());
    BaseAppFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
