/*
 * Dagger factory for TaskFeedback. Each get call constructs a new instance with the post-execution
 * thread, then fills its remaining fields through TaskFeedback_MembersInjector's static setters.
 * The providers are stored at construction but read only when an instance is built, so each
 * instance gets whatever they yield at that moment.
 */
package com.garmetor.wristband.app.domain.task;

import android.content.Context;

import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.FileUriHelper;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskFeedback_Factory implements Factory<TaskFeedback> {
  /**
   * One provider per dependency. The TaskFeedback constructor takes only the post-execution
   * thread; the other six values are set as fields after construction.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<GlobalApiClient> mGlobalApiClientProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<FileUriHelper> mFileUriHelperProvider;

  private final Provider<TaskGetLogFile> mTaskGetLogFileLazyProvider;

  private final Provider<Long> mUserIdProvider;

  public TaskFeedback_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Context> mContextProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<FileUriHelper> mFileUriHelperProvider,
      Provider<TaskGetLogFile> mTaskGetLogFileLazyProvider,
      Provider<Long> mUserIdProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mContextProvider = mContextProvider;
    this.mGlobalApiClientProvider = mGlobalApiClientProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mFileUriHelperProvider = mFileUriHelperProvider;
    this.mTaskGetLogFileLazyProvider = mTaskGetLogFileLazyProvider;
    this.mUserIdProvider = mUserIdProvider;
  }

  @Override
  public TaskFeedback get() {
    // Delegates to the static builder, so code that already holds the providers can build an
    // instance without a factory object.
    return provideInstance(
        postExecutionThreadProvider,
        mContextProvider,
        mGlobalApiClientProvider,
        mUserApiClientProvider,
        mFileUriHelperProvider,
        mTaskGetLogFileLazyProvider,
        mUserIdProvider);
  }

  public static TaskFeedback provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Context> mContextProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<FileUriHelper> mFileUriHelperProvider,
      Provider<TaskGetLogFile> mTaskGetLogFileLazyProvider,
      Provider<Long> mUserIdProvider) {
    // The instance is constructed first and its fields are injected afterwards. Only the fully
    // populated instance is returned.
    TaskFeedback instance = new TaskFeedback(postExecutionThreadProvider.get());
    TaskFeedback_MembersInjector.injectMContext(instance, mContextProvider.get());
    TaskFeedback_MembersInjector.injectMGlobalApiClient(instance, mGlobalApiClientProvider.get());
    TaskFeedback_MembersInjector.injectMUserApiClient(instance, mUserApiClientProvider.get());
    TaskFeedback_MembersInjector.injectMFileUriHelper(instance, mFileUriHelperProvider.get());
    // The log task is wrapped in DoubleCheck.lazy, so TaskGetLogFile is obtained from its provider
    // only on the first Lazy.get call. Later calls on this instance reuse that same object.
    TaskFeedback_MembersInjector.injectMTaskGetLogFileLazy(
        instance, DoubleCheck.lazy(mTaskGetLogFileLazyProvider));
    // The Provider<Long> value is unboxed here into the primitive long field.
    TaskFeedback_MembersInjector.injectMUserId(instance, mUserIdProvider.get());
    return instance;
  }

  public static TaskFeedback_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Context> mContextProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<FileUriHelper> mFileUriHelperProvider,
      Provider<TaskGetLogFile> mTaskGetLogFileLazyProvider,
      Provider<Long> mUserIdProvider) {
    return new TaskFeedback_Factory(
        postExecutionThreadProvider,
        mContextProvider,
        mGlobalApiClientProvider,
        mUserApiClientProvider,
        mFileUriHelperProvider,
        mTaskGetLogFileLazyProvider,
        mUserIdProvider);
  }

  /**
   * Builds an instance with only the constructor argument. Its injected fields stay null, and the
   * user id stays 0, until they are injected separately.
   */
  public static TaskFeedback newTaskFeedback(PostExecutionThread threadExecutor) {
    return new TaskFeedback(threadExecutor);
  }
}
