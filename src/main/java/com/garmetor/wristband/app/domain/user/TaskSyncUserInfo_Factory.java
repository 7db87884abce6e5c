/*
 * Creates TaskSyncUserInfo objects for Dagger from seven providers. The post-execution thread goes
 * to the constructor, and the other six values are written into fields. get() forwards the stored
 * providers to provideInstance, which builds a new instance on every call, so nothing is cached
 * here. create() only stores the providers, and newTaskSyncUserInfo builds an object with none of
 * its injected fields set.
 */
package com.garmetor.wristband.app.domain.user;

import android.content.Context;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.FileUriHelper;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskSyncUserInfo_Factory implements Factory<TaskSyncUserInfo> {
  /**
   * Only this provider feeds the constructor; the other six feed field injection.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<GlobalApiClient> mGlobalApiClientProvider;

  private final Provider<FileUriHelper> mFileUriHelperProvider;

  private final Provider<Context> mContextProvider;

  public TaskSyncUserInfo_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<FileUriHelper> mFileUriHelperProvider,
      Provider<Context> mContextProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mGlobalApiClientProvider = mGlobalApiClientProvider;
    this.mFileUriHelperProvider = mFileUriHelperProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public TaskSyncUserInfo get() {
    // The arguments follow provideInstance's parameter order. Each parameter has a different type
    // argument, so swapping two of them fails to compile.
    return provideInstance(postExecutionThreadProvider, mUserManagerProvider, mAppDatabaseProvider, mUserApiClientProvider, mGlobalApiClientProvider, mFileUriHelperProvider, mContextProvider);
  }

  public static TaskSyncUserInfo provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<FileUriHelper> mFileUriHelperProvider,
      Provider<Context> mContextProvider) {
    // The instance must exist before its fields can be set, so construction comes first; each
    // setter below then calls its provider once.
    TaskSyncUserInfo instance = new TaskSyncUserInfo(postExecutionThreadProvider.get());
    // The field writes go through the injector's static helpers, which can reach the
    // package-visible fields. Each helper sets a separate field, so their order among themselves
    // does not matter.
    TaskSyncUserInfo_MembersInjector.injectMUserManager(instance, mUserManagerProvider.get());
    TaskSyncUserInfo_MembersInjector.injectMAppDatabase(instance, mAppDatabaseProvider.get());
    TaskSyncUserInfo_MembersInjector.injectMUserApiClient(instance, mUserApiClientProvider.get());
    TaskSyncUserInfo_MembersInjector.injectMGlobalApiClient(instance, mGlobalApiClientProvider.get());
    TaskSyncUserInfo_MembersInjector.injectMFileUriHelper(instance, mFileUriHelperProvider.get());
    TaskSyncUserInfo_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static TaskSyncUserInfo_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<FileUriHelper> mFileUriHelperProvider,
      Provider<Context> mContextProvider) {
    // No provider is called here; values are fetched only when get() runs.
    return new TaskSyncUserInfo_Factory(postExecutionThreadProvider, mUserManagerProvider, mAppDatabaseProvider, mUserApiClientProvider, mGlobalApiClientProvider, mFileUriHelperProvider, mContextProvider);
  }

  /**
   * The six injected fields of the result stay null until they are set through
   * TaskSyncUserInfo_MembersInjector.
   */
  public static TaskSyncUserInfo newTaskSyncUserInfo(PostExecutionThread postExecutionThread) {
    return new TaskSyncUserInfo(postExecutionThread);
  }
}
