/*
 * Dagger MembersInjector for ConfigRepository.Builder that sets the seven @Inject fields of an
 * existing Builder. injectMembers pulls one value from each Provider and hands it to a static
 * per-field setter. The factory in the same package reuses those static setters directly. It has
 * to sit in the Builder's package because the fields have package visibility and are assigned
 * directly.
 */
package com.garmetor.wristband.app.domain.config;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.config.ConfigRepository.Builder;
import com.garmetor.wristband.app.domain.user.TaskSyncUserInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigRepository_Builder_MembersInjector implements MembersInjector<Builder> {
  private final Provider<Long> mUserIdProvider;

  private final Provider<GlobalDataCache> mGlobalDataCacheProvider;

  private final Provider<UserDataCache> mUserDataCacheProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<PostExecutionThread> mPostExecutionThreadProvider;

  private final Provider<TaskSyncUserInfo> mTaskSyncUserInfoProvider;

  public ConfigRepository_Builder_MembersInjector(Provider<Long> mUserIdProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<UserDataCache> mUserDataCacheProvider,
      Provider<AppDatabase> mAppDatabaseProvider, Provider<UserApiClient> mUserApiClientProvider,
      Provider<PostExecutionThread> mPostExecutionThreadProvider,
      Provider<TaskSyncUserInfo> mTaskSyncUserInfoProvider) {
    this.mUserIdProvider = mUserIdProvider;
    this.mGlobalDataCacheProvider = mGlobalDataCacheProvider;
    this.mUserDataCacheProvider = mUserDataCacheProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mPostExecutionThreadProvider = mPostExecutionThreadProvider;
    this.mTaskSyncUserInfoProvider = mTaskSyncUserInfoProvider;
  }

  /**
   * Wraps the providers without calling them. Values are fetched only when injectMembers runs.
   */
  public static MembersInjector<Builder> create(Provider<Long> mUserIdProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<UserDataCache> mUserDataCacheProvider,
      Provider<AppDatabase> mAppDatabaseProvider, Provider<UserApiClient> mUserApiClientProvider,
      Provider<PostExecutionThread> mPostExecutionThreadProvider,
      Provider<TaskSyncUserInfo> mTaskSyncUserInfoProvider) {
    return new ConfigRepository_Builder_MembersInjector(mUserIdProvider, mGlobalDataCacheProvider, mUserDataCacheProvider, mAppDatabaseProvider, mUserApiClientProvider, mPostExecutionThreadProvider, mTaskSyncUserInfoProvider);
  }

  /**
   * Each call fetches fresh values from all providers and overwrites whatever the Builder held, so
   * injecting the same Builder twice replaces its dependencies.
   */
  @Override
  public void injectMembers(Builder instance) {
    injectMUserId(instance, mUserIdProvider.get());
    injectMGlobalDataCache(instance, mGlobalDataCacheProvider.get());
    injectMUserDataCache(instance, mUserDataCacheProvider.get());
    injectMAppDatabase(instance, mAppDatabaseProvider.get());
    injectMUserApiClient(instance, mUserApiClientProvider.get());
    injectMPostExecutionThread(instance, mPostExecutionThreadProvider.get());
    injectMTaskSyncUserInfo(instance, mTaskSyncUserInfoProvider.get());
  }

  /**
   * This setter and the ones below are plain assignments with no checks. A null value stays in the
   * field until build() reads it.
   */
  public static void injectMUserId(Builder instance, long mUserId) {
    instance.mUserId = mUserId;
  }

  /**
   * In the repository, this cache is used only to read the token update time once, at
   * construction.
   */
  public static void injectMGlobalDataCache(Builder instance, GlobalDataCache mGlobalDataCache) {
    instance.mGlobalDataCache = mGlobalDataCache;
  }

  public static void injectMUserDataCache(Builder instance, UserDataCache mUserDataCache) {
    instance.mUserDataCache = mUserDataCache;
  }

  public static void injectMAppDatabase(Builder instance, AppDatabase mAppDatabase) {
    instance.mAppDatabase = mAppDatabase;
  }

  public static void injectMUserApiClient(Builder instance, UserApiClient mUserApiClient) {
    instance.mUserApiClient = mUserApiClient;
  }

  public static void injectMPostExecutionThread(Builder instance,
      PostExecutionThread mPostExecutionThread) {
    instance.mPostExecutionThread = mPostExecutionThread;
  }

  /**
   * This value reaches only UserEntityHelper, through the repository constructor.
   */
  public static void injectMTaskSyncUserInfo(Builder instance, TaskSyncUserInfo mTaskSyncUserInfo) {
    instance.mTaskSyncUserInfo = mTaskSyncUserInfo;
  }
}
