/*
 * Sets the five injected fields of an existing DataRepository.Builder, either from stored
 * providers through injectMembers or through the static setters that the factory also calls. The
 * setters write Builder's package-private fields directly, which is why this class sits in the
 * same package.
 */
package com.garmetor.wristband.app.domain.data;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.DateMonitor;
import com.garmetor.wristband.app.domain.data.DataRepository.Builder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataRepository_Builder_MembersInjector implements MembersInjector<Builder> {
  /**
   * Providers are held rather than values, so every injectMembers call fetches fresh ones.
   */
  private final Provider<Long> mUserIdProvider;

  private final Provider<UserDataCache> mUserDataCacheProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<DateMonitor> mDateMonitorProvider;

  public DataRepository_Builder_MembersInjector(
      Provider<Long> mUserIdProvider,
      Provider<UserDataCache> mUserDataCacheProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<DateMonitor> mDateMonitorProvider) {
    this.mUserIdProvider = mUserIdProvider;
    this.mUserDataCacheProvider = mUserDataCacheProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mDateMonitorProvider = mDateMonitorProvider;
  }

  public static MembersInjector<Builder> create(
      Provider<Long> mUserIdProvider,
      Provider<UserDataCache> mUserDataCacheProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<DateMonitor> mDateMonitorProvider) {
    return new DataRepository_Builder_MembersInjector(mUserIdProvider, mUserDataCacheProvider, mAppDatabaseProvider, mUserApiClientProvider, mDateMonitorProvider);
  }

  @Override
  public void injectMembers(Builder instance) {
    // Calling this again on the same Builder overwrites all five fields with newly provided
    // values. Unboxing the user id throws NullPointerException if its provider returns null.
    injectMUserId(instance, mUserIdProvider.get());
    injectMUserDataCache(instance, mUserDataCacheProvider.get());
    injectMAppDatabase(instance, mAppDatabaseProvider.get());
    injectMUserApiClient(instance, mUserApiClientProvider.get());
    injectMDateMonitor(instance, mDateMonitorProvider.get());
  }

  /**
   * These setters are static, so a caller can set one field without holding an injector. They do
   * no checks, so a null object argument is stored as it is.
   */
  public static void injectMUserId(Builder instance, long mUserId) {
    instance.mUserId = mUserId;
  }

  public static void injectMUserDataCache(Builder instance, UserDataCache mUserDataCache) {
    instance.mUserDataCache = mUserDataCache;
  }

  public static void injectMAppDatabase(Builder instance, AppDatabase mAppDatabase) {
    instance.mAppDatabase = mAppDatabase;
  }

  public static void injectMUserApiClient(Builder instance, UserApiClient mUserApiClient) {
    instance.mUserApiClient = mUserApiClient;
  }

  public static void injectMDateMonitor(Builder instance, DateMonitor mDateMonitor) {
    instance.mDateMonitor = mDateMonitor;
  }
}
