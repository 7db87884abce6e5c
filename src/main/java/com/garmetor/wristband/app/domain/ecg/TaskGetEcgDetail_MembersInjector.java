/*
 * Writes the API client, database and logged-in user id into an existing TaskGetEcgDetail.
 * injectMembers draws the three values from stored providers, and the static setters take them
 * directly and are also called by TaskGetEcgDetail_Factory. The post-execution thread is not
 * handled here, since it is supplied through the constructor.
 */
package com.garmetor.wristband.app.domain.ecg;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.UserApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskGetEcgDetail_MembersInjector implements MembersInjector<TaskGetEcgDetail> {
  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  /**
   * Its Long value is unboxed for the primitive field, so a null from this provider throws
   * NullPointerException.
   */
  private final Provider<Long> mUserIdProvider;

  public TaskGetEcgDetail_MembersInjector(Provider<UserApiClient> mUserApiClientProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<Long> mUserIdProvider) {
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mUserIdProvider = mUserIdProvider;
  }

  public static MembersInjector<TaskGetEcgDetail> create(
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<Long> mUserIdProvider) {
    return new TaskGetEcgDetail_MembersInjector(mUserApiClientProvider, mAppDatabaseProvider, mUserIdProvider);
  }

  @Override
  public void injectMembers(TaskGetEcgDetail instance) {
    // The three assignments are independent, and each call fetches new provider values.
    injectMUserApiClient(instance, mUserApiClientProvider.get());
    injectMAppDatabase(instance, mAppDatabaseProvider.get());
    injectMUserId(instance, mUserIdProvider.get());
  }

  public static void injectMUserApiClient(TaskGetEcgDetail instance, UserApiClient mUserApiClient) {
    instance.mUserApiClient = mUserApiClient;
  }

  public static void injectMAppDatabase(TaskGetEcgDetail instance, AppDatabase mAppDatabase) {
    instance.mAppDatabase = mAppDatabase;
  }

  /**
   * Takes a primitive, so callers holding a Long unbox it at the call site.
   */
  public static void injectMUserId(TaskGetEcgDetail instance, long mUserId) {
    instance.mUserId = mUserId;
  }
}
