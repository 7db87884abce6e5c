/*
 * Builds TaskGetSportHistory objects for Dagger. The post-execution thread goes into the
 * constructor, and the user id, database, user API client and upload task are then set as fields
 * through TaskGetSportHistory_MembersInjector. get() hands the stored providers to the static
 * provideInstance, so each call builds a new instance and pulls one value from every provider.
 * Whether those values are shared between instances depends on the bindings behind the providers.
 * create() bundles the providers into a factory, and newTaskGetSportHistory() builds an instance
 * with no fields injected.
 */
package com.garmetor.wristband.app.domain.sport;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskGetSportHistory_Factory implements Factory<TaskGetSportHistory> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Boxed Long provider whose value is unboxed when passed to injectMUserId, which takes a
   * primitive long, so a null from it would throw NullPointerException.
   */
  private final Provider<Long> mUserIdProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<TaskUploadSport> mTaskUploadSportProvider;

  public TaskGetSportHistory_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Long> mUserIdProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<TaskUploadSport> mTaskUploadSportProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mUserIdProvider = mUserIdProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mTaskUploadSportProvider = mTaskUploadSportProvider;
  }

  @Override
  public TaskGetSportHistory get() {
    return provideInstance(
        postExecutionThreadProvider,
        mUserIdProvider,
        mAppDatabaseProvider,
        mUserApiClientProvider,
        mTaskUploadSportProvider);
  }

  public static TaskGetSportHistory provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Long> mUserIdProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<TaskUploadSport> mTaskUploadSportProvider) {
    // The constructor runs first so there is an object to inject into; the four field setters then
    // write separate fields, so their order does not change the result.
    TaskGetSportHistory instance = new TaskGetSportHistory(postExecutionThreadProvider.get());
    TaskGetSportHistory_MembersInjector.injectMUserId(instance, mUserIdProvider.get());
    TaskGetSportHistory_MembersInjector.injectMAppDatabase(instance, mAppDatabaseProvider.get());
    TaskGetSportHistory_MembersInjector.injectMUserApiClient(instance, mUserApiClientProvider.get());
    TaskGetSportHistory_MembersInjector.injectMTaskUploadSport(instance, mTaskUploadSportProvider.get());
    return instance;
  }

  public static TaskGetSportHistory_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Long> mUserIdProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<TaskUploadSport> mTaskUploadSportProvider) {
    return new TaskGetSportHistory_Factory(
        postExecutionThreadProvider,
        mUserIdProvider,
        mAppDatabaseProvider,
        mUserApiClientProvider,
        mTaskUploadSportProvider);
  }

  /**
   * The returned instance keeps the default field values (0 for the user id, null for the
   * references) until they are injected separately.
   */
  public static TaskGetSportHistory newTaskGetSportHistory(PostExecutionThread postExecutionThread) {
    return new TaskGetSportHistory(postExecutionThread);
  }
}
