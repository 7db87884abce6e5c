/*
 * Builds TaskRegister instances. It constructs each one with the PostExecutionThread, then sets
 * the GlobalApiClient and the GlobalDataCache through TaskRegister_MembersInjector before
 * returning it. get calls provideInstance with the stored providers, so each call gives a new
 * object, and create only wraps the three providers.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskRegister_Factory implements Factory<TaskRegister> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GlobalApiClient> mGlobalApiClientProvider;

  private final Provider<GlobalDataCache> mGlobalDataCacheProvider;

  public TaskRegister_Factory(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mGlobalApiClientProvider = mGlobalApiClientProvider;
    this.mGlobalDataCacheProvider = mGlobalDataCacheProvider;
  }

  @Override
  public TaskRegister get() {
    return provideInstance(postExecutionThreadProvider, mGlobalApiClientProvider, mGlobalDataCacheProvider);
  }

  public static TaskRegister provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider) {
    // The instance must exist before the setters can assign to its fields, and it is usable only
    // once both injections below have run.
    TaskRegister instance = new TaskRegister(postExecutionThreadProvider.get());
    TaskRegister_MembersInjector.injectMGlobalApiClient(instance, mGlobalApiClientProvider.get());
    // Without the cache the token-mapping step could not record the login type after a successful
    // registration.
    TaskRegister_MembersInjector.injectMGlobalDataCache(instance, mGlobalDataCacheProvider.get());
    return instance;
  }

  public static TaskRegister_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider) {
    return new TaskRegister_Factory(postExecutionThreadProvider, mGlobalApiClientProvider, mGlobalDataCacheProvider);
  }

  /**
   * Returns an object whose mGlobalApiClient and mGlobalDataCache are still null, so field
   * injection must follow before use.
   */
  public static TaskRegister newTaskRegister(PostExecutionThread postExecutionThread) {
    return new TaskRegister(postExecutionThread);
  }
}
