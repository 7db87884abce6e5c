/*
 * Builds TaskGetEcgDetail for Dagger in two steps. The constructor receives the post-execution
 * thread from its provider. The API client, database and user id are then written into fields
 * through TaskGetEcgDetail_MembersInjector. The user id comes from a Provider<Long> and is unboxed
 * when it is passed to the primitive setter. The static create method returns the factory, and
 * newTaskGetEcgDetail builds an object with only its constructor argument set.
 */
package com.garmetor.wristband.app.domain.ecg;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskGetEcgDetail_Factory implements Factory<TaskGetEcgDetail> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  /**
   * Boxed provider for the primitive user-id field. A null value would throw NullPointerException
   * on unboxing.
   */
  private final Provider<Long> mUserIdProvider;

  public TaskGetEcgDetail_Factory(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<Long> mUserIdProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mUserIdProvider = mUserIdProvider;
  }

  @Override
  public TaskGetEcgDetail get() {
    // Creates a new task and asks all four providers on every call.
    return provideInstance(postExecutionThreadProvider, mUserApiClientProvider,
        mAppDatabaseProvider, mUserIdProvider);
  }

  public static TaskGetEcgDetail provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<Long> mUserIdProvider) {
    // Constructor injection must come first because fields can only be set on an existing object.
    // The constructor therefore sees none of the three injected fields.
    TaskGetEcgDetail instance = new TaskGetEcgDetail(postExecutionThreadProvider.get());
    TaskGetEcgDetail_MembersInjector.injectMUserApiClient(instance, mUserApiClientProvider.get());
    TaskGetEcgDetail_MembersInjector.injectMAppDatabase(instance, mAppDatabaseProvider.get());
    // Unboxes the Long into the long field.
    TaskGetEcgDetail_MembersInjector.injectMUserId(instance, mUserIdProvider.get());
    return instance;
  }

  public static TaskGetEcgDetail_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<Long> mUserIdProvider) {
    return new TaskGetEcgDetail_Factory(postExecutionThreadProvider, mUserApiClientProvider, mAppDatabaseProvider, mUserIdProvider);
  }

  /**
   * The API client and database stay null and the user id stays 0 until members are injected.
   */
  public static TaskGetEcgDetail newTaskGetEcgDetail(PostExecutionThread postExecutionThread) {
    return new TaskGetEcgDetail(postExecutionThread);
  }
}
