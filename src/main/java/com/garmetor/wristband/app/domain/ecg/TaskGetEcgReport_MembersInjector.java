/*
 * Fills the three injected fields of an already constructed TaskGetEcgReport. injectMembers takes
 * a value from each stored provider and hands it to the matching static setter, and the factory
 * calls those same setters directly. The setters assign package-private fields, so they only work
 * from within this package.
 */
package com.garmetor.wristband.app.domain.ecg;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.UserApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskGetEcgReport_MembersInjector implements MembersInjector<TaskGetEcgReport> {
  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<TaskUploadEcg> mTaskUploadEcgProvider;

  public TaskGetEcgReport_MembersInjector(Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<TaskUploadEcg> mTaskUploadEcgProvider) {
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mTaskUploadEcgProvider = mTaskUploadEcgProvider;
  }

  public static MembersInjector<TaskGetEcgReport> create(
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<TaskUploadEcg> mTaskUploadEcgProvider) {
    return new TaskGetEcgReport_MembersInjector(mAppDatabaseProvider, mUserApiClientProvider, mTaskUploadEcgProvider);
  }

  @Override
  public void injectMembers(TaskGetEcgReport instance) {
    injectMAppDatabase(instance, mAppDatabaseProvider.get());
    injectMUserApiClient(instance, mUserApiClientProvider.get());
    injectMTaskUploadEcg(instance, mTaskUploadEcgProvider.get());
  }

  /**
   * This is a plain assignment with no null check, so a null argument goes unnoticed until the use
   * case later touches the field.
   */
  public static void injectMAppDatabase(TaskGetEcgReport instance, AppDatabase mAppDatabase) {
    instance.mAppDatabase = mAppDatabase;
  }

  public static void injectMUserApiClient(TaskGetEcgReport instance,
      UserApiClient mUserApiClient) {
    instance.mUserApiClient = mUserApiClient;
  }

  public static void injectMTaskUploadEcg(TaskGetEcgReport instance,
      TaskUploadEcg mTaskUploadEcg) {
    instance.mTaskUploadEcg = mTaskUploadEcg;
  }
}
