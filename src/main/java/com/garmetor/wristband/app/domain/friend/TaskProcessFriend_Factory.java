/*
 * Creates TaskProcessFriend instances for dependency injection. get builds a new instance on every
 * call: the post-execution thread from its provider goes to the constructor, then the API client
 * and cache fields are set through TaskProcessFriend_MembersInjector. create wraps the three
 * providers in a factory. newTaskProcessFriend only runs the constructor.
 */
package com.garmetor.wristband.app.domain.friend;

import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskProcessFriend_Factory implements Factory<TaskProcessFriend> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<UserDataCache> mUserDataCacheProvider;

  public TaskProcessFriend_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mUserDataCacheProvider = mUserDataCacheProvider;
  }

  @Override
  public TaskProcessFriend get() {
    return provideInstance(
        postExecutionThreadProvider, mUserApiClientProvider, mUserDataCacheProvider);
  }

  public static TaskProcessFriend provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    // Field injection follows construction, so mUserApiClient and mUserDataCache are null until
    // the next two lines run.
    TaskProcessFriend instance = new TaskProcessFriend(postExecutionThreadProvider.get());
    TaskProcessFriend_MembersInjector.injectMUserApiClient(instance, mUserApiClientProvider.get());
    TaskProcessFriend_MembersInjector.injectMUserDataCache(instance, mUserDataCacheProvider.get());
    return instance;
  }

  public static TaskProcessFriend_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    return new TaskProcessFriend_Factory(
        postExecutionThreadProvider, mUserApiClientProvider, mUserDataCacheProvider);
  }

  /**
   * Leaves both injected fields null. getCompletable dereferences them, so the caller must inject
   * them before use.
   */
  public static TaskProcessFriend newTaskProcessFriend(PostExecutionThread postExecutionThread) {
    return new TaskProcessFriend(postExecutionThread);
  }
}
