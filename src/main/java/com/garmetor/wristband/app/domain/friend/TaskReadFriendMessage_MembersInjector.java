/*
 * Sets the mUserApiClient and mUserDataCache fields of a TaskReadFriendMessage that already
 * exists. injectMembers takes one value from each provider and passes it to the matching static
 * setter. The factory calls the same two setters right after construction. The setters assign the
 * fields directly, with no checks, which needs those fields to be visible from this package.
 */
package com.garmetor.wristband.app.domain.friend;

import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.UserDataCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskReadFriendMessage_MembersInjector
    implements MembersInjector<TaskReadFriendMessage> {
  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<UserDataCache> mUserDataCacheProvider;

  public TaskReadFriendMessage_MembersInjector(
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mUserDataCacheProvider = mUserDataCacheProvider;
  }

  public static MembersInjector<TaskReadFriendMessage> create(
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    return new TaskReadFriendMessage_MembersInjector(
        mUserApiClientProvider, mUserDataCacheProvider);
  }

  @Override
  public void injectMembers(TaskReadFriendMessage instance) {
    // The client is set before the cache. The providers are queried each time injectMembers runs,
    // not when the injector is created.
    injectMUserApiClient(instance, mUserApiClientProvider.get());
    injectMUserDataCache(instance, mUserDataCacheProvider.get());
  }

  public static void injectMUserApiClient(
      TaskReadFriendMessage instance, UserApiClient mUserApiClient) {
    instance.mUserApiClient = mUserApiClient;
  }

  public static void injectMUserDataCache(
      TaskReadFriendMessage instance, UserDataCache mUserDataCache) {
    instance.mUserDataCache = mUserDataCache;
  }
}
