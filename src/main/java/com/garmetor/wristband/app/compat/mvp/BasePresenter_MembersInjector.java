/*
 * Dagger members injector for BasePresenter. create builds it around a view Provider.
 * injectMembers asks that provider for a view on every call and hands it to injectMView, which
 * assigns the presenter's protected mView field directly.
 */
package com.garmetor.wristband.app.compat.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasePresenter_MembersInjector<V extends BaseView>
    implements MembersInjector<BasePresenter<V>> {
  private final Provider<V> mViewProvider;

  public BasePresenter_MembersInjector(Provider<V> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  public static <V extends BaseView> MembersInjector<BasePresenter<V>> create(
      Provider<V> mViewProvider) {
    return new BasePresenter_MembersInjector<V>(mViewProvider);
  }

  @Override
  public void injectMembers(BasePresenter<V> instance) {
    injectMView(instance, mViewProvider.get());
  }

  public static <V extends BaseView> void injectMView(BasePresenter<V> instance, V mView) {
    instance.mView = mView;
  }
}
