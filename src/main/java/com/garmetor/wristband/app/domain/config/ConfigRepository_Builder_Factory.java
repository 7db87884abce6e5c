/*
 * Dagger Factory that produces ConfigRepository.Builder instances. It keeps one Provider for each
 * injected Builder field. On each get() it creates a new Builder and fills every field through the
 * static setters of ConfigRepository_Builder_MembersInjector. Each call asks all seven providers
 * again, so whether dependencies are shared between Builders depends on how those providers are
 * scoped. newBuilder returns an unfilled Builder for callers that inject the fields themselves.
 */
package com.garmetor.wristband.app.domain.config;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.config.ConfigRepository.Builder;
import com.garmetor.wristband.app.domain.user.TaskSyncUserInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRepository_Builder_Factory implements Factory<Builder> {
  /**
   * Yields a boxed Long. The value is unboxed when passed to injectMUserId, so a null from this
   * provider would throw there.
   */
  private final Provider<Long> mUserIdProvider;

  private final Provider<GlobalDataCache> mGlobalDataCacheProvider;

  private final Provider<UserDataCache> mUserDataCacheProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<PostExecutionThread> mPostExecutionThreadProvider;

  private final Provider<TaskSyncUserInfo> mTaskSyncUserInfoProvider;

  public ConfigRepository_Builder_Factory(Provider<Long> mUserIdProvider,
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
   * Delegates to the static provideInstance, so the same wiring can run without holding a factory
   * instance.
   */
  @Override
  public Builder get() {
    return provideInstance(mUserIdProvider, mGlobalDataCacheProvider, mUserDataCacheProvider, mAppDatabaseProvider, mUserApiClientProvider, mPostExecutionThreadProvider, mTaskSyncUserInfoProvider);
  }

  public static Builder provideInstance(Provider<Long> mUserIdProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<UserDataCache> mUserDataCacheProvider,
      Provider<AppDatabase> mAppDatabaseProvider, Provider<UserApiClient> mUserApiClientProvider,
      Provider<PostExecutionThread> mPostExecutionThreadProvider,
      Provider<TaskSyncUserInfo> mTaskSyncUserInfoProvider) {
    // The Builder is created through its no-arg constructor first, because its dependencies are
    // field-injected. The assignments that follow are plain and independent, so their order does
    // not matter.
    Builder result = new Builder();
    // get() returns a Long, which is auto-unboxed to the long parameter of injectMUserId.
    ConfigRepository_Builder_MembersInjector.injectMUserId(result, mUserIdProvider.get());
    ConfigRepository_Builder_MembersInjector.injectMGlobalDataCache(result, mGlobalDataCacheProvider.get());
    ConfigRepository_Builder_MembersInjector.injectMUserDataCache(result, mUserDataCacheProvider.get());
    ConfigRepository_Builder_MembersInjector.injectMAppDatabase(result, mAppDatabaseProvider.get());
    ConfigRepository_Builder_MembersInjector.injectMUserApiClient(result, mUserApiClientProvider.get());
    ConfigRepository_Builder_MembersInjector.injectMPostExecutionThread(result, mPostExecutionThreadProvider.get());
    ConfigRepository_Builder_MembersInjector.injectMTaskSyncUserInfo(result, mTaskSyncUserInfoProvider.get());
    return result;
  }

  /**
   * Only stores the providers. None of them is invoked until get() or provideInstance runs.
   */
  public static ConfigRepository_Builder_Factory create(Provider<Long> mUserIdProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<UserDataCache> mUserDataCacheProvider,
      Provider<AppDatabase> mAppDatabaseProvider, Provider<UserApiClient> mUserApiClientProvider,
      Provider<PostExecutionThread> mPostExecutionThreadProvider,
      Provider<TaskSyncUserInfo> mTaskSyncUserInfoProvider) {
    return new ConfigRepository_Builder_Factory(mUserIdProvider, mGlobalDataCacheProvider, mUserDataCacheProvider, mAppDatabaseProvider, mUserApiClientProvider, mPostExecutionThreadProvider, mTaskSyncUserInfoProvider);
  }

  /**
   * The returned Builder keeps default field values (0 and null) and must be injected before
   * build() is called.
   */
  public static Builder newBuilder() {
    return new Builder();
  }
}
