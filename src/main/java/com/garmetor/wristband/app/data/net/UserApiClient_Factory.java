/*
 * Builds UserApiClient instances for Dagger's dependency graph from five providers. get delegates
 * to provideInstance, which draws one value from each provider on every call. Each get therefore
 * constructs a new UserApiClient, unless the graph wraps this factory in a scope. create builds
 * the factory from providers, while newUserApiClient constructs a client from values that are
 * already resolved.
 */
package com.garmetor.wristband.app.data.net;

import android.content.Context;

import com.garmetor.wristband.app.data.AuthPermissionHandler;
import com.garmetor.wristband.app.data.IFlavorProvider;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserApiClient_Factory implements Factory<UserApiClient> {
  /**
   * The providers are held unresolved, so dependencies are fetched only when get runs, not when
   * the factory is built.
   */
  private final Provider<GlobalApiClient> globalApiClientProvider;

  private final Provider<GlobalDataCache> globalDataCacheProvider;

  private final Provider<AuthPermissionHandler> authPermissionHandlerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IFlavorProvider> flavorProvider;

  public UserApiClient_Factory(
      Provider<GlobalApiClient> globalApiClientProvider,
      Provider<GlobalDataCache> globalDataCacheProvider,
      Provider<AuthPermissionHandler> authPermissionHandlerProvider,
      Provider<Context> contextProvider,
      Provider<IFlavorProvider> flavorProvider) {
    this.globalApiClientProvider = globalApiClientProvider;
    this.globalDataCacheProvider = globalDataCacheProvider;
    this.authPermissionHandlerProvider = authPermissionHandlerProvider;
    this.contextProvider = contextProvider;
    this.flavorProvider = flavorProvider;
  }

  @Override
  public UserApiClient get() {
    // The argument order must match UserApiClient's constructor: global client, data cache, auth
    // handler, context, flavor provider.
    return provideInstance(
        globalApiClientProvider,
        globalDataCacheProvider,
        authPermissionHandlerProvider,
        contextProvider,
        flavorProvider);
  }

  public static UserApiClient provideInstance(
      Provider<GlobalApiClient> globalApiClientProvider,
      Provider<GlobalDataCache> globalDataCacheProvider,
      Provider<AuthPermissionHandler> authPermissionHandlerProvider,
      Provider<Context> contextProvider,
      Provider<IFlavorProvider> flavorProvider) {
    // Calls each provider's get exactly once, so a provider that is not scoped hands this client a
    // fresh instance of its dependency.
    return new UserApiClient(
        globalApiClientProvider.get(),
        globalDataCacheProvider.get(),
        authPermissionHandlerProvider.get(),
        contextProvider.get(),
        flavorProvider.get());
  }

  public static UserApiClient_Factory create(
      Provider<GlobalApiClient> globalApiClientProvider,
      Provider<GlobalDataCache> globalDataCacheProvider,
      Provider<AuthPermissionHandler> authPermissionHandlerProvider,
      Provider<Context> contextProvider,
      Provider<IFlavorProvider> flavorProvider) {
    return new UserApiClient_Factory(
        globalApiClientProvider,
        globalDataCacheProvider,
        authPermissionHandlerProvider,
        contextProvider,
        flavorProvider);
  }

  /**
   * Skips the providers entirely and passes the given objects straight to the constructor, for
   * callers that already hold the five dependencies.
   */
  public static UserApiClient newUserApiClient(
      GlobalApiClient globalApiClient,
      GlobalDataCache globalDataCache,
      AuthPermissionHandler authPermissionHandler,
      Context context,
      IFlavorProvider flavorProvider) {
    return new UserApiClient(
        globalApiClient, globalDataCache, authPermissionHandler, context, flavorProvider);
  }
}
