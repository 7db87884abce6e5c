/*
 * Creates TaskModifyPwd instances. Each get() constructs a new one with the provided
 * PostExecutionThread and then sets mUserApiClient through TaskModifyPwd_MembersInjector. create
 * only stores the providers, and nothing is built until get() or provideInstance runs.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskModifyPwd_Factory implements Factory<TaskModifyPwd> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  public TaskModifyPwd_Factory(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserApiClient> mUserApiClientProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
  }

  @Override
  public TaskModifyPwd get() {
    return provideInstance(postExecutionThreadProvider, mUserApiClientProvider);
  }

  public static TaskModifyPwd provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserApiClient> mUserApiClientProvider) {
    // The instance must exist before its field can be set. Until the next line runs,
    // getCompletable would dereference a null client.
    TaskModifyPwd instance = new TaskModifyPwd(postExecutionThreadProvider.get());
    TaskModifyPwd_MembersInjector.injectMUserApiClient(instance, mUserApiClientProvider.get());
    return instance;
  }

  public static TaskModifyPwd_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserApiClient> mUserApiClientProvider) {
    return new TaskModifyPwd_Factory(postExecutionThreadProvider, mUserApiClientProvider);
  }

  /**
   * Builds the object without its UserApiClient, so injection still has to follow before
   * getCompletable is used.
   */
  public static TaskModifyPwd newTaskModifyPwd(PostExecutionThread postExecutionThread) {
    return new TaskModifyPwd(postExecutionThread);
  }
}
