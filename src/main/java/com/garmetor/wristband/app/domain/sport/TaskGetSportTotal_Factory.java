/*
 * Builds TaskGetSportTotal objects. The post-execution thread goes to the constructor, and the
 * global cache, user id, user API client, user cache and database are set as fields through
 * TaskGetSportTotal_MembersInjector. get() forwards the six stored providers to provideInstance,
 * so every call constructs a new use case and pulls one value from each provider. create() bundles
 * the providers into a factory. newTaskGetSportTotal() builds an instance without field injection.
 */
package com.garmetor.wristband.app.domain.sport;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskGetSportTotal_Factory implements Factory<TaskGetSportTotal> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GlobalDataCache> mGlobalDataCacheProvider;

  /**
   * Boxed Long provider; its value is unboxed for the primitive long field, so a null would throw
   * NullPointerException at injectMUserId.
   */
  private final Provider<Long> mUserIdProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<UserDataCache> mUserDataCacheProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  public TaskGetSportTotal_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<Long> mUserIdProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<UserDataCache> mUserDataCacheProvider,
      Provider<AppDatabase> mAppDatabaseProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mGlobalDataCacheProvider = mGlobalDataCacheProvider;
    this.mUserIdProvider = mUserIdProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mUserDataCacheProvider = mUserDataCacheProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
  }

  @Override
  public TaskGetSportTotal get() {
    return provideInstance(
        postExecutionThreadProvider,
        mGlobalDataCacheProvider,
        mUserIdProvider,
        mUserApiClientProvider,
        mUserDataCacheProvider,
        mAppDatabaseProvider);
  }

  public static TaskGetSportTotal provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<Long> mUserIdProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<UserDataCache> mUserDataCacheProvider,
      Provider<AppDatabase> mAppDatabaseProvider) {
    // All five fields are set before the instance is returned. buildUseCaseFlowable depends on
    // this, since it reads mUserId, mAppDatabase and the caches without null checks. The setters
    // write separate fields, so their order here has no effect on the result.
    TaskGetSportTotal instance = new TaskGetSportTotal(postExecutionThreadProvider.get());
    TaskGetSportTotal_MembersInjector.injectMGlobalDataCache(instance, mGlobalDataCacheProvider.get());
    TaskGetSportTotal_MembersInjector.injectMUserId(instance, mUserIdProvider.get());
    TaskGetSportTotal_MembersInjector.injectMUserApiClient(instance, mUserApiClientProvider.get());
    TaskGetSportTotal_MembersInjector.injectMUserDataCache(instance, mUserDataCacheProvider.get());
    TaskGetSportTotal_MembersInjector.injectMAppDatabase(instance, mAppDatabaseProvider.get());
    return instance;
  }

  public static TaskGetSportTotal_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<Long> mUserIdProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<UserDataCache> mUserDataCacheProvider,
      Provider<AppDatabase> mAppDatabaseProvider) {
    return new TaskGetSportTotal_Factory(
        postExecutionThreadProvider,
        mGlobalDataCacheProvider,
        mUserIdProvider,
        mUserApiClientProvider,
        mUserDataCacheProvider,
        mAppDatabaseProvider);
  }

  /**
   * An instance from here has mUserId 0 and null collaborators. Both branches of
   * buildUseCaseFlowable then dereference a null field (the database or the user cache) and fail.
   */
  public static TaskGetSportTotal newTaskGetSportTotal(PostExecutionThread postExecutionThread) {
    return new TaskGetSportTotal(postExecutionThread);
  }
}
