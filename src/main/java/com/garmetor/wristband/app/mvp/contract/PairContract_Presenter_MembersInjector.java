/*
 * Gives a pairing presenter its view: injectMembers pulls one PairContract.View from the provider
 * on each call and passes it to the base presenter's view injector.
 */
package com.garmetor.wristband.app.mvp.contract;

import com.garmetor.wristband.app.compat.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PairContract_Presenter_MembersInjector
    implements MembersInjector<PairContract.Presenter> {
  private final Provider<PairContract.View> mViewProvider;

  public PairContract_Presenter_MembersInjector(Provider<PairContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<PairContract.Presenter> create(
      Provider<PairContract.View> mViewProvider) {
    return new PairContract_Presenter_MembersInjector(mViewProvider);
  }

  /**
   * Only the base view field is set here; the contract's abstract presenter declares no injectable
   * members of its own.
   */
  @Override
  public void injectMembers(PairContract.Presenter instance) {
    BasePresenter_MembersInjector.injectMView(instance, mViewProvider.get());
  }
}
