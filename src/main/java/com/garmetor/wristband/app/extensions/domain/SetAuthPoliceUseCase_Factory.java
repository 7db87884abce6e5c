/*
 * Builds SetAuthPoliceUseCase instances for Dagger. The factory holds a provider of
 * GlobalDataCache, and each get() draws a cache from it and passes it to the use case constructor.
 * The static create method wraps a provider in a factory. newSetAuthPoliceUseCase skips providers
 * and takes a cache the caller already holds.
 */
package com.garmetor.wristband.app.extensions.domain;

import com.garmetor.wristband.app.data.sp.GlobalDataCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAuthPoliceUseCase_Factory implements Factory<SetAuthPoliceUseCase> {
  private final Provider<GlobalDataCache> globalDataCacheProvider;

  public SetAuthPoliceUseCase_Factory(Provider<GlobalDataCache> globalDataCacheProvider) {
    this.globalDataCacheProvider = globalDataCacheProvider;
  }

  @Override
  public SetAuthPoliceUseCase get() {
    return provideInstance(globalDataCacheProvider);
  }

  public static SetAuthPoliceUseCase provideInstance(
      Provider<GlobalDataCache> globalDataCacheProvider) {
    // Each call builds a fresh use case and asks the provider again. The use case only shares
    // state with GetAuthPoliceUseCase if the provider hands both the same cache.
    return new SetAuthPoliceUseCase(globalDataCacheProvider.get());
  }

  public static SetAuthPoliceUseCase_Factory create(
      Provider<GlobalDataCache> globalDataCacheProvider) {
    return new SetAuthPoliceUseCase_Factory(globalDataCacheProvider);
  }

  public static SetAuthPoliceUseCase newSetAuthPoliceUseCase(GlobalDataCache globalDataCache) {
    return new SetAuthPoliceUseCase(globalDataCache);
  }
}
