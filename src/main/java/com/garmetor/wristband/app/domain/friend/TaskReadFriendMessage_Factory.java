/*
 * Builds TaskReadFriendMessage objects for Dagger. The post-execution thread goes through the
 * constructor, and then the user API client and user data cache are written onto the instance's
 * fields by the members injector's static setters. get() forwards to provideInstance, which takes
 * one value from each provider and constructs a new instance on every call. create only stores the
 * three providers.
 */
package com.garmetor.wristband.app.domain.friend;

import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskReadFriendMessage_Factory implements Factory<TaskReadFriendMessage> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<UserDataCache> mUserDataCacheProvider;

  public TaskReadFriendMessage_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mUserDataCacheProvider = mUserDataCacheProvider;
  }

  @Override
  public TaskReadFriendMessage get() {
    return provideInstance(
        postExecutionThreadProvider, mUserApiClientProvider, mUserDataCacheProvider);
  }

  public static TaskReadFriendMessage provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    // The constructor runs before mUserApiClient or mUserDataCache is assigned, so these fields
    // are not yet set by this path while the constructor executes.
    TaskReadFriendMessage instance =
        new TaskReadFriendMessage(postExecutionThreadProvider.get());
    TaskReadFriendMessage_MembersInjector.injectMUserApiClient(
        instance, mUserApiClientProvider.get());
    TaskReadFriendMessage_MembersInjector.injectMUserDataCache(
        instance, mUserDataCacheProvider.get());
    return instance;
  }

  public static TaskReadFriendMessage_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    return new TaskReadFriendMessage_Factory(
        postExecutionThreadProvider, mUserApiClientProvider, mUserDataCacheProvider);
  }

  /**
   * Skips field injection, so mUserApiClient and mUserDataCache are left as the constructor leaves
   * them.
   */
  public static TaskReadFriendMessage newTaskReadFriendMessage(
      PostExecutionThread postExecutionThread) {
    return new TaskReadFriendMessage(postExecutionThread);
  }
}
