/*
 * Builds TaskWxSport instances. get() delegates to provideInstance, which constructs the use case
 * with its post-execution thread. It then fills the two injected fields through the static setters
 * of TaskWxSport_MembersInjector. The constructor must run first, because the setters need an
 * existing instance. create only wraps the three providers and does not resolve any of them.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.sport.TaskUploadSport;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskWxSport_Factory implements Factory<TaskWxSport> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<TaskUploadSport> mTaskUploadSportProvider;

  public TaskWxSport_Factory(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<TaskUploadSport> mTaskUploadSportProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mTaskUploadSportProvider = mTaskUploadSportProvider;
  }

  @Override
  public TaskWxSport get() {
    // Every get() call builds a new TaskWxSport and resolves the thread provider and the API
    // client provider again.
    return provideInstance(postExecutionThreadProvider, mUserApiClientProvider, mTaskUploadSportProvider);
  }

  public static TaskWxSport provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<TaskUploadSport> mTaskUploadSportProvider) {
    TaskWxSport instance = new TaskWxSport(postExecutionThreadProvider.get());
    TaskWxSport_MembersInjector.injectMUserApiClient(instance, mUserApiClientProvider.get());
    // The upload task is wrapped in DoubleCheck.lazy, so its provider is not called here. The
    // first Lazy.get() builds the task, and later calls return that same object.
    TaskWxSport_MembersInjector.injectMTaskUploadSport(instance, DoubleCheck.lazy(mTaskUploadSportProvider));
    return instance;
  }

  public static TaskWxSport_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<TaskUploadSport> mTaskUploadSportProvider) {
    return new TaskWxSport_Factory(postExecutionThreadProvider, mUserApiClientProvider, mTaskUploadSportProvider);
  }

  // Only the constructor runs here, so both injected fields stay null until something sets them.
  public static TaskWxSport newTaskWxSport(PostExecutionThread postExecutionThread) {
    return new TaskWxSport(postExecutionThread);
  }
}
