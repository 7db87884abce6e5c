/*
 * Produces DataRepository.Builder objects for Dagger. get creates a new Builder and fills its five
 * injected fields from the stored providers through the member injector's static setters.
 * provideInstance does the same work without a factory object, while newBuilder returns a Builder
 * with no fields set.
 */
package com.garmetor.wristband.app.domain.data;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.DateMonitor;
import com.garmetor.wristband.app.domain.data.DataRepository.Builder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRepository_Builder_Factory implements Factory<Builder> {
  /**
   * Each provider is asked again for every Builder made, so whether instances are shared depends
   * on how that provider scopes them.
   */
  private final Provider<Long> mUserIdProvider;

  private final Provider<UserDataCache> mUserDataCacheProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<DateMonitor> mDateMonitorProvider;

  public DataRepository_Builder_Factory(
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

  @Override
  public Builder get() {
    return provideInstance(mUserIdProvider, mUserDataCacheProvider, mAppDatabaseProvider, mUserApiClientProvider, mDateMonitorProvider);
  }

  /**
   * The user id provider yields a boxed Long that is unboxed into a long field, so a null id
   * throws NullPointerException here. The fields are filled in the order user id, cache, database,
   * API client, date monitor.
   */
  public static Builder provideInstance(Provider<Long> mUserIdProvider, Provider<UserDataCache> mUserDataCacheProvider, Provider<AppDatabase> mAppDatabaseProvider, Provider<UserApiClient> mUserApiClientProvider, Provider<DateMonitor> mDateMonitorProvider) {
    Builder instance = new Builder();
    DataRepository_Builder_MembersInjector.injectMUserId(instance, mUserIdProvider.get());
    DataRepository_Builder_MembersInjector.injectMUserDataCache(instance, mUserDataCacheProvider.get());
    DataRepository_Builder_MembersInjector.injectMAppDatabase(instance, mAppDatabaseProvider.get());
    DataRepository_Builder_MembersInjector.injectMUserApiClient(instance, mUserApiClientProvider.get());
    DataRepository_Builder_MembersInjector.injectMDateMonitor(instance, mDateMonitorProvider.get());
    return instance;
  }

  public static DataRepository_Builder_Factory create(
      Provider<Long> mUserIdProvider,
      Provider<UserDataCache> mUserDataCacheProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<DateMonitor> mDateMonitorProvider) {
    return new DataRepository_Builder_Factory(mUserIdProvider, mUserDataCacheProvider, mAppDatabaseProvider, mUserApiClientProvider, mDateMonitorProvider);
  }

  /**
   * A Builder from here keeps default values, 0 for the user id and null for the rest, so a
   * repository built from it gets those values.
   */
  public static Builder newBuilder() {
    return new Builder();
  }
}
