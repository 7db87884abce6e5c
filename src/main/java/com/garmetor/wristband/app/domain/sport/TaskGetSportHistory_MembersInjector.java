/*
 * Fills the four injectable fields of an existing TaskGetSportHistory. injectMembers reads one
 * value from each provider and passes it to the matching static setter.
 * TaskGetSportHistory_Factory calls the same setters right after construction, so both routes
 * leave the object in the same state.
 */
package com.garmetor.wristband.app.domain.sport;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.UserApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskGetSportHistory_MembersInjector implements MembersInjector<TaskGetSportHistory> {
  private final Provider<Long> mUserIdProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<TaskUploadSport> mTaskUploadSportProvider;

  public TaskGetSportHistory_MembersInjector(
      Provider<Long> mUserIdProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<TaskUploadSport> mTaskUploadSportProvider) {
    this.mUserIdProvider = mUserIdProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mTaskUploadSportProvider = mTaskUploadSportProvider;
  }

  public static MembersInjector<TaskGetSportHistory> create(
      Provider<Long> mUserIdProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<TaskUploadSport> mTaskUploadSportProvider) {
    return new TaskGetSportHistory_MembersInjector(
        mUserIdProvider,
        mAppDatabaseProvider,
        mUserApiClientProvider,
        mTaskUploadSportProvider);
  }

  @Override
  public void injectMembers(TaskGetSportHistory instance) {
    // Each provider's get() runs once per injectMembers call, so a provider that creates new
    // objects gives every injected instance its own dependency.
    injectMUserId(instance, mUserIdProvider.get());
    injectMAppDatabase(instance, mAppDatabaseProvider.get());
    injectMUserApiClient(instance, mUserApiClientProvider.get());
    injectMTaskUploadSport(instance, mTaskUploadSportProvider.get());
  }

  /**
   * Takes a primitive long; the Long from the provider is unboxed at the call in injectMembers.
   */
  public static void injectMUserId(TaskGetSportHistory instance, long mUserId) {
    instance.mUserId = mUserId;
  }

  public static void injectMAppDatabase(TaskGetSportHistory instance, AppDatabase mAppDatabase) {
    // Plain field assignment with no null check, so a null argument leaves the field null.
    instance.mAppDatabase = mAppDatabase;
  }

  public static void injectMUserApiClient(TaskGetSportHistory instance, UserApiClient mUserApiClient) {
    instance.mUserApiClient = mUserApiClient;
  }

  public static void injectMTaskUploadSport(TaskGetSportHistory instance,
      TaskUploadSport mTaskUploadSport) {
    instance.mTaskUploadSport = mTaskUploadSport;
  }
}
