/*
 * Sets the three injected fields of TaskDeleteAccount from providers. injectMembers draws one
 * value from each provider and calls the static setters. TaskDeleteAccount_Factory also calls
 * those setters directly after constructing an instance.
 */
package com.garmetor.wristband.app.extensions.domain;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.UserApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDeleteAccount_MembersInjector implements MembersInjector<TaskDeleteAccount> {
  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<Long> mUserIdProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  public TaskDeleteAccount_MembersInjector(
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<Long> mUserIdProvider,
      Provider<UserApiClient> mUserApiClientProvider) {
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mUserIdProvider = mUserIdProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
  }

  public static MembersInjector<TaskDeleteAccount> create(
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<Long> mUserIdProvider,
      Provider<UserApiClient> mUserApiClientProvider) {
    return new TaskDeleteAccount_MembersInjector(
        mAppDatabaseProvider,
        mUserIdProvider,
        mUserApiClientProvider);
  }

  @Override
  public void injectMembers(TaskDeleteAccount instance) {
    // Each call overwrites the fields with newly drawn values, and the three assignments do not
    // depend on each other's order.
    injectMAppDatabase(instance, mAppDatabaseProvider.get());
    injectMUserId(instance, mUserIdProvider.get());
    injectMUserApiClient(instance, mUserApiClientProvider.get());
  }

  public static void injectMAppDatabase(TaskDeleteAccount instance, AppDatabase mAppDatabase) {
    instance.mAppDatabase = mAppDatabase;
  }

  /**
   * The setter takes a primitive long, so callers that hold the provider's Long unbox it at the
   * call.
   */
  public static void injectMUserId(TaskDeleteAccount instance, long mUserId) {
    instance.mUserId = mUserId;
  }

  public static void injectMUserApiClient(TaskDeleteAccount instance, UserApiClient mUserApiClient) {
    instance.mUserApiClient = mUserApiClient;
  }
}
