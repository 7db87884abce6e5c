/*
 * Wraps AppModule.provideFlavorProvider, which takes no dependencies, as a Dagger Factory so the
 * graph can obtain an IFlavorProvider. get(), provideInstance and the proxy form a straight chain
 * that ends in the module call.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.data.IFlavorProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFlavorProviderFactory implements Factory<IFlavorProvider> {
  private final AppModule module;

  public AppModule_ProvideFlavorProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IFlavorProvider get() {
    return provideInstance(module);
  }

  public static IFlavorProvider provideInstance(AppModule module) {
    return proxyProvideFlavorProvider(module);
  }

  public static AppModule_ProvideFlavorProviderFactory create(AppModule module) {
    return new AppModule_ProvideFlavorProviderFactory(module);
  }

  /**
   * Because this method is static, code that holds only an AppModule can call the provider method
   * with the same null check and without building a factory.
   */
  public static IFlavorProvider proxyProvideFlavorProvider(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideFlavorProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
