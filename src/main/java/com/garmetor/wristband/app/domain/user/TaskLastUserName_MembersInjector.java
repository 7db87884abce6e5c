/*
 * Copies a global cache and a database handle from stored providers into a last-user-name task's
 * fields. injectMembers requests one object from each provider and passes it to the static
 * setters, which the factory also calls right after constructing a task.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskLastUserName_MembersInjector
    implements MembersInjector<TaskLastUserName> {
  private final Provider<GlobalDataCache> mGlobalDataCacheProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  public TaskLastUserName_MembersInjector(
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<AppDatabase> mAppDatabaseProvider) {
    this.mGlobalDataCacheProvider = mGlobalDataCacheProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
  }

  public static MembersInjector<TaskLastUserName> create(
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<AppDatabase> mAppDatabaseProvider) {
    return new TaskLastUserName_MembersInjector(
        mGlobalDataCacheProvider, mAppDatabaseProvider);
  }

  /**
   * Writes only fields; the post-execution thread comes through the constructor and is not touched
   * here.
   */
  @Override
  public void injectMembers(TaskLastUserName instance) {
    injectMGlobalDataCache(instance, mGlobalDataCacheProvider.get());
    injectMAppDatabase(instance, mAppDatabaseProvider.get());
  }

  public static void injectMGlobalDataCache(
      TaskLastUserName instance, GlobalDataCache mGlobalDataCache) {
    instance.mGlobalDataCache = mGlobalDataCache;
  }

  /**
   * Stores the handle as given. The task reaches it only when the cached last user id is valid.
   */
  public static void injectMAppDatabase(TaskLastUserName instance, AppDatabase mAppDatabase) {
    instance.mAppDatabase = mAppDatabase;
  }
}
