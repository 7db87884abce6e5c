/*
 * Supplies TaskUploadSport objects for Dagger. get calls provideInstance, which creates the object
 * with its no-argument constructor. It then sets the user id, database, API client and cache
 * through TaskUploadSport_MembersInjector's static setters. Each get makes a new instance.
 * newTaskUploadSport returns an object with no fields set, which needs init before getCompletable.
 */
package com.garmetor.wristband.app.domain.sport;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.UserDataCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskUploadSport_Factory implements Factory<TaskUploadSport> {
  /**
   * Its Long is read on every get and unboxed into the primitive field, so a null value would
   * throw.
   */
  private final Provider<Long> mUserIdProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<UserDataCache> mUserDataCacheProvider;

  public TaskUploadSport_Factory(
      Provider<Long> mUserIdProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    this.mUserIdProvider = mUserIdProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mUserDataCacheProvider = mUserDataCacheProvider;
  }

  @Override
  public TaskUploadSport get() {
    return provideInstance(
        mUserIdProvider, mAppDatabaseProvider, mUserApiClientProvider, mUserDataCacheProvider);
  }

  public static TaskUploadSport provideInstance(
      Provider<Long> mUserIdProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    // The constructor takes nothing, so all dependencies arrive afterwards. getCompletable would
    // hit a null database if called before these setters.
    TaskUploadSport instance = new TaskUploadSport();
    // The same setters serve TaskUploadSport_MembersInjector, so both paths assign fields
    // identically.
    TaskUploadSport_MembersInjector.injectMUserId(instance, mUserIdProvider.get());
    TaskUploadSport_MembersInjector.injectMAppDatabase(instance, mAppDatabaseProvider.get());
    TaskUploadSport_MembersInjector.injectMUserApiClient(instance, mUserApiClientProvider.get());
    TaskUploadSport_MembersInjector.injectMUserDataCache(instance, mUserDataCacheProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public static TaskUploadSport_Factory create(
      Provider<Long> mUserIdProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    return new TaskUploadSport_Factory(
        mUserIdProvider, mAppDatabaseProvider, mUserApiClientProvider, mUserDataCacheProvider);
  }

  /**
   * Skips injection: mUserId is 0 and the three references are null until init or the setters run.
   */
  public static TaskUploadSport newTaskUploadSport() {
    return new TaskUploadSport();
  }
}
