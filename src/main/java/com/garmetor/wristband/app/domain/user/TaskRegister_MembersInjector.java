/*
 * Sets the GlobalApiClient and GlobalDataCache fields of a TaskRegister. injectMembers takes one
 * value from each provider per call and hands it to the matching static setter, which the factory
 * also calls directly.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskRegister_MembersInjector implements MembersInjector<TaskRegister> {
  private final Provider<GlobalApiClient> mGlobalApiClientProvider;

  private final Provider<GlobalDataCache> mGlobalDataCacheProvider;

  public TaskRegister_MembersInjector(Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider) {
    this.mGlobalApiClientProvider = mGlobalApiClientProvider;
    this.mGlobalDataCacheProvider = mGlobalDataCacheProvider;
  }

  public static MembersInjector<TaskRegister> create(
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider) {
    return new TaskRegister_MembersInjector(mGlobalApiClientProvider, mGlobalDataCacheProvider);
  }

  @Override
  public void injectMembers(TaskRegister instance) {
    // The client is needed to send the request and the cache to save the login type afterwards, so
    // both must be present before buildUseCaseFlowable runs.
    injectMGlobalApiClient(instance, mGlobalApiClientProvider.get());
    injectMGlobalDataCache(instance, mGlobalDataCacheProvider.get());
  }

  public static void injectMGlobalApiClient(TaskRegister instance,
      GlobalApiClient mGlobalApiClient) {
    instance.mGlobalApiClient = mGlobalApiClient;
  }

  /**
   * A later call replaces the cache, which changes where the last login type gets written.
   */
  public static void injectMGlobalDataCache(TaskRegister instance,
      GlobalDataCache mGlobalDataCache) {
    instance.mGlobalDataCache = mGlobalDataCache;
  }
}
