/*
 * Sets the four inherited TaskSyncSportGoal fields on a TaskSetSportGoal that was created
 * elsewhere. injectMembers reads each provider once per call. It reuses the static setters
 * declared on TaskSyncSportGoal_MembersInjector instead of declaring its own, because the fields
 * belong to the base class. Renaming or retyping a base field therefore touches those setters, not
 * this class.
 */
package com.garmetor.wristband.app.domain.sport;

import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.data.sp.UserDataCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskSetSportGoal_MembersInjector implements MembersInjector<TaskSetSportGoal> {
  /**
   * The provider's Long is unboxed when it is passed to the base setter, so a null value throws
   * NullPointerException.
   */
  private final Provider<Long> mUserIdProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<GlobalDataCache> mGlobalDataCacheProvider;

  private final Provider<UserDataCache> mUserDataCacheProvider;

  public TaskSetSportGoal_MembersInjector(Provider<Long> mUserIdProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    this.mUserIdProvider = mUserIdProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mGlobalDataCacheProvider = mGlobalDataCacheProvider;
    this.mUserDataCacheProvider = mUserDataCacheProvider;
  }

  public static MembersInjector<TaskSetSportGoal> create(
      Provider<Long> mUserIdProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    return new TaskSetSportGoal_MembersInjector(
        mUserIdProvider,
        mUserApiClientProvider,
        mGlobalDataCacheProvider,
        mUserDataCacheProvider);
  }

  @Override
  public void injectMembers(TaskSetSportGoal instance) {
    TaskSyncSportGoal_MembersInjector.injectMUserId(instance, mUserIdProvider.get());
    TaskSyncSportGoal_MembersInjector.injectMUserApiClient(instance, mUserApiClientProvider.get());
    TaskSyncSportGoal_MembersInjector.injectMGlobalDataCache(instance, mGlobalDataCacheProvider.get());
    TaskSyncSportGoal_MembersInjector.injectMUserDataCache(instance, mUserDataCacheProvider.get());
  }
}
