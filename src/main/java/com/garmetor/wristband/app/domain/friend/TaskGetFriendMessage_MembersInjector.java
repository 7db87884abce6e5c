/*
 * Sets the two injected fields of a TaskGetFriendMessage. The static inject methods assign the
 * fields directly, which works because the fields are package-private and this class shares their
 * package. injectMembers takes a value from each provider on every call and hands it to those
 * methods; the factory calls the static ones after constructing.
 */
package com.garmetor.wristband.app.domain.friend;

import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.UserDataCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskGetFriendMessage_MembersInjector implements MembersInjector<TaskGetFriendMessage> {
  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<UserDataCache> mUserDataCacheProvider;

  public TaskGetFriendMessage_MembersInjector(
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mUserDataCacheProvider = mUserDataCacheProvider;
  }

  public static MembersInjector<TaskGetFriendMessage> create(
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    return new TaskGetFriendMessage_MembersInjector(mUserApiClientProvider, mUserDataCacheProvider);
  }

  @Override
  public void injectMembers(TaskGetFriendMessage instance) {
    // The providers are asked on each call, so whether instances are shared depends on how the
    // providers are scoped.
    injectMUserApiClient(instance, mUserApiClientProvider.get());
    injectMUserDataCache(instance, mUserDataCacheProvider.get());
  }

  public static void injectMUserApiClient(
      TaskGetFriendMessage instance, UserApiClient mUserApiClient) {
    instance.mUserApiClient = mUserApiClient;
  }

  public static void injectMUserDataCache(
      TaskGetFriendMessage instance, UserDataCache mUserDataCache) {
    instance.mUserDataCache = mUserDataCache;
  }
}
