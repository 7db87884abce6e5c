/*
 * Writes the four injectable fields into a TaskUploadSport that already exists, reading each
 * provider on every injectMembers call. TaskUploadSport_Factory also uses the static setters
 * declared here, so both paths assign fields the same way. Running injectMembers after init
 * replaces the values init set.
 */
package com.garmetor.wristband.app.domain.sport;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.UserDataCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskUploadSport_MembersInjector implements MembersInjector<TaskUploadSport> {
  /**
   * Its Long is unboxed in injectMUserId, so a null value throws NullPointerException.
   */
  private final Provider<Long> mUserIdProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<UserDataCache> mUserDataCacheProvider;

  public TaskUploadSport_MembersInjector(
      Provider<Long> mUserIdProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    this.mUserIdProvider = mUserIdProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mUserDataCacheProvider = mUserDataCacheProvider;
  }

  public static MembersInjector<TaskUploadSport> create(
      Provider<Long> mUserIdProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    return new TaskUploadSport_MembersInjector(
        mUserIdProvider, mAppDatabaseProvider, mUserApiClientProvider, mUserDataCacheProvider);
  }

  @Override
  public void injectMembers(TaskUploadSport instance) {
    // Sets user id, database, API client, then cache; no setter reads another field, so the order
    // does not affect the result.
    injectMUserId(instance, mUserIdProvider.get());
    injectMAppDatabase(instance, mAppDatabaseProvider.get());
    injectMUserApiClient(instance, mUserApiClientProvider.get());
    injectMUserDataCache(instance, mUserDataCacheProvider.get());
  }

  /**
   * This path and init both leave the object ready for getCompletable once all four fields are
   * set.
   */
  public static void injectMUserId(TaskUploadSport instance, long mUserId) {
    instance.mUserId = mUserId;
  }

  /**
   * The database supplies the pending records and receives the uploaded mark.
   */
  public static void injectMAppDatabase(TaskUploadSport instance, AppDatabase mAppDatabase) {
    instance.mAppDatabase = mAppDatabase;
  }

  /**
   * The client sends each pending record to the server.
   */
  public static void injectMUserApiClient(TaskUploadSport instance, UserApiClient mUserApiClient) {
    instance.mUserApiClient = mUserApiClient;
  }

  /**
   * The cache holds the sport totals that each successful upload adds to.
   */
  public static void injectMUserDataCache(TaskUploadSport instance, UserDataCache mUserDataCache) {
    instance.mUserDataCache = mUserDataCache;
  }
}
