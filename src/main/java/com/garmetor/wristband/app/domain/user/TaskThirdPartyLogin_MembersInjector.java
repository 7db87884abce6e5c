/*
 * Sets the four injected fields of a TaskThirdPartyLogin. The constructor or create stores one
 * Provider per dependency, and injectMembers pulls a value from each provider and passes it to the
 * matching static setter. The setters assign the target's fields directly, so those fields must be
 * visible within this package. Each setter can also be called on its own to set a single
 * dependency on an instance built elsewhere.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.domain.user.transformer.AuthResultTransformer;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskThirdPartyLogin_MembersInjector implements MembersInjector<TaskThirdPartyLogin> {
  // Providers are kept unresolved, so no dependency is built until injectMembers runs.
  private final Provider<GlobalApiClient> mGlobalApiClientProvider;

  private final Provider<GlobalDataCache> mGlobalDataCacheProvider;

  private final Provider<TaskSyncUserInfo> mTaskSyncUserInfoProvider;

  private final Provider<AuthResultTransformer> mAuthResultTransformerProvider;

  public TaskThirdPartyLogin_MembersInjector(
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<TaskSyncUserInfo> mTaskSyncUserInfoProvider,
      Provider<AuthResultTransformer> mAuthResultTransformerProvider) {
    this.mGlobalApiClientProvider = mGlobalApiClientProvider;
    this.mGlobalDataCacheProvider = mGlobalDataCacheProvider;
    this.mTaskSyncUserInfoProvider = mTaskSyncUserInfoProvider;
    this.mAuthResultTransformerProvider = mAuthResultTransformerProvider;
  }

  public static MembersInjector<TaskThirdPartyLogin> create(
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<TaskSyncUserInfo> mTaskSyncUserInfoProvider,
      Provider<AuthResultTransformer> mAuthResultTransformerProvider) {
    return new TaskThirdPartyLogin_MembersInjector(mGlobalApiClientProvider, mGlobalDataCacheProvider, mTaskSyncUserInfoProvider, mAuthResultTransformerProvider);
  }

  @Override
  public void injectMembers(TaskThirdPartyLogin instance) {
    // Each provider's get() is called once per injectMembers call, in this order: API client, data
    // cache, sync task, transformer. Whether a call returns a shared object or a new one depends
    // on how that provider is bound.
    injectMGlobalApiClient(instance, mGlobalApiClientProvider.get());
    injectMGlobalDataCache(instance, mGlobalDataCacheProvider.get());
    injectMTaskSyncUserInfo(instance, mTaskSyncUserInfoProvider.get());
    injectMAuthResultTransformer(instance, mAuthResultTransformerProvider.get());
  }

  // This is a plain field assignment with no check, so a null argument leaves the field null.
  public static void injectMGlobalApiClient(TaskThirdPartyLogin instance,
      GlobalApiClient mGlobalApiClient) {
    instance.mGlobalApiClient = mGlobalApiClient;
  }

  public static void injectMGlobalDataCache(TaskThirdPartyLogin instance,
      GlobalDataCache mGlobalDataCache) {
    instance.mGlobalDataCache = mGlobalDataCache;
  }

  public static void injectMTaskSyncUserInfo(TaskThirdPartyLogin instance,
      TaskSyncUserInfo mTaskSyncUserInfo) {
    instance.mTaskSyncUserInfo = mTaskSyncUserInfo;
  }

  public static void injectMAuthResultTransformer(TaskThirdPartyLogin instance,
      AuthResultTransformer mAuthResultTransformer) {
    instance.mAuthResultTransformer = mAuthResultTransformer;
  }
}
