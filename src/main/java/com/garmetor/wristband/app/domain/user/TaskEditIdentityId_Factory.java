/*
 * Builds identity-id edit tasks for dependency injection. get delegates to provideInstance, which
 * creates the task through its constructor with the post-execution thread. It then sets the API
 * client and config repository fields through the members injector's static setters. Both fields
 * must be set before the task builds its flow, since that flow reads both.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskEditIdentityId_Factory implements Factory<TaskEditIdentityId> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<ConfigRepository> mConfigRepositoryProvider;

  public TaskEditIdentityId_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
  }

  @Override
  public TaskEditIdentityId get() {
    return provideInstance(
        postExecutionThreadProvider, mUserApiClientProvider, mConfigRepositoryProvider);
  }

  public static TaskEditIdentityId provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider) {
    // The constructor gets only the scheduler holder. The two field dependencies are assigned
    // afterwards, so the instance is incomplete until both setters below have run.
    TaskEditIdentityId instance = new TaskEditIdentityId(postExecutionThreadProvider.get());
    TaskEditIdentityId_MembersInjector.injectMUserApiClient(
        instance, mUserApiClientProvider.get());
    TaskEditIdentityId_MembersInjector.injectMConfigRepository(
        instance, mConfigRepositoryProvider.get());
    return instance;
  }

  public static TaskEditIdentityId_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider) {
    return new TaskEditIdentityId_Factory(
        postExecutionThreadProvider,
        mUserApiClientProvider,
        mConfigRepositoryProvider);
  }

  /**
   * Creates a task with neither field injected, so the caller must supply the API client and
   * config repository before use.
   */
  public static TaskEditIdentityId newTaskEditIdentityId(PostExecutionThread postExecutionThread) {
    return new TaskEditIdentityId(postExecutionThread);
  }
}
