/*
 * Dagger factory for TaskGetThirdPartyInfo that holds a provider for its single constructor
 * argument and resolves it on each get(), so every call returns a new instance.
 */
package com.garmetor.wristband.app.extensions.domain;

import com.garmetor.wristband.app.domain.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new TaskGetThirdPartyInfo on every get().
 */
public final class TaskGetThirdPartyInfo_Factory implements Factory<TaskGetThirdPartyInfo> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public TaskGetThirdPartyInfo_Factory(Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public TaskGetThirdPartyInfo get() {
    return provideInstance(postExecutionThreadProvider);
  }

  /**
   * Shared by get(); calls the provider each time.
   */
  public static TaskGetThirdPartyInfo provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new TaskGetThirdPartyInfo(postExecutionThreadProvider.get());
  }

  /**
   * Stores the provider unresolved.
   */
  public static TaskGetThirdPartyInfo_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new TaskGetThirdPartyInfo_Factory(postExecutionThreadProvider);
  }

  /**
   * Builds from an already resolved PostExecutionThread instead of a provider.
   */
  public static TaskGetThirdPartyInfo newTaskGetThirdPartyInfo(
      PostExecutionThread postExecutionThread) {
    return new TaskGetThirdPartyInfo(postExecutionThread);
  }
}
