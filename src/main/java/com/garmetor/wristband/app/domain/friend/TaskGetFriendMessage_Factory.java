/*
 * Creates TaskGetFriendMessage instances for dependency injection. get builds a new instance on
 * every call from the three providers: the post-execution thread goes to the constructor, then the
 * API client and cache fields are set through TaskGetFriendMessage_MembersInjector. create wraps
 * the providers in a factory. newTaskGetFriendMessage only runs the constructor.
 */
package com.garmetor.wristband.app.domain.friend;

import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskGetFriendMessage_Factory implements Factory<TaskGetFriendMessage> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<UserDataCache> mUserDataCacheProvider;

  public TaskGetFriendMessage_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mUserDataCacheProvider = mUserDataCacheProvider;
  }

  @Override
  public TaskGetFriendMessage get() {
    return provideInstance(
        postExecutionThreadProvider, mUserApiClientProvider, mUserDataCacheProvider);
  }

  public static TaskGetFriendMessage provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    // Construction comes first and the two fields stay null until the next two lines set them, so
    // nothing may use the instance in between.
    TaskGetFriendMessage instance = new TaskGetFriendMessage(postExecutionThreadProvider.get());
    TaskGetFriendMessage_MembersInjector.injectMUserApiClient(instance, mUserApiClientProvider.get());
    TaskGetFriendMessage_MembersInjector.injectMUserDataCache(instance, mUserDataCacheProvider.get());
    return instance;
  }

  public static TaskGetFriendMessage_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    return new TaskGetFriendMessage_Factory(
        postExecutionThreadProvider, mUserApiClientProvider, mUserDataCacheProvider);
  }

  /**
   * Leaves mUserApiClient and mUserDataCache null. buildUseCaseFlowable dereferences both, so they
   * must be injected before it runs.
   */
  public static TaskGetFriendMessage newTaskGetFriendMessage(PostExecutionThread postExecutionThread) {
    return new TaskGetFriendMessage(postExecutionThread);
  }
}
