/*
 * Builds TaskSaveDeviceEcg objects. The constructor takes the post-execution thread, and then the
 * logged-in user id, the database and a lazily created TaskUploadEcg are written into its fields
 * via TaskSaveDeviceEcg_MembersInjector. get() builds a new object on each call, create wraps the
 * four providers, and newTaskSaveDeviceEcg returns an object with no fields set.
 */
package com.garmetor.wristband.app.domain.ecg;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskSaveDeviceEcg_Factory implements Factory<TaskSaveDeviceEcg> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies a boxed Long that is unboxed into the long field, so a null from this provider throws
   * NullPointerException during injection.
   */
  private final Provider<Long> mUserIdProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<TaskUploadEcg> mTaskUploadEcgLazyProvider;

  public TaskSaveDeviceEcg_Factory(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Long> mUserIdProvider, Provider<AppDatabase> mAppDatabaseProvider,
      Provider<TaskUploadEcg> mTaskUploadEcgLazyProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mUserIdProvider = mUserIdProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mTaskUploadEcgLazyProvider = mTaskUploadEcgLazyProvider;
  }

  @Override
  public TaskSaveDeviceEcg get() {
    return provideInstance(postExecutionThreadProvider, mUserIdProvider, mAppDatabaseProvider, mTaskUploadEcgLazyProvider);
  }

  public static TaskSaveDeviceEcg provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Long> mUserIdProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<TaskUploadEcg> mTaskUploadEcgLazyProvider) {
    TaskSaveDeviceEcg instance = new TaskSaveDeviceEcg(postExecutionThreadProvider.get());
    // The user id is read once here, when the object is built.
    TaskSaveDeviceEcg_MembersInjector.injectMUserId(instance, mUserIdProvider.get());
    TaskSaveDeviceEcg_MembersInjector.injectMAppDatabase(instance, mAppDatabaseProvider.get());
    // DoubleCheck.lazy wraps the provider so TaskUploadEcg is requested only on the first
    // Lazy.get(). The same object is returned for every later get() on this instance.
    TaskSaveDeviceEcg_MembersInjector.injectMTaskUploadEcgLazy(instance, DoubleCheck.lazy(mTaskUploadEcgLazyProvider));
    return instance;
  }

  public static TaskSaveDeviceEcg_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Long> mUserIdProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<TaskUploadEcg> mTaskUploadEcgLazyProvider) {
    return new TaskSaveDeviceEcg_Factory(postExecutionThreadProvider, mUserIdProvider, mAppDatabaseProvider, mTaskUploadEcgLazyProvider);
  }

  public static TaskSaveDeviceEcg newTaskSaveDeviceEcg(PostExecutionThread postExecutionThread) {
    // mUserId stays 0 and the other two fields stay null until injection runs.
    return new TaskSaveDeviceEcg(postExecutionThread);
  }
}
