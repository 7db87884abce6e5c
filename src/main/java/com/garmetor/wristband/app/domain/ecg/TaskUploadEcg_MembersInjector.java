/*
 * Sets the user id, database and API client on an existing TaskUploadEcg. injectMembers asks each
 * provider for a value and passes it to the matching static setter, the same setters the factory
 * calls.
 */
package com.garmetor.wristband.app.domain.ecg;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.UserApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskUploadEcg_MembersInjector implements MembersInjector<TaskUploadEcg> {
  private final Provider<Long> mUserIdProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  public TaskUploadEcg_MembersInjector(Provider<Long> mUserIdProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider) {
    this.mUserIdProvider = mUserIdProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
  }

  public static MembersInjector<TaskUploadEcg> create(Provider<Long> mUserIdProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider) {
    return new TaskUploadEcg_MembersInjector(mUserIdProvider, mAppDatabaseProvider, mUserApiClientProvider);
  }

  @Override
  public void injectMembers(TaskUploadEcg instance) {
    // The order of these three calls does not matter because each setter only assigns one field.
    injectMUserId(instance, mUserIdProvider.get());
    injectMAppDatabase(instance, mAppDatabaseProvider.get());
    injectMUserApiClient(instance, mUserApiClientProvider.get());
  }

  /**
   * The Long from the provider is unboxed at the call, so a null value throws NullPointerException
   * before this method runs.
   */
  public static void injectMUserId(TaskUploadEcg instance, long mUserId) {
    instance.mUserId = mUserId;
  }

  public static void injectMAppDatabase(TaskUploadEcg instance, AppDatabase mAppDatabase) {
    instance.mAppDatabase = mAppDatabase;
  }

  public static void injectMUserApiClient(TaskUploadEcg instance, UserApiClient mUserApiClient) {
    instance.mUserApiClient = mUserApiClient;
  }
}
