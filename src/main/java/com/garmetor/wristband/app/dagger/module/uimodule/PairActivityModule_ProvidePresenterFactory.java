/*
 * Adapts PairActivityModule.providePresenter to Dagger's Provider interface: get() takes a
 * PairPresenter from presenterProvider and passes it through the module, which returns it as the
 * contract Presenter.
 */
package com.garmetor.wristband.app.dagger.module.uimodule;

import com.garmetor.wristband.app.mvp.contract.PairContract;
import com.garmetor.wristband.app.mvp.presenter.PairPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PairActivityModule_ProvidePresenterFactory implements Factory<PairContract.Presenter> {
  private final PairActivityModule module;

  private final Provider<PairPresenter> presenterProvider;

  public PairActivityModule_ProvidePresenterFactory(PairActivityModule module,
      Provider<PairPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PairContract.Presenter get() {
    // Each call goes back to presenterProvider and the module; this class holds no instance
    // between calls.
    return provideInstance(module, presenterProvider);
  }

  public static PairContract.Presenter provideInstance(PairActivityModule module,
      Provider<PairPresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static PairActivityModule_ProvidePresenterFactory create(PairActivityModule module,
      Provider<PairPresenter> presenterProvider) {
    return new PairActivityModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static PairContract.Presenter proxyProvidePresenter(PairActivityModule instance,
      PairPresenter presenter) {
    // A null presenter from the provider would pass straight through providePresenter and fail
    // here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
