/*
 * Builds TaskGetEcgHistory for Dagger. The constructor receives the post-execution thread. The
 * user id, database, API client and TaskUploadEcg are then assigned through
 * TaskGetEcgHistory_MembersInjector. Each get() call creates a new task and asks all five
 * providers again. The static create method returns a factory, and newTaskGetEcgHistory returns a
 * task with only the post-execution thread set.
 */
package com.garmetor.wristband.app.domain.ecg;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskGetEcgHistory_Factory implements Factory<TaskGetEcgHistory> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Its Long value is unboxed into the task's primitive field, so a null value throws
   * NullPointerException during provideInstance.
   */
  private final Provider<Long> mUserIdProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  /**
   * Supplies the upload task that TaskGetEcgHistory runs before fetching history from the API.
   * Whether each instance gets its own copy depends on this provider's scope.
   */
  private final Provider<TaskUploadEcg> mTaskUploadEcgProvider;

  public TaskGetEcgHistory_Factory(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Long> mUserIdProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<TaskUploadEcg> mTaskUploadEcgProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mUserIdProvider = mUserIdProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mTaskUploadEcgProvider = mTaskUploadEcgProvider;
  }

  @Override
  public TaskGetEcgHistory get() {
    // Delegates to the static method so that other generated code can build the task from the same
    // providers without a factory object.
    return provideInstance(postExecutionThreadProvider, mUserIdProvider, mAppDatabaseProvider, mUserApiClientProvider, mTaskUploadEcgProvider);
  }

  public static TaskGetEcgHistory provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Long> mUserIdProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<TaskUploadEcg> mTaskUploadEcgProvider) {
    // The constructor runs before any field is assigned, so it sees none of the four injected
    // fields.
    TaskGetEcgHistory instance = new TaskGetEcgHistory(postExecutionThreadProvider.get());
    // Fields are set in the order user id, database, API client, upload task. None of the setters
    // reads another field, so this order does not affect the result.
    TaskGetEcgHistory_MembersInjector.injectMUserId(instance, mUserIdProvider.get());
    TaskGetEcgHistory_MembersInjector.injectMAppDatabase(instance, mAppDatabaseProvider.get());
    TaskGetEcgHistory_MembersInjector.injectMUserApiClient(instance, mUserApiClientProvider.get());
    TaskGetEcgHistory_MembersInjector.injectMTaskUploadEcg(instance, mTaskUploadEcgProvider.get());
    return instance;
  }

  public static TaskGetEcgHistory_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Long> mUserIdProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<TaskUploadEcg> mTaskUploadEcgProvider) {
    return new TaskGetEcgHistory_Factory(postExecutionThreadProvider, mUserIdProvider, mAppDatabaseProvider, mUserApiClientProvider, mTaskUploadEcgProvider);
  }

  /**
   * The four injected fields keep their defaults (null, and 0 for the user id) until members are
   * injected.
   */
  public static TaskGetEcgHistory newTaskGetEcgHistory(PostExecutionThread postExecutionThread) {
    return new TaskGetEcgHistory(postExecutionThread);
  }
}
