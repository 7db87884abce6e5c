/*
 * Injects the user id, database and lazy upload task into an existing TaskSaveDeviceEcg.
 * injectMembers pulls each value from its provider and passes it to a static setter that the
 * factory also uses.
 */
package com.garmetor.wristband.app.domain.ecg;

import com.garmetor.wristband.app.data.db.AppDatabase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TaskSaveDeviceEcg_MembersInjector implements MembersInjector<TaskSaveDeviceEcg> {
  private final Provider<Long> mUserIdProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<TaskUploadEcg> mTaskUploadEcgLazyProvider;

  public TaskSaveDeviceEcg_MembersInjector(Provider<Long> mUserIdProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<TaskUploadEcg> mTaskUploadEcgLazyProvider) {
    this.mUserIdProvider = mUserIdProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mTaskUploadEcgLazyProvider = mTaskUploadEcgLazyProvider;
  }

  public static MembersInjector<TaskSaveDeviceEcg> create(Provider<Long> mUserIdProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<TaskUploadEcg> mTaskUploadEcgLazyProvider) {
    return new TaskSaveDeviceEcg_MembersInjector(mUserIdProvider, mAppDatabaseProvider, mTaskUploadEcgLazyProvider);
  }

  @Override
  public void injectMembers(TaskSaveDeviceEcg instance) {
    injectMUserId(instance, mUserIdProvider.get());
    injectMAppDatabase(instance, mAppDatabaseProvider.get());
    // Each injectMembers call creates a new Lazy, so a TaskUploadEcg already cached by the
    // previous Lazy is no longer reached from this instance.
    injectMTaskUploadEcgLazy(instance, DoubleCheck.lazy(mTaskUploadEcgLazyProvider));
  }

  /**
   * Takes a primitive long, so the Long from the provider is unboxed at the call and a null value
   * fails there.
   */
  public static void injectMUserId(TaskSaveDeviceEcg instance, long mUserId) {
    instance.mUserId = mUserId;
  }

  public static void injectMAppDatabase(TaskSaveDeviceEcg instance, AppDatabase mAppDatabase) {
    instance.mAppDatabase = mAppDatabase;
  }

  /**
   * Stores the Lazy itself; nothing is built until TaskSaveDeviceEcg calls get() on it.
   */
  public static void injectMTaskUploadEcgLazy(TaskSaveDeviceEcg instance,
      Lazy<TaskUploadEcg> mTaskUploadEcgLazy) {
    instance.mTaskUploadEcgLazy = mTaskUploadEcgLazy;
  }
}
