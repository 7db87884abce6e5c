/*
 * Fills an existing TaskGetSportGoal with the four values its superclass TaskSyncSportGoal
 * declares: logged-in user id, API client, global data cache and user data cache. It has no
 * setters of its own. injectMembers reads each provider once per call and hands the values to the
 * static methods of TaskSyncSportGoal_MembersInjector.
 */
package com.garmetor.wristband.app.domain.sport;

import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.data.sp.UserDataCache;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskGetSportGoal_MembersInjector implements MembersInjector<TaskGetSportGoal> {
  private final Provider<Long> mUserIdProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<GlobalDataCache> mGlobalDataCacheProvider;

  private final Provider<UserDataCache> mUserDataCacheProvider;

  public TaskGetSportGoal_MembersInjector(Provider<Long> mUserIdProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    this.mUserIdProvider = mUserIdProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mGlobalDataCacheProvider = mGlobalDataCacheProvider;
    this.mUserDataCacheProvider = mUserDataCacheProvider;
  }

  // create only stores the providers, and nothing is read from them until injectMembers runs.
  public static MembersInjector<TaskGetSportGoal> create(Provider<Long> mUserIdProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    return new TaskGetSportGoal_MembersInjector(mUserIdProvider, mUserApiClientProvider, mGlobalDataCacheProvider, mUserDataCacheProvider);
  }

  @Override
  public void injectMembers(TaskGetSportGoal instance) {
    // Uses the same setters in the same order as the factory's provideInstance, so an instance
    // built with newTaskGetSportGoal and passed here ends up filled the same way.
    TaskSyncSportGoal_MembersInjector.injectMUserId(instance, mUserIdProvider.get());
    TaskSyncSportGoal_MembersInjector.injectMUserApiClient(instance, mUserApiClientProvider.get());
    TaskSyncSportGoal_MembersInjector.injectMGlobalDataCache(instance, mGlobalDataCacheProvider.get());
    TaskSyncSportGoal_MembersInjector.injectMUserDataCache(instance, mUserDataCacheProvider.get());
  }
}
