/*
 * Fills the four injected fields of a login task from providers held since construction.
 * injectMembers asks each provider for one object and passes it to the matching static setter,
 * which writes straight into the task's package-visible field. The static setters can also be
 * called on their own by code that builds the task itself. Whether a provider returns a new or a
 * shared object on each call depends on how its binding is scoped, not on this class.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.domain.user.transformer.AuthResultTransformer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskAppLogin_MembersInjector
    implements MembersInjector<TaskAppLogin> {
  private final Provider<GlobalApiClient> mGlobalApiClientProvider;

  private final Provider<GlobalDataCache> mGlobalDataCacheProvider;

  private final Provider<TaskSyncUserInfo> mTaskSyncUserInfoProvider;

  private final Provider<AuthResultTransformer> mAuthResultTransformerProvider;

  public TaskAppLogin_MembersInjector(
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<TaskSyncUserInfo> mTaskSyncUserInfoProvider,
      Provider<AuthResultTransformer> mAuthResultTransformerProvider) {
    this.mGlobalApiClientProvider = mGlobalApiClientProvider;
    this.mGlobalDataCacheProvider = mGlobalDataCacheProvider;
    this.mTaskSyncUserInfoProvider = mTaskSyncUserInfoProvider;
    this.mAuthResultTransformerProvider = mAuthResultTransformerProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It returns the interface type, so callers
   * depend only on MembersInjector.
   */
  public static MembersInjector<TaskAppLogin> create(
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<TaskSyncUserInfo> mTaskSyncUserInfoProvider,
      Provider<AuthResultTransformer> mAuthResultTransformerProvider) {
    return new TaskAppLogin_MembersInjector(
        mGlobalApiClientProvider,
        mGlobalDataCacheProvider,
        mTaskSyncUserInfoProvider,
        mAuthResultTransformerProvider);
  }

  /**
   * Each provider is read once per call, so two injected tasks may hold different dependency
   * objects when a binding is unscoped.
   */
  @Override
  public void injectMembers(TaskAppLogin instance) {
    injectMGlobalApiClient(instance, mGlobalApiClientProvider.get());
    injectMGlobalDataCache(instance, mGlobalDataCacheProvider.get());
    injectMTaskSyncUserInfo(instance, mTaskSyncUserInfoProvider.get());
    injectMAuthResultTransformer(instance, mAuthResultTransformerProvider.get());
  }

  /**
   * Plain assignment with no check: a null value is stored as is and only shows up when the task
   * builds its flow.
   */
  public static void injectMGlobalApiClient(
      TaskAppLogin instance, GlobalApiClient mGlobalApiClient) {
    instance.mGlobalApiClient = mGlobalApiClient;
  }

  public static void injectMGlobalDataCache(
      TaskAppLogin instance, GlobalDataCache mGlobalDataCache) {
    instance.mGlobalDataCache = mGlobalDataCache;
  }

  public static void injectMTaskSyncUserInfo(
      TaskAppLogin instance, TaskSyncUserInfo mTaskSyncUserInfo) {
    instance.mTaskSyncUserInfo = mTaskSyncUserInfo;
  }

  public static void injectMAuthResultTransformer(
      TaskAppLogin instance, AuthResultTransformer mAuthResultTransformer) {
    instance.mAuthResultTransformer = mAuthResultTransformer;
  }
}
