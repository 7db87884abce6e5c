/*
 * Sets the two injected fields of a TaskProcessFriend. The static methods assign the fields
 * directly, relying on them being package-private in this same package. injectMembers fetches a
 * fresh value from each provider per call and passes it to those methods, which the factory also
 * calls after constructing.
 */
package com.garmetor.wristband.app.domain.friend;

import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.UserDataCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskProcessFriend_MembersInjector implements MembersInjector<TaskProcessFriend> {
  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<UserDataCache> mUserDataCacheProvider;

  public TaskProcessFriend_MembersInjector(
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mUserDataCacheProvider = mUserDataCacheProvider;
  }

  public static MembersInjector<TaskProcessFriend> create(
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    return new TaskProcessFriend_MembersInjector(mUserApiClientProvider, mUserDataCacheProvider);
  }

  @Override
  public void injectMembers(TaskProcessFriend instance) {
    // The providers are asked on every call, so sharing depends on how the providers are scoped.
    injectMUserApiClient(instance, mUserApiClientProvider.get());
    injectMUserDataCache(instance, mUserDataCacheProvider.get());
  }

  public static void injectMUserApiClient(
      TaskProcessFriend instance, UserApiClient mUserApiClient) {
    instance.mUserApiClient = mUserApiClient;
  }

  public static void injectMUserDataCache(
      TaskProcessFriend instance, UserDataCache mUserDataCache) {
    instance.mUserDataCache = mUserDataCache;
  }
}
