/*
 * Builds TaskSetSportGoal objects for Dagger. get delegates to provideInstance, which calls the
 * constructor with the post-execution thread. It then sets the four fields declared on
 * TaskSyncSportGoal through that class's static setters. No setter of TaskSetSportGoal's own is
 * needed because the subclass declares no injectable fields. create only stores the providers.
 * newTaskSetSportGoal returns an object whose injected fields are still unset.
 */
package com.garmetor.wristband.app.domain.sport;

import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskSetSportGoal_Factory implements Factory<TaskSetSportGoal> {
  /**
   * The only dependency passed to the constructor; the other four are set after construction.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Its Long is unboxed into the primitive mUserId, so a null value would throw.
   */
  private final Provider<Long> mUserIdProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<GlobalDataCache> mGlobalDataCacheProvider;

  private final Provider<UserDataCache> mUserDataCacheProvider;

  public TaskSetSportGoal_Factory(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Long> mUserIdProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mUserIdProvider = mUserIdProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mGlobalDataCacheProvider = mGlobalDataCacheProvider;
    this.mUserDataCacheProvider = mUserDataCacheProvider;
  }

  @Override
  public TaskSetSportGoal get() {
    return provideInstance(
        postExecutionThreadProvider,
        mUserIdProvider,
        mUserApiClientProvider,
        mGlobalDataCacheProvider,
        mUserDataCacheProvider);
  }

  public static TaskSetSportGoal provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Long> mUserIdProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    // The constructor must run first because the field setters need an object.
    // buildUseCaseFlowable reads mUserDataCache, so the object is not usable until the setters
    // below have run.
    TaskSetSportGoal instance = new TaskSetSportGoal(postExecutionThreadProvider.get());
    // The base-class setter is used because mUserId and the other three fields belong to
    // TaskSyncSportGoal.
    TaskSyncSportGoal_MembersInjector.injectMUserId(instance, mUserIdProvider.get());
    TaskSyncSportGoal_MembersInjector.injectMUserApiClient(instance, mUserApiClientProvider.get());
    TaskSyncSportGoal_MembersInjector.injectMGlobalDataCache(instance, mGlobalDataCacheProvider.get());
    TaskSyncSportGoal_MembersInjector.injectMUserDataCache(instance, mUserDataCacheProvider.get());
    return instance;
  }

  /**
   * Resolves nothing yet; providers are read only when get is called.
   */
  public static TaskSetSportGoal_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Long> mUserIdProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    return new TaskSetSportGoal_Factory(
        postExecutionThreadProvider,
        mUserIdProvider,
        mUserApiClientProvider,
        mGlobalDataCacheProvider,
        mUserDataCacheProvider);
  }

  /**
   * Skips field injection, so mUserId stays 0 and the three references stay null until something
   * sets them.
   */
  public static TaskSetSportGoal newTaskSetSportGoal(PostExecutionThread postExecutionThread) {
    return new TaskSetSportGoal(postExecutionThread);
  }
}
