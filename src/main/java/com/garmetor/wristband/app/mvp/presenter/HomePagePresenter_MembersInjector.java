/*
 * Assigns the view to a home-page presenter that already exists, such as one built without the
 * factory. The view provider is stored and queried again on every injection.
 */
package com.garmetor.wristband.app.mvp.presenter;

import com.garmetor.wristband.app.compat.mvp.BasePresenter_MembersInjector;
import com.garmetor.wristband.app.mvp.contract.HomePageContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePagePresenter_MembersInjector implements MembersInjector<HomePagePresenter> {
  private final Provider<HomePageContract.View> mViewProvider;

  public HomePagePresenter_MembersInjector(Provider<HomePageContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<HomePagePresenter> create(
      Provider<HomePageContract.View> mViewProvider) {
    return new HomePagePresenter_MembersInjector(mViewProvider);
  }

  /**
   * Delegates to the base presenter's setter, since HomePagePresenter declares no view field of
   * its own.
   */
  @Override
  public void injectMembers(HomePagePresenter instance) {
    BasePresenter_MembersInjector.injectMView(instance, mViewProvider.get());
  }
}
