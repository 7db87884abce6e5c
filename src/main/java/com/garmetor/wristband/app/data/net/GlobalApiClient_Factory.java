/*
 * Creates GlobalApiClient instances for dependency injection, reading a cache, a context and a
 * flavor provider from injected providers whenever one is needed.
 */
package com.garmetor.wristband.app.data.net;

import android.content.Context;

import com.garmetor.wristband.app.data.IFlavorProvider;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalApiClient_Factory implements Factory<GlobalApiClient> {
  private final Provider<GlobalDataCache> globalDataCacheProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IFlavorProvider> flavorProvider;

  public GlobalApiClient_Factory(
      Provider<GlobalDataCache> globalDataCacheProvider,
      Provider<Context> contextProvider,
      Provider<IFlavorProvider> flavorProvider) {
    this.globalDataCacheProvider = globalDataCacheProvider;
    this.contextProvider = contextProvider;
    this.flavorProvider = flavorProvider;
  }

  @Override
  public GlobalApiClient get() {
    return provideInstance(globalDataCacheProvider, contextProvider, flavorProvider);
  }

  /**
   * Shared by get; the providers are read in constructor order: cache, context, flavor.
   */
  public static GlobalApiClient provideInstance(
      Provider<GlobalDataCache> globalDataCacheProvider,
      Provider<Context> contextProvider,
      Provider<IFlavorProvider> flavorProvider) {
    return new GlobalApiClient(
        globalDataCacheProvider.get(), contextProvider.get(), flavorProvider.get());
  }

  public static GlobalApiClient_Factory create(
      Provider<GlobalDataCache> globalDataCacheProvider,
      Provider<Context> contextProvider,
      Provider<IFlavorProvider> flavorProvider) {
    return new GlobalApiClient_Factory(globalDataCacheProvider, contextProvider, flavorProvider);
  }

  /**
   * Builds a client straight from values already at hand, without going through providers.
   */
  public static GlobalApiClient newGlobalApiClient(
      GlobalDataCache globalDataCache, Context context, IFlavorProvider iFlavorProvider) {
    return new GlobalApiClient(globalDataCache, context, iFlavorProvider);
  }
}
