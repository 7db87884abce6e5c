/*
 * Builds TaskRequestAuthCode instances for Dagger. The constructor receives the post-execution
 * thread, and the API client and Context are then written into fields through the members
 * injector's static setters. get() passes the stored providers to provideInstance, so each call
 * asks the providers again and builds a new object. create() only wraps the three providers, and
 * newTaskRequestAuthCode skips field injection entirely.
 */
package com.garmetor.wristband.app.domain.user;

import android.content.Context;

import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskRequestAuthCode_Factory implements Factory<TaskRequestAuthCode> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GlobalApiClient> mGlobalApiClientProvider;

  private final Provider<Context> mContextProvider;

  public TaskRequestAuthCode_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<Context> mContextProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mGlobalApiClientProvider = mGlobalApiClientProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public TaskRequestAuthCode get() {
    return provideInstance(postExecutionThreadProvider, mGlobalApiClientProvider, mContextProvider);
  }

  public static TaskRequestAuthCode provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<Context> mContextProvider) {
    // Construction has to come before the two field writes below, because they need the instance;
    // until they run, both injected fields are null.
    TaskRequestAuthCode instance = new TaskRequestAuthCode(postExecutionThreadProvider.get());
    TaskRequestAuthCode_MembersInjector.injectMGlobalApiClient(instance, mGlobalApiClientProvider.get());
    TaskRequestAuthCode_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static TaskRequestAuthCode_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<Context> mContextProvider) {
    return new TaskRequestAuthCode_Factory(postExecutionThreadProvider, mGlobalApiClientProvider, mContextProvider);
  }

  /**
   * The returned object has mGlobalApiClient and mContext unset, so the caller must inject them
   * before the use case runs.
   */
  public static TaskRequestAuthCode newTaskRequestAuthCode(PostExecutionThread postExecutionThread) {
    return new TaskRequestAuthCode(postExecutionThread);
  }
}
