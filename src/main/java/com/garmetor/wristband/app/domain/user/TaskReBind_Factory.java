/*
 * Supplies TaskReBind instances that are ready to use. provideInstance builds each one with the
 * PostExecutionThread and then fills both injected fields, the API client first and the config
 * repository second, through TaskReBind_MembersInjector. get delegates to it, so every call
 * returns a new use case, and create just wraps the three providers.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskReBind_Factory implements Factory<TaskReBind> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<ConfigRepository> mConfigRepositoryProvider;

  public TaskReBind_Factory(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
  }

  @Override
  public TaskReBind get() {
    return provideInstance(postExecutionThreadProvider, mUserApiClientProvider, mConfigRepositoryProvider);
  }

  public static TaskReBind provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider) {
    // Construction comes first because both setters need an existing object. Until both fields are
    // set, building the flowable would hit null.
    TaskReBind instance = new TaskReBind(postExecutionThreadProvider.get());
    TaskReBind_MembersInjector.injectMUserApiClient(instance, mUserApiClientProvider.get());
    // Without this line the map step in buildUseCaseFlowable would have no repository to write the
    // rebound name to.
    TaskReBind_MembersInjector.injectMConfigRepository(instance, mConfigRepositoryProvider.get());
    return instance;
  }

  public static TaskReBind_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider) {
    return new TaskReBind_Factory(postExecutionThreadProvider, mUserApiClientProvider, mConfigRepositoryProvider);
  }

  /**
   * Skips field injection, so mUserApiClient and mConfigRepository stay null until something else
   * fills them.
   */
  public static TaskReBind newTaskReBind(PostExecutionThread postExecutionThread) {
    return new TaskReBind(postExecutionThread);
  }
}
