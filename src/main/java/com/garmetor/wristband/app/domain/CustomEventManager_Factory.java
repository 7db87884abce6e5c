/*
 * Dagger factory for CustomEventManager. It holds providers for the four constructor dependencies
 * and, on each get(), resolves them and builds a new manager through provideInstance. The static
 * create method wraps providers into a factory, and newCustomEventManager builds a manager
 * directly from ready values without providers. get() itself keeps no instance, so any reuse
 * across calls depends on how the factory is used.
 */
package com.garmetor.wristband.app.domain;

import android.content.Context;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomEventManager_Factory implements Factory<CustomEventManager> {
  private final Provider<Context> contextProvider;

  private final Provider<GlobalDataCache> globalDataCacheProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<GlobalApiClient> globalApiClientProvider;

  public CustomEventManager_Factory(
      Provider<Context> contextProvider,
      Provider<GlobalDataCache> globalDataCacheProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<GlobalApiClient> globalApiClientProvider) {
    this.contextProvider = contextProvider;
    this.globalDataCacheProvider = globalDataCacheProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.globalApiClientProvider = globalApiClientProvider;
  }

  @Override
  public CustomEventManager get() {
    // Delegates to the static method so both paths share one construction route.
    return provideInstance(
        contextProvider, globalDataCacheProvider, appDatabaseProvider, globalApiClientProvider);
  }

  public static CustomEventManager provideInstance(
      Provider<Context> contextProvider,
      Provider<GlobalDataCache> globalDataCacheProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<GlobalApiClient> globalApiClientProvider) {
    // Each provider is queried on every call, in the order of the constructor arguments.
    return new CustomEventManager(
        contextProvider.get(),
        globalDataCacheProvider.get(),
        appDatabaseProvider.get(),
        globalApiClientProvider.get());
  }

  public static CustomEventManager_Factory create(
      Provider<Context> contextProvider,
      Provider<GlobalDataCache> globalDataCacheProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<GlobalApiClient> globalApiClientProvider) {
    return new CustomEventManager_Factory(
        contextProvider, globalDataCacheProvider, appDatabaseProvider, globalApiClientProvider);
  }

  public static CustomEventManager newCustomEventManager(
      Context context,
      GlobalDataCache globalDataCache,
      AppDatabase appDatabase,
      GlobalApiClient globalApiClient) {
    return new CustomEventManager(context, globalDataCache, appDatabase, globalApiClient);
  }
}
