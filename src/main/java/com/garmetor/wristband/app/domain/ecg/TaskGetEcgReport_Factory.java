/*
 * Builds ready-to-use TaskGetEcgReport objects from four providers. The constructor receives the
 * post-execution thread, and then the database, API client and upload task are written into its
 * fields through TaskGetEcgReport_MembersInjector. create wraps the providers in a factory, get()
 * builds a new object per call, and newTaskGetEcgReport constructs one without setting any field.
 */
package com.garmetor.wristband.app.domain.ecg;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskGetEcgReport_Factory implements Factory<TaskGetEcgReport> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<TaskUploadEcg> mTaskUploadEcgProvider;

  public TaskGetEcgReport_Factory(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<TaskUploadEcg> mTaskUploadEcgProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mTaskUploadEcgProvider = mTaskUploadEcgProvider;
  }

  @Override
  public TaskGetEcgReport get() {
    // Every call asks all four providers again, so whether dependencies are shared between
    // instances is decided by those providers, not here.
    return provideInstance(postExecutionThreadProvider, mAppDatabaseProvider, mUserApiClientProvider, mTaskUploadEcgProvider);
  }

  public static TaskGetEcgReport provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<TaskUploadEcg> mTaskUploadEcgProvider) {
    // The constructor must run first because the field setters need an existing object. The order
    // of the three setters does not matter because each one only assigns a field.
    TaskGetEcgReport instance = new TaskGetEcgReport(postExecutionThreadProvider.get());
    TaskGetEcgReport_MembersInjector.injectMAppDatabase(instance, mAppDatabaseProvider.get());
    TaskGetEcgReport_MembersInjector.injectMUserApiClient(instance, mUserApiClientProvider.get());
    TaskGetEcgReport_MembersInjector.injectMTaskUploadEcg(instance, mTaskUploadEcgProvider.get());
    return instance;
  }

  public static TaskGetEcgReport_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<TaskUploadEcg> mTaskUploadEcgProvider) {
    return new TaskGetEcgReport_Factory(postExecutionThreadProvider, mAppDatabaseProvider, mUserApiClientProvider, mTaskUploadEcgProvider);
  }

  /**
   * This leaves mAppDatabase, mUserApiClient and mTaskUploadEcg null, so the object is usable only
   * after injectMembers or the three static setters run on it.
   */
  public static TaskGetEcgReport newTaskGetEcgReport(PostExecutionThread postExecutionThread) {
    return new TaskGetEcgReport(postExecutionThread);
  }
}
