/*
 * Builds TaskDeleteAccount for Dagger. The constructor gets the post-execution thread, and then
 * the database, user id and user API client are set on the instance's fields through
 * TaskDeleteAccount_MembersInjector. Each get() pulls one value from each of the four providers
 * and returns a new use case.
 */
package com.garmetor.wristband.app.extensions.domain;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskDeleteAccount_Factory implements Factory<TaskDeleteAccount> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  /**
   * This is a boxed Long provider. Its value is unboxed when passed to injectMUserId, which takes
   * a primitive long, so a null from it would throw there.
   */
  private final Provider<Long> mUserIdProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  public TaskDeleteAccount_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<Long> mUserIdProvider,
      Provider<UserApiClient> mUserApiClientProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mUserIdProvider = mUserIdProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
  }

  @Override
  public TaskDeleteAccount get() {
    return provideInstance(
        postExecutionThreadProvider,
        mAppDatabaseProvider,
        mUserIdProvider,
        mUserApiClientProvider);
  }

  public static TaskDeleteAccount provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<Long> mUserIdProvider,
      Provider<UserApiClient> mUserApiClientProvider) {
    TaskDeleteAccount instance =
        new TaskDeleteAccount(postExecutionThreadProvider.get());
    TaskDeleteAccount_MembersInjector.injectMAppDatabase(
        instance, mAppDatabaseProvider.get());
    // The user id is fixed at this point. A use case built here keeps this id for its clean-up
    // until it is injected again.
    TaskDeleteAccount_MembersInjector.injectMUserId(
        instance, mUserIdProvider.get());
    TaskDeleteAccount_MembersInjector.injectMUserApiClient(
        instance, mUserApiClientProvider.get());
    return instance;
  }

  public static TaskDeleteAccount_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<Long> mUserIdProvider,
      Provider<UserApiClient> mUserApiClientProvider) {
    return new TaskDeleteAccount_Factory(
        postExecutionThreadProvider,
        mAppDatabaseProvider,
        mUserIdProvider,
        mUserApiClientProvider);
  }

  /**
   * Runs only the constructor. The database and API client stay null and the user id stays 0 until
   * they are injected.
   */
  public static TaskDeleteAccount newTaskDeleteAccount(PostExecutionThread postExecutionThread) {
    return new TaskDeleteAccount(postExecutionThread);
  }
}
