/*
 * Builds TaskGetSportGoal objects for dependency injection. The constructor takes only the
 * post-execution thread. The logged-in user id, API client, global data cache and user data cache
 * are then set on fields inherited from TaskSyncSportGoal, through
 * TaskSyncSportGoal_MembersInjector. get and provideInstance read every provider on each call, so
 * each call yields a new instance. create wraps the providers, while newTaskGetSportGoal only
 * constructs.
 */
package com.garmetor.wristband.app.domain.sport;

import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskGetSportGoal_Factory implements Factory<TaskGetSportGoal> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Long> mUserIdProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<GlobalDataCache> mGlobalDataCacheProvider;

  private final Provider<UserDataCache> mUserDataCacheProvider;

  // The arguments come in this order: thread, user id, API client, global cache, user cache.
  // create passes them through in the same order.
  public TaskGetSportGoal_Factory(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Long> mUserIdProvider, Provider<UserApiClient> mUserApiClientProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mUserIdProvider = mUserIdProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mGlobalDataCacheProvider = mGlobalDataCacheProvider;
    this.mUserDataCacheProvider = mUserDataCacheProvider;
  }

  @Override
  public TaskGetSportGoal get() {
    // Each call pulls new values from all five providers.
    return provideInstance(postExecutionThreadProvider, mUserIdProvider, mUserApiClientProvider, mGlobalDataCacheProvider, mUserDataCacheProvider);
  }

  @SuppressWarnings("unused")
  public static TaskGetSportGoal provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Long> mUserIdProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    // The fields are set after construction, so buildUseCaseFlowable, which reads the user data
    // cache at once, works only on an instance that has been through these setters.
    TaskGetSportGoal instance = new TaskGetSportGoal(postExecutionThreadProvider.get());
    TaskSyncSportGoal_MembersInjector.injectMUserId(instance, mUserIdProvider.get());
    TaskSyncSportGoal_MembersInjector.injectMUserApiClient(instance, mUserApiClientProvider.get());
    TaskSyncSportGoal_MembersInjector.injectMGlobalDataCache(instance, mGlobalDataCacheProvider.get());
    TaskSyncSportGoal_MembersInjector.injectMUserDataCache(instance, mUserDataCacheProvider.get());
    return instance;
  }

  @SuppressWarnings("unused")
  public static TaskGetSportGoal_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Long> mUserIdProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    return new TaskGetSportGoal_Factory(postExecutionThreadProvider, mUserIdProvider, mUserApiClientProvider, mGlobalDataCacheProvider, mUserDataCacheProvider);
  }

  @SuppressWarnings("unused")
  public static TaskGetSportGoal newTaskGetSportGoal(PostExecutionThread postExecutionThread) {
    // The returned object has all four inherited fields unset. TaskGetSportGoal_MembersInjector
    // can fill them.
    return new TaskGetSportGoal(postExecutionThread);
  }
}
