/*
 * Builds TaskModifyPassword instances in two steps. The PostExecutionThread goes in through the
 * constructor, then the GlobalApiClient is set through TaskModifyPassword_MembersInjector. get
 * delegates to provideInstance, so each call returns a new object, and create wraps the two
 * providers for repeated use.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskModifyPassword_Factory implements Factory<TaskModifyPassword> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GlobalApiClient> mGlobalApiClientProvider;

  public TaskModifyPassword_Factory(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mGlobalApiClientProvider = mGlobalApiClientProvider;
  }

  @Override
  public TaskModifyPassword get() {
    // Asks both providers again on every call, so two get() calls give two separate use cases.
    return provideInstance(postExecutionThreadProvider, mGlobalApiClientProvider);
  }

  public static TaskModifyPassword provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider) {
    // The constructor has to run first because the field setter needs an existing instance. The
    // object is complete only after the next line.
    TaskModifyPassword instance = new TaskModifyPassword(postExecutionThreadProvider.get());
    TaskModifyPassword_MembersInjector.injectMGlobalApiClient(instance, mGlobalApiClientProvider.get());
    return instance;
  }

  public static TaskModifyPassword_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider) {
    return new TaskModifyPassword_Factory(postExecutionThreadProvider, mGlobalApiClientProvider);
  }

  /**
   * Runs the constructor alone and leaves mGlobalApiClient null, so the caller must inject it
   * before the use case builds its flowable.
   */
  public static TaskModifyPassword newTaskModifyPassword(PostExecutionThread postExecutionThread) {
    return new TaskModifyPassword(postExecutionThread);
  }
}
