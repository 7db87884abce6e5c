/*
 * Injects a PresenterPromptActivity with three values from Dagger providers. The support-fragment
 * injector and the ViewModel factory are set through BaseAppActivity_MembersInjector's static
 * setters, and the presenter is set here directly. The Presenter type parameter ties the presenter
 * provider to the activity's own presenter type, so a mismatched binding fails at compile time.
 */
package com.garmetor.wristband.app.ui.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.compat.mvp.BasePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PresenterPromptActivity_MembersInjector<Presenter extends BasePresenter> implements MembersInjector<PresenterPromptActivity<Presenter>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  /**
   * Supplies the presenter typed as the activity's Presenter, which must extend BasePresenter.
   */
  private final Provider<Presenter> mPresenterProvider;

  public PresenterPromptActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Presenter> mPresenterProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <Presenter extends BasePresenter> MembersInjector<PresenterPromptActivity<Presenter>> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Presenter> mPresenterProvider) {
    // The providers are only stored; nothing is resolved until injectMembers runs.
    return new PresenterPromptActivity_MembersInjector<Presenter>(mSupportFragmentInjectorProvider, mViewModelFactoryProvider, mPresenterProvider);
  }

  /**
   * Base-class fields are set first, then the presenter. Each provider's get() runs once per
   * injected activity.
   */
  @Override
  public void injectMembers(PresenterPromptActivity<Presenter> instance) {
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must be reachable from this package. The method is
   * static so that injectors of subclasses can reuse it, just as this class reuses
   * BaseAppActivity_MembersInjector's setters.
   */
  public static <Presenter extends BasePresenter> void injectMPresenter(
      PresenterPromptActivity<Presenter> instance, Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
