/*
 * Supplies last-user-name tasks for dependency injection. get passes the stored providers to
 * provideInstance, which constructs the task with the post-execution thread. It then sets the
 * global cache and database fields through the members injector's static setters.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskLastUserName_Factory implements Factory<TaskLastUserName> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GlobalDataCache> mGlobalDataCacheProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  public TaskLastUserName_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<AppDatabase> mAppDatabaseProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mGlobalDataCacheProvider = mGlobalDataCacheProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
  }

  @Override
  public TaskLastUserName get() {
    // Builds a fresh task on each call; nothing is cached.
    return provideInstance(
        postExecutionThreadProvider, mGlobalDataCacheProvider, mAppDatabaseProvider);
  }

  public static TaskLastUserName provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<AppDatabase> mAppDatabaseProvider) {
    // The task reads both the cache and the database when building its flow, so both setters must
    // run before the instance is used. The two assignments are independent, so their order does
    // not matter.
    TaskLastUserName instance = new TaskLastUserName(postExecutionThreadProvider.get());
    TaskLastUserName_MembersInjector.injectMGlobalDataCache(
        instance, mGlobalDataCacheProvider.get());
    TaskLastUserName_MembersInjector.injectMAppDatabase(instance, mAppDatabaseProvider.get());
    return instance;
  }

  public static TaskLastUserName_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<AppDatabase> mAppDatabaseProvider) {
    return new TaskLastUserName_Factory(
        postExecutionThreadProvider,
        mGlobalDataCacheProvider,
        mAppDatabaseProvider);
  }

  /**
   * Skips field injection entirely. The returned task has only its scheduler holder, and the
   * caller must set both fields.
   */
  public static TaskLastUserName newTaskLastUserName(PostExecutionThread postExecutionThread) {
    return new TaskLastUserName(postExecutionThread);
  }
}
