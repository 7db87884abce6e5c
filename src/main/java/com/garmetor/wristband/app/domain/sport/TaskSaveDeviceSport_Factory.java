/*
 * Builds TaskSaveDeviceSport objects. The post-execution thread goes into the constructor, and the
 * user id, database and a lazy handle to the upload task are set as fields through
 * TaskSaveDeviceSport_MembersInjector. get() forwards the stored providers to provideInstance,
 * which returns a new instance on every call. The upload task provider is not called while
 * building an instance; it is only wrapped for later use.
 */
package com.garmetor.wristband.app.domain.sport;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskSaveDeviceSport_Factory implements Factory<TaskSaveDeviceSport> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Long> mUserIdProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  /**
   * Holds the plain provider, which is wrapped into a Lazy only inside provideInstance.
   */
  private final Provider<TaskUploadSport> mTaskUploadSportLazyProvider;

  public TaskSaveDeviceSport_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Long> mUserIdProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<TaskUploadSport> mTaskUploadSportLazyProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mUserIdProvider = mUserIdProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mTaskUploadSportLazyProvider = mTaskUploadSportLazyProvider;
  }

  @Override
  public TaskSaveDeviceSport get() {
    return provideInstance(
        postExecutionThreadProvider,
        mUserIdProvider,
        mAppDatabaseProvider,
        mTaskUploadSportLazyProvider);
  }

  public static TaskSaveDeviceSport provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Long> mUserIdProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<TaskUploadSport> mTaskUploadSportLazyProvider) {
    TaskSaveDeviceSport instance = new TaskSaveDeviceSport(postExecutionThreadProvider.get());
    // The Long from the provider is unboxed here for the primitive field, so a null value would
    // throw NullPointerException.
    TaskSaveDeviceSport_MembersInjector.injectMUserId(instance, mUserIdProvider.get());
    TaskSaveDeviceSport_MembersInjector.injectMAppDatabase(instance, mAppDatabaseProvider.get());
    // DoubleCheck.lazy makes the first get() call the provider and reuse that result afterwards,
    // so one TaskSaveDeviceSport keeps a single TaskUploadSport, created only when first needed.
    // Each call wraps the provider anew, so separate instances get separate Lazy handles.
    TaskSaveDeviceSport_MembersInjector.injectMTaskUploadSportLazy(instance, DoubleCheck.lazy(mTaskUploadSportLazyProvider));
    return instance;
  }

  public static TaskSaveDeviceSport_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Long> mUserIdProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<TaskUploadSport> mTaskUploadSportLazyProvider) {
    return new TaskSaveDeviceSport_Factory(
        postExecutionThreadProvider,
        mUserIdProvider,
        mAppDatabaseProvider,
        mTaskUploadSportLazyProvider);
  }

  /**
   * No fields are injected, so mTaskUploadSportLazy and mAppDatabase stay null and mUserId stays
   * 0.
   */
  public static TaskSaveDeviceSport newTaskSaveDeviceSport(
      PostExecutionThread postExecutionThread) {
    return new TaskSaveDeviceSport(postExecutionThread);
  }
}
