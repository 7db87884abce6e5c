/*
 * Sets the four injected fields of an existing TaskGetEcgHistory: user id, database, API client
 * and upload task. injectMembers takes each value from a stored provider, and the static setters
 * accept values directly and are also used by TaskGetEcgHistory_Factory. The post-execution thread
 * passed to the constructor is outside this class's scope.
 */
package com.garmetor.wristband.app.domain.ecg;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.UserApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskGetEcgHistory_MembersInjector implements MembersInjector<TaskGetEcgHistory> {
  /**
   * Its value is unboxed when passed to injectMUserId, so a null Long throws NullPointerException
   * there.
   */
  private final Provider<Long> mUserIdProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<TaskUploadEcg> mTaskUploadEcgProvider;

  public TaskGetEcgHistory_MembersInjector(Provider<Long> mUserIdProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<TaskUploadEcg> mTaskUploadEcgProvider) {
    this.mUserIdProvider = mUserIdProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mTaskUploadEcgProvider = mTaskUploadEcgProvider;
  }

  public static MembersInjector<TaskGetEcgHistory> create(
      Provider<Long> mUserIdProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<TaskUploadEcg> mTaskUploadEcgProvider) {
    return new TaskGetEcgHistory_MembersInjector(mUserIdProvider, mAppDatabaseProvider, mUserApiClientProvider, mTaskUploadEcgProvider);
  }

  @Override
  public void injectMembers(TaskGetEcgHistory instance) {
    // Every call asks all four providers for values. Repeating injection on the same instance
    // replaces each field with whatever the providers return at that time.
    injectMUserId(instance, mUserIdProvider.get());
    injectMAppDatabase(instance, mAppDatabaseProvider.get());
    injectMUserApiClient(instance, mUserApiClientProvider.get());
    injectMTaskUploadEcg(instance, mTaskUploadEcgProvider.get());
  }

  /**
   * Takes a primitive long, so a boxed value is unboxed by the caller.
   */
  public static void injectMUserId(TaskGetEcgHistory instance, long mUserId) {
    instance.mUserId = mUserId;
  }

  public static void injectMAppDatabase(TaskGetEcgHistory instance, AppDatabase mAppDatabase) {
    instance.mAppDatabase = mAppDatabase;
  }

  public static void injectMUserApiClient(TaskGetEcgHistory instance,
      UserApiClient mUserApiClient) {
    instance.mUserApiClient = mUserApiClient;
  }

  /**
   * Stores the upload task whose uploadAll TaskGetEcgHistory chains before the network fetch. A
   * null value is stored unchanged.
   */
  public static void injectMTaskUploadEcg(TaskGetEcgHistory instance,
      TaskUploadEcg mTaskUploadEcg) {
    instance.mTaskUploadEcg = mTaskUploadEcg;
  }
}
