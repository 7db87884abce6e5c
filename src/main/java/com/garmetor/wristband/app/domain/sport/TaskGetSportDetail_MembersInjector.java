/*
 * Fills the injected fields of an already built TaskGetSportDetail: the API client, the database
 * and the logged-in user id. injectMembers reads each provider once per call and passes the values
 * to the static setters. The factory also calls those setters directly right after construction.
 */
package com.garmetor.wristband.app.domain.sport;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.UserApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskGetSportDetail_MembersInjector implements MembersInjector<TaskGetSportDetail> {
  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<Long> mUserIdProvider;

  public TaskGetSportDetail_MembersInjector(Provider<UserApiClient> mUserApiClientProvider,
      Provider<AppDatabase> mAppDatabaseProvider, Provider<Long> mUserIdProvider) {
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mUserIdProvider = mUserIdProvider;
  }

  public static MembersInjector<TaskGetSportDetail> create(
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<AppDatabase> mAppDatabaseProvider, Provider<Long> mUserIdProvider) {
    return new TaskGetSportDetail_MembersInjector(mUserApiClientProvider, mAppDatabaseProvider, mUserIdProvider);
  }

  @Override
  public void injectMembers(TaskGetSportDetail instance) {
    injectMUserApiClient(instance, mUserApiClientProvider.get());
    injectMAppDatabase(instance, mAppDatabaseProvider.get());
    // The Long from the provider is unboxed into the long parameter here, so a null value throws a
    // NullPointerException.
    injectMUserId(instance, mUserIdProvider.get());
  }

  public static void injectMUserApiClient(TaskGetSportDetail instance,
      UserApiClient mUserApiClient) {
    instance.mUserApiClient = mUserApiClient;
  }

  public static void injectMAppDatabase(TaskGetSportDetail instance, AppDatabase mAppDatabase) {
    instance.mAppDatabase = mAppDatabase;
  }

  public static void injectMUserId(TaskGetSportDetail instance, long mUserId) {
    // Writes the package-visible field directly, which works only because this class is in the
    // same package as TaskGetSportDetail.
    instance.mUserId = mUserId;
  }
}
