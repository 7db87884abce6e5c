/*
 * Sets the four injectable fields of TaskSyncSportGoal from providers. Its static setters work for
 * any type arguments. The TaskSetSportGoal factory and injector call them too, so this class is
 * the one place that writes the base fields. injectMembers reads one value from each provider on
 * every call.
 */
package com.garmetor.wristband.app.domain.sport;

import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.data.sp.UserDataCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The type parameters only carry the subclass's generic signature through; the field writes never
 * use them.
 */
public final class TaskSyncSportGoal_MembersInjector<T, Params> implements MembersInjector<TaskSyncSportGoal<T, Params>> {
  private final Provider<Long> mUserIdProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<GlobalDataCache> mGlobalDataCacheProvider;

  private final Provider<UserDataCache> mUserDataCacheProvider;

  public TaskSyncSportGoal_MembersInjector(Provider<Long> mUserIdProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    this.mUserIdProvider = mUserIdProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mGlobalDataCacheProvider = mGlobalDataCacheProvider;
    this.mUserDataCacheProvider = mUserDataCacheProvider;
  }

  /**
   * The type arguments are inferred at the call site, so one injector class serves any
   * TaskSyncSportGoal parameterisation.
   */
  public static <T, Params> MembersInjector<TaskSyncSportGoal<T, Params>> create(
      Provider<Long> mUserIdProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    return new TaskSyncSportGoal_MembersInjector<T, Params>(
        mUserIdProvider,
        mUserApiClientProvider,
        mGlobalDataCacheProvider,
        mUserDataCacheProvider);
  }

  @Override
  public void injectMembers(TaskSyncSportGoal<T, Params> instance) {
    // Providers are read anew on each call; nothing is cached in this injector.
    injectMUserId(instance, mUserIdProvider.get());
    injectMUserApiClient(instance, mUserApiClientProvider.get());
    injectMGlobalDataCache(instance, mGlobalDataCacheProvider.get());
    injectMUserDataCache(instance, mUserDataCacheProvider.get());
  }

  /**
   * The provider's Long is unboxed into this long parameter, so a null value throws
   * NullPointerException before the write.
   */
  public static <T, Params> void injectMUserId(TaskSyncSportGoal<T, Params> instance, long mUserId) {
    instance.mUserId = mUserId;
  }

  /**
   * The field is package-private, so this same-package class can assign it directly.
   */
  public static <T, Params> void injectMUserApiClient(
      TaskSyncSportGoal<T, Params> instance,
      UserApiClient mUserApiClient) {
    instance.mUserApiClient = mUserApiClient;
  }

  public static <T, Params> void injectMGlobalDataCache(
      TaskSyncSportGoal<T, Params> instance,
      GlobalDataCache mGlobalDataCache) {
    instance.mGlobalDataCache = mGlobalDataCache;
  }

  public static <T, Params> void injectMUserDataCache(
      TaskSyncSportGoal<T, Params> instance,
      UserDataCache mUserDataCache) {
    instance.mUserDataCache = mUserDataCache;
  }
}
