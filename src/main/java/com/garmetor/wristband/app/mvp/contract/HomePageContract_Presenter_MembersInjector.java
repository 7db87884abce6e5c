/*
 * Gives a home page presenter its view: injectMembers takes one view from the provider and hands
 * it to the base presenter's view injector.
 */
package com.garmetor.wristband.app.mvp.contract;

import com.garmetor.wristband.app.compat.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageContract_Presenter_MembersInjector
    implements MembersInjector<HomePageContract.Presenter> {
  private final Provider<HomePageContract.View> mViewProvider;

  public HomePageContract_Presenter_MembersInjector(Provider<HomePageContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<HomePageContract.Presenter> create(
      Provider<HomePageContract.View> mViewProvider) {
    return new HomePageContract_Presenter_MembersInjector(mViewProvider);
  }

  /**
   * The provider is queried on each call, so injecting the same presenter twice may attach a
   * different view.
   */
  @Override
  public void injectMembers(HomePageContract.Presenter instance) {
    BasePresenter_MembersInjector.injectMView(instance, mViewProvider.get());
  }
}
