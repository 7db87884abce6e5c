/*
 * Adapts HomePageFragmentModule.providePresenter to Dagger's Provider interface. get() pulls a
 * HomePagePresenter from the stored provider, passes it through the module and rejects a null
 * result. The static methods let callers follow the same path without an instance of this class.
 */
package com.garmetor.wristband.app.dagger.module.uimodule;

import com.garmetor.wristband.app.mvp.contract.HomePageContract;
import com.garmetor.wristband.app.mvp.presenter.HomePagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePageFragmentModule_ProvidePresenterFactory implements Factory<HomePageContract.Presenter> {
  private final HomePageFragmentModule module;

  private final Provider<HomePagePresenter> presenterProvider;

  public HomePageFragmentModule_ProvidePresenterFactory(HomePageFragmentModule module,
      Provider<HomePagePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HomePageContract.Presenter get() {
    // Nothing is cached here; each call queries presenterProvider again, so any single-instance
    // behavior depends on how that provider is built.
    return provideInstance(module, presenterProvider);
  }

  public static HomePageContract.Presenter provideInstance(HomePageFragmentModule module,
      Provider<HomePagePresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static HomePageFragmentModule_ProvidePresenterFactory create(HomePageFragmentModule module,
      Provider<HomePagePresenter> presenterProvider) {
    return new HomePageFragmentModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static HomePageContract.Presenter proxyProvidePresenter(HomePageFragmentModule instance,
      HomePagePresenter presenter) {
    // Because providePresenter returns its argument, a null from presenterProvider surfaces here
    // as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
