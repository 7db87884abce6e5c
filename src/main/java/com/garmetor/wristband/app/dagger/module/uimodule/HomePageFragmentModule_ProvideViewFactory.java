/*
 * Adapts HomePageFragmentModule.provideView to Dagger's Provider interface: get() takes the
 * fragment from fragmentProvider, runs it through the module to obtain the contract View, and
 * rejects null.
 */
package com.garmetor.wristband.app.dagger.module.uimodule;

import com.garmetor.wristband.app.mvp.contract.HomePageContract;
import com.garmetor.wristband.app.ui.main.HomePageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePageFragmentModule_ProvideViewFactory implements Factory<HomePageContract.View> {
  private final HomePageFragmentModule module;

  private final Provider<HomePageFragment> fragmentProvider;

  public HomePageFragmentModule_ProvideViewFactory(HomePageFragmentModule module,
      Provider<HomePageFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HomePageContract.View get() {
    return provideInstance(module, fragmentProvider);
  }

  public static HomePageContract.View provideInstance(HomePageFragmentModule module,
      Provider<HomePageFragment> fragmentProvider) {
    return proxyProvideView(module, fragmentProvider.get());
  }

  /**
   * create only stores both arguments; the fragment is not fetched until get() runs, and it is
   * fetched again on every call.
   */
  public static HomePageFragmentModule_ProvideViewFactory create(HomePageFragmentModule module,
      Provider<HomePageFragment> fragmentProvider) {
    return new HomePageFragmentModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static HomePageContract.View proxyProvideView(HomePageFragmentModule instance,
      HomePageFragment fragment) {
    // provideView hands back the fragment unchanged, so this check fails only when
    // fragmentProvider yields null.
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
