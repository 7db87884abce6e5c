/*
 * Builds home-page presenters on demand. Each get() constructs a new presenter and then assigns
 * its view from the provider. The provider is queried once per call, so every request yields a
 * separate instance.
 */
package com.garmetor.wristband.app.mvp.presenter;

import com.garmetor.wristband.app.compat.mvp.BasePresenter_MembersInjector;
import com.garmetor.wristband.app.mvp.contract.HomePageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePagePresenter_Factory implements Factory<HomePagePresenter> {
  private final Provider<HomePageContract.View> mViewProvider;

  public HomePagePresenter_Factory(Provider<HomePageContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public HomePagePresenter get() {
    return provideInstance(mViewProvider);
  }

  public static HomePagePresenter provideInstance(
      Provider<HomePageContract.View> mViewProvider) {
    HomePagePresenter instance = new HomePagePresenter();
    BasePresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    return instance;
  }

  public static HomePagePresenter_Factory create(Provider<HomePageContract.View> mViewProvider) {
    return new HomePagePresenter_Factory(mViewProvider);
  }

  /**
   * Returns a presenter whose view has not been assigned; it must be injected before the presenter
   * touches its view.
   */
  public static HomePagePresenter newHomePagePresenter() {
    return new HomePagePresenter();
  }
}
