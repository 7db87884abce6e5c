/*
 * Sets the injected fields of an existing TaskFeedback. injectMembers reads each provider once per
 * call and assigns the six fields in a fixed order through the static setters. The factory calls
 * these same setters directly after construction. The setters write package-visible fields, so
 * this class has to sit in TaskFeedback's package.
 */
package com.garmetor.wristband.app.domain.task;

import android.content.Context;

import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.FileUriHelper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TaskFeedback_MembersInjector implements MembersInjector<TaskFeedback> {
  private final Provider<Context> mContextProvider;

  private final Provider<GlobalApiClient> mGlobalApiClientProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<FileUriHelper> mFileUriHelperProvider;

  private final Provider<TaskGetLogFile> mTaskGetLogFileLazyProvider;

  private final Provider<Long> mUserIdProvider;

  public TaskFeedback_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<FileUriHelper> mFileUriHelperProvider,
      Provider<TaskGetLogFile> mTaskGetLogFileLazyProvider,
      Provider<Long> mUserIdProvider) {
    this.mContextProvider = mContextProvider;
    this.mGlobalApiClientProvider = mGlobalApiClientProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mFileUriHelperProvider = mFileUriHelperProvider;
    this.mTaskGetLogFileLazyProvider = mTaskGetLogFileLazyProvider;
    this.mUserIdProvider = mUserIdProvider;
  }

  /**
   * Each call fetches fresh values from the providers. Calling it again on the same instance
   * replaces every field, including a new Lazy for the log task.
   */
  @Override
  public void injectMembers(TaskFeedback instance) {
    injectMContext(instance, mContextProvider.get());
    injectMGlobalApiClient(instance, mGlobalApiClientProvider.get());
    injectMUserApiClient(instance, mUserApiClientProvider.get());
    injectMFileUriHelper(instance, mFileUriHelperProvider.get());
    // Each injection creates a new DoubleCheck wrapper, which delays creating TaskGetLogFile until
    // first use.
    injectMTaskGetLogFileLazy(instance, DoubleCheck.lazy(mTaskGetLogFileLazyProvider));
    injectMUserId(instance, mUserIdProvider.get());
  }

  public static MembersInjector<TaskFeedback> create(
      Provider<Context> mContextProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<FileUriHelper> mFileUriHelperProvider,
      Provider<TaskGetLogFile> mTaskGetLogFileLazyProvider,
      Provider<Long> mUserIdProvider) {
    return new TaskFeedback_MembersInjector(
        mContextProvider,
        mGlobalApiClientProvider,
        mUserApiClientProvider,
        mFileUriHelperProvider,
        mTaskGetLogFileLazyProvider,
        mUserIdProvider);
  }

  /**
   * Each static setter assigns one field with no checks, so a null value passes straight through.
   */
  public static void injectMContext(TaskFeedback instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMGlobalApiClient(TaskFeedback instance, GlobalApiClient mGlobalApiClient) {
    instance.mGlobalApiClient = mGlobalApiClient;
  }

  public static void injectMUserApiClient(TaskFeedback instance, UserApiClient mUserApiClient) {
    instance.mUserApiClient = mUserApiClient;
  }

  public static void injectMFileUriHelper(TaskFeedback instance, FileUriHelper mFileUriHelper) {
    instance.mFileUriHelper = mFileUriHelper;
  }

  public static void injectMTaskGetLogFileLazy(TaskFeedback instance,
      Lazy<TaskGetLogFile> mTaskGetLogFileLazy) {
    instance.mTaskGetLogFileLazy = mTaskGetLogFileLazy;
  }

  /**
   * Takes a primitive long, so the caller must unbox the provider's Long before calling.
   */
  public static void injectMUserId(TaskFeedback instance, long mUserId) {
    instance.mUserId = mUserId;
  }
}
