/*
 * Fills the injectable fields of an existing TaskSaveDeviceSport: a user id, the app database, and
 * a lazy handle to TaskUploadSport. A caller gets an injector from create and then calls
 * injectMembers. injectMembers reads each provider at that moment and passes the value to the
 * matching static setter. Other code can also call those setters directly to set one field.
 */
package com.garmetor.wristband.app.domain.sport;

import com.garmetor.wristband.app.data.db.AppDatabase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TaskSaveDeviceSport_MembersInjector implements MembersInjector<TaskSaveDeviceSport> {
  /**
   * Supplies a boxed Long; injectMUserId takes a primitive long, so a null from this provider
   * would throw NullPointerException when unboxed.
   */
  private final Provider<Long> mUserIdProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  /**
   * Holds a plain provider, not a Lazy; the Lazy wrapper is only built inside injectMembers.
   */
  private final Provider<TaskUploadSport> mTaskUploadSportLazyProvider;

  public TaskSaveDeviceSport_MembersInjector(Provider<Long> mUserIdProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<TaskUploadSport> mTaskUploadSportLazyProvider) {
    this.mUserIdProvider = mUserIdProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mTaskUploadSportLazyProvider = mTaskUploadSportLazyProvider;
  }

  public static MembersInjector<TaskSaveDeviceSport> create(
      Provider<Long> mUserIdProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<TaskUploadSport> mTaskUploadSportLazyProvider) {
    return new TaskSaveDeviceSport_MembersInjector(
        mUserIdProvider, mAppDatabaseProvider, mTaskUploadSportLazyProvider);
  }

  @Override
  public void injectMembers(TaskSaveDeviceSport instance) {
    injectMUserId(instance, mUserIdProvider.get());
    injectMAppDatabase(instance, mAppDatabaseProvider.get());
    // DoubleCheck.lazy delays creating TaskUploadSport until the first Lazy.get() and returns that
    // same object on every later get().
    injectMTaskUploadSportLazy(instance, DoubleCheck.lazy(mTaskUploadSportLazyProvider));
  }

  /**
   * Writes the field directly, so it works only while the field stays visible from this package.
   */
  public static void injectMUserId(TaskSaveDeviceSport instance, long mUserId) {
    instance.mUserId = mUserId;
  }

  public static void injectMAppDatabase(TaskSaveDeviceSport instance, AppDatabase mAppDatabase) {
    instance.mAppDatabase = mAppDatabase;
  }

  public static void injectMTaskUploadSportLazy(
      TaskSaveDeviceSport instance, Lazy<TaskUploadSport> mTaskUploadSportLazy) {
    instance.mTaskUploadSportLazy = mTaskUploadSportLazy;
  }
}
