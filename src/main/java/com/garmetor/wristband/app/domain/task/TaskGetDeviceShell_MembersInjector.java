/*
 * Assigns the cache and global API client fields of an existing TaskGetDeviceShell. injectMembers
 * reads each provider once per call, and the factory uses the same static setters right after
 * construction.
 */
package com.garmetor.wristband.app.domain.task;

import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskGetDeviceShell_MembersInjector implements MembersInjector<TaskGetDeviceShell> {
  private final Provider<GlobalDataCache> mGlobalDataCacheProvider;

  private final Provider<GlobalApiClient> mGlobalApiClientProvider;

  public TaskGetDeviceShell_MembersInjector(
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider) {
    this.mGlobalDataCacheProvider = mGlobalDataCacheProvider;
    this.mGlobalApiClientProvider = mGlobalApiClientProvider;
  }

  @Override
  public void injectMembers(TaskGetDeviceShell instance) {
    injectMGlobalDataCache(instance, mGlobalDataCacheProvider.get());
    injectMGlobalApiClient(instance, mGlobalApiClientProvider.get());
  }

  public static MembersInjector<TaskGetDeviceShell> create(
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider) {
    return new TaskGetDeviceShell_MembersInjector(
        mGlobalDataCacheProvider, mGlobalApiClientProvider);
  }

  /**
   * Plain assignment with no checks. The fields are package-visible, so these setters have to live
   * in the same package.
   */
  public static void injectMGlobalDataCache(
      TaskGetDeviceShell instance, GlobalDataCache mGlobalDataCache) {
    instance.mGlobalDataCache = mGlobalDataCache;
  }

  public static void injectMGlobalApiClient(
      TaskGetDeviceShell instance, GlobalApiClient mGlobalApiClient) {
    instance.mGlobalApiClient = mGlobalApiClient;
  }
}
