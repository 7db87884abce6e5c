/*
 * Fills the six field-injected dependencies of an already built TaskSyncUserInfo: the user
 * manager, the database, both API clients, the file URI helper and the Context. injectMembers asks
 * each stored provider once and hands the value to a static setter, and TaskSyncUserInfo_Factory
 * calls the same setters when it builds an instance. The constructor dependency is not handled
 * here.
 */
package com.garmetor.wristband.app.domain.user;

import android.content.Context;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.FileUriHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskSyncUserInfo_MembersInjector implements MembersInjector<TaskSyncUserInfo> {
  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<GlobalApiClient> mGlobalApiClientProvider;

  private final Provider<FileUriHelper> mFileUriHelperProvider;

  private final Provider<Context> mContextProvider;

  public TaskSyncUserInfo_MembersInjector(
      Provider<UserManager> mUserManagerProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<FileUriHelper> mFileUriHelperProvider,
      Provider<Context> mContextProvider) {
    this.mUserManagerProvider = mUserManagerProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mGlobalApiClientProvider = mGlobalApiClientProvider;
    this.mFileUriHelperProvider = mFileUriHelperProvider;
    this.mContextProvider = mContextProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<TaskSyncUserInfo> create(
      Provider<UserManager> mUserManagerProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<FileUriHelper> mFileUriHelperProvider,
      Provider<Context> mContextProvider) {
    return new TaskSyncUserInfo_MembersInjector(mUserManagerProvider, mAppDatabaseProvider, mUserApiClientProvider, mGlobalApiClientProvider, mFileUriHelperProvider, mContextProvider);
  }

  @Override
  public void injectMembers(TaskSyncUserInfo instance) {
    // Each setter writes one distinct field, so the order is free. All six must run before the use
    // case builds a flowable, because its methods read these fields.
    injectMUserManager(instance, mUserManagerProvider.get());
    injectMAppDatabase(instance, mAppDatabaseProvider.get());
    injectMUserApiClient(instance, mUserApiClientProvider.get());
    injectMGlobalApiClient(instance, mGlobalApiClientProvider.get());
    injectMFileUriHelper(instance, mFileUriHelperProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMUserManager(TaskSyncUserInfo instance, UserManager mUserManager) {
    // Writes the package-visible field directly, which requires this class to stay in the same
    // package as TaskSyncUserInfo; a null argument is stored as is.
    instance.mUserManager = mUserManager;
  }

  public static void injectMAppDatabase(TaskSyncUserInfo instance, AppDatabase mAppDatabase) {
    instance.mAppDatabase = mAppDatabase;
  }

  public static void injectMUserApiClient(TaskSyncUserInfo instance, UserApiClient mUserApiClient) {
    instance.mUserApiClient = mUserApiClient;
  }

  public static void injectMGlobalApiClient(TaskSyncUserInfo instance,
      GlobalApiClient mGlobalApiClient) {
    instance.mGlobalApiClient = mGlobalApiClient;
  }

  public static void injectMFileUriHelper(TaskSyncUserInfo instance,
      FileUriHelper mFileUriHelper) {
    instance.mFileUriHelper = mFileUriHelper;
  }

  public static void injectMContext(TaskSyncUserInfo instance, Context mContext) {
    // In TaskSyncUserInfo, the Context is read only when an avatar is uploaded through its Uri.
    instance.mContext = mContext;
  }
}
