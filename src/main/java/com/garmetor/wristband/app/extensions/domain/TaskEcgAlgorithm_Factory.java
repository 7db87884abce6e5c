/*
 * Dagger factory that keeps providers for TaskEcgAlgorithm's two constructor arguments and calls
 * each provider's get() only when an instance is built, so every get() passes whatever the
 * providers return at that time.
 */
package com.garmetor.wristband.app.extensions.domain;

import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new TaskEcgAlgorithm on every get().
 */
public final class TaskEcgAlgorithm_Factory implements Factory<TaskEcgAlgorithm> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GlobalDataCache> globalDataCacheProvider;

  public TaskEcgAlgorithm_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GlobalDataCache> globalDataCacheProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.globalDataCacheProvider = globalDataCacheProvider;
  }

  @Override
  public TaskEcgAlgorithm get() {
    return provideInstance(postExecutionThreadProvider, globalDataCacheProvider);
  }

  /**
   * Shared by get(): resolves both providers and passes the values to the constructor.
   */
  public static TaskEcgAlgorithm provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GlobalDataCache> globalDataCacheProvider) {
    return new TaskEcgAlgorithm(postExecutionThreadProvider.get(), globalDataCacheProvider.get());
  }

  /**
   * Stores the providers without resolving them; nothing is built until get().
   */
  public static TaskEcgAlgorithm_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GlobalDataCache> globalDataCacheProvider) {
    return new TaskEcgAlgorithm_Factory(postExecutionThreadProvider, globalDataCacheProvider);
  }

  /**
   * Builds from already resolved values, for callers that hold the dependencies instead of
   * providers.
   */
  public static TaskEcgAlgorithm newTaskEcgAlgorithm(
      PostExecutionThread postExecutionThread, GlobalDataCache globalDataCache) {
    return new TaskEcgAlgorithm(postExecutionThread, globalDataCache);
  }
}
