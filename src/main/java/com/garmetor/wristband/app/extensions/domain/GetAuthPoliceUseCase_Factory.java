/*
 * Builds GetAuthPoliceUseCase instances for Dagger. The factory holds a provider of
 * GlobalDataCache, and each get() takes a cache from that provider and passes it to the use case
 * constructor. The static create method wraps a provider in a new factory. newGetAuthPoliceUseCase
 * skips providers and builds the use case from a cache the caller already has.
 */
package com.garmetor.wristband.app.extensions.domain;

import com.garmetor.wristband.app.data.sp.GlobalDataCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAuthPoliceUseCase_Factory implements Factory<GetAuthPoliceUseCase> {
  private final Provider<GlobalDataCache> globalDataCacheProvider;

  public GetAuthPoliceUseCase_Factory(Provider<GlobalDataCache> globalDataCacheProvider) {
    this.globalDataCacheProvider = globalDataCacheProvider;
  }

  @Override
  public GetAuthPoliceUseCase get() {
    return provideInstance(globalDataCacheProvider);
  }

  public static GetAuthPoliceUseCase provideInstance(
      Provider<GlobalDataCache> globalDataCacheProvider) {
    // A new use case is built on every call, and the provider is asked again each time. Whether
    // callers share one cache depends on how the provider is scoped.
    return new GetAuthPoliceUseCase(globalDataCacheProvider.get());
  }

  public static GetAuthPoliceUseCase_Factory create(
      Provider<GlobalDataCache> globalDataCacheProvider) {
    return new GetAuthPoliceUseCase_Factory(globalDataCacheProvider);
  }

  public static GetAuthPoliceUseCase newGetAuthPoliceUseCase(GlobalDataCache globalDataCache) {
    return new GetAuthPoliceUseCase(globalDataCache);
  }
}
