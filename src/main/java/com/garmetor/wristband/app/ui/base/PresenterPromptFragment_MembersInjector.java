/*
 * Injects a PresenterPromptFragment with three values from Dagger providers. The child-fragment
 * injector and the ViewModel factory go through BaseAppFragment_MembersInjector's static setters,
 * and the presenter is assigned here. The presenter type must extend FragmentPresenter, and the
 * Presenter parameter keeps the provider and the fragment's field in the same type.
 */
package com.garmetor.wristband.app.ui.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.compat.mvp.FragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PresenterPromptFragment_MembersInjector<Presenter extends FragmentPresenter> implements MembersInjector<PresenterPromptFragment<Presenter>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  /**
   * Supplies the presenter typed as the fragment's Presenter.
   */
  private final Provider<Presenter> mPresenterProvider;

  public PresenterPromptFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Presenter> mPresenterProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <Presenter extends FragmentPresenter> MembersInjector<PresenterPromptFragment<Presenter>> create(
      Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Presenter> mPresenterProvider) {
    // The providers are kept unresolved until injectMembers is called.
    return new PresenterPromptFragment_MembersInjector<Presenter>(mChildFragmentInjectorProvider, mViewModelFactoryProvider, mPresenterProvider);
  }

  /**
   * Base-class fields are filled first, then the presenter, and each provider is asked once per
   * injected fragment.
   */
  @Override
  public void injectMembers(PresenterPromptFragment<Presenter> instance) {
    BaseAppFragment_MembersInjector.injectMChildFragmentInjector(instance, mChildFragmentInjectorProvider.get());
    BaseAppFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field without reflection, so mPresenter must not be private. The static form lets
   * subclass injectors set the same field, the way this class calls
   * BaseAppFragment_MembersInjector's setters.
   */
  public static <Presenter extends FragmentPresenter> void injectMPresenter(
      PresenterPromptFragment<Presenter> instance, Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
