/*
 * Adapts PairActivityModule.provideView to Dagger's Provider interface, turning the PairActivity
 * supplied by activityProvider into the contract View and refusing null.
 */
package com.garmetor.wristband.app.dagger.module.uimodule;

import com.garmetor.wristband.app.mvp.contract.PairContract;
import com.garmetor.wristband.app.ui.setting.PairActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PairActivityModule_ProvideViewFactory implements Factory<PairContract.View> {
  private final PairActivityModule module;

  private final Provider<PairActivity> activityProvider;

  public PairActivityModule_ProvideViewFactory(PairActivityModule module,
      Provider<PairActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PairContract.View get() {
    return provideInstance(module, activityProvider);
  }

  /**
   * This method is static, so code holding only the module and the provider can get the View
   * without building a factory object.
   */
  public static PairContract.View provideInstance(PairActivityModule module,
      Provider<PairActivity> activityProvider) {
    return proxyProvideView(module, activityProvider.get());
  }

  /**
   * create just wraps both arguments; the activity is requested from activityProvider on every
   * get(), not at creation.
   */
  public static PairActivityModule_ProvideViewFactory create(PairActivityModule module,
      Provider<PairActivity> activityProvider) {
    return new PairActivityModule_ProvideViewFactory(module, activityProvider);
  }

  public static PairContract.View proxyProvideView(PairActivityModule instance,
      PairActivity activity) {
    // provideView returns the activity itself, so a null here can only come from activityProvider.
    return Preconditions.checkNotNull(instance.provideView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
