/*
 * Fills the five injectable fields of an existing TaskGetSportTotal. injectMembers reads one value
 * from each provider and hands it to the matching static setter. TaskGetSportTotal_Factory calls
 * the same setters right after constructing an instance, so both routes leave the object in the
 * same state. Each setter is a single field assignment with no checks.
 */
package com.garmetor.wristband.app.domain.sport;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.data.sp.UserDataCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskGetSportTotal_MembersInjector implements MembersInjector<TaskGetSportTotal> {
  private final Provider<GlobalDataCache> mGlobalDataCacheProvider;

  private final Provider<Long> mUserIdProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<UserDataCache> mUserDataCacheProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  public TaskGetSportTotal_MembersInjector(
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<Long> mUserIdProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<UserDataCache> mUserDataCacheProvider,
      Provider<AppDatabase> mAppDatabaseProvider) {
    this.mGlobalDataCacheProvider = mGlobalDataCacheProvider;
    this.mUserIdProvider = mUserIdProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mUserDataCacheProvider = mUserDataCacheProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
  }

  public static MembersInjector<TaskGetSportTotal> create(
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<Long> mUserIdProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<UserDataCache> mUserDataCacheProvider,
      Provider<AppDatabase> mAppDatabaseProvider) {
    return new TaskGetSportTotal_MembersInjector(
        mGlobalDataCacheProvider,
        mUserIdProvider,
        mUserApiClientProvider,
        mUserDataCacheProvider,
        mAppDatabaseProvider);
  }

  @Override
  public void injectMembers(TaskGetSportTotal instance) {
    // Providers are consulted once per call, in the same order the factory uses. The fields are
    // independent, so the order matters only if a provider has side effects of its own.
    injectMGlobalDataCache(instance, mGlobalDataCacheProvider.get());
    injectMUserId(instance, mUserIdProvider.get());
    injectMUserApiClient(instance, mUserApiClientProvider.get());
    injectMUserDataCache(instance, mUserDataCacheProvider.get());
    injectMAppDatabase(instance, mAppDatabaseProvider.get());
  }

  public static void injectMGlobalDataCache(TaskGetSportTotal instance,
      GlobalDataCache mGlobalDataCache) {
    instance.mGlobalDataCache = mGlobalDataCache;
  }

  /**
   * Primitive parameter; the boxed value from mUserIdProvider is unboxed at the call in
   * injectMembers.
   */
  public static void injectMUserId(TaskGetSportTotal instance, long mUserId) {
    instance.mUserId = mUserId;
  }

  public static void injectMUserApiClient(TaskGetSportTotal instance,
      UserApiClient mUserApiClient) {
    instance.mUserApiClient = mUserApiClient;
  }

  public static void injectMUserDataCache(TaskGetSportTotal instance,
      UserDataCache mUserDataCache) {
    // buildUseCaseFlowable both reads the user cache set here and writes each freshly fetched
    // total back into it.
    instance.mUserDataCache = mUserDataCache;
  }

  public static void injectMAppDatabase(TaskGetSportTotal instance, AppDatabase mAppDatabase) {
    // A null database leaves the field null, and buildUseCaseFlowable dereferences it on every
    // path.
    instance.mAppDatabase = mAppDatabase;
  }
}
