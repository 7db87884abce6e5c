/*
 * Dagger factory for TaskGetDeviceShell. Each get call builds a new instance from the
 * post-execution thread, then sets the cache and API client through the members injector's static
 * setters. The providers are stored here and read only at build time.
 */
package com.garmetor.wristband.app.domain.task;

import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskGetDeviceShell_Factory implements Factory<TaskGetDeviceShell> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GlobalDataCache> mGlobalDataCacheProvider;

  private final Provider<GlobalApiClient> mGlobalApiClientProvider;

  public TaskGetDeviceShell_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mGlobalDataCacheProvider = mGlobalDataCacheProvider;
    this.mGlobalApiClientProvider = mGlobalApiClientProvider;
  }

  @Override
  public TaskGetDeviceShell get() {
    return provideInstance(
        postExecutionThreadProvider, mGlobalDataCacheProvider, mGlobalApiClientProvider);
  }

  /**
   * Each build reads the providers again, so an instance gets whatever cache and client they
   * return at that moment. The static form lets callers build an instance without a factory
   * object.
   */
  public static TaskGetDeviceShell provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider) {
    TaskGetDeviceShell instance = new TaskGetDeviceShell(postExecutionThreadProvider.get());
    TaskGetDeviceShell_MembersInjector.injectMGlobalDataCache(
        instance, mGlobalDataCacheProvider.get());
    TaskGetDeviceShell_MembersInjector.injectMGlobalApiClient(
        instance, mGlobalApiClientProvider.get());
    return instance;
  }

  public static TaskGetDeviceShell_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider) {
    return new TaskGetDeviceShell_Factory(
        postExecutionThreadProvider, mGlobalDataCacheProvider, mGlobalApiClientProvider);
  }

  /**
   * Builds an instance from the constructor only. The cache and API client stay null until
   * injected, and any call with a non-empty version reads the cache.
   */
  public static TaskGetDeviceShell newTaskGetDeviceShell(PostExecutionThread threadExecutor) {
    return new TaskGetDeviceShell(threadExecutor);
  }
}
