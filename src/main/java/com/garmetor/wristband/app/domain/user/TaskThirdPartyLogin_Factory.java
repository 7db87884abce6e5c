/*
 * Builds TaskThirdPartyLogin objects for Dagger. The post-execution thread is passed to the
 * constructor, and the API client, data cache, profile-sync use case and auth result transformer
 * are then written into fields through TaskThirdPartyLogin_MembersInjector's static setters. get()
 * forwards to provideInstance, so every call builds a new object from new provider calls, while
 * create() only stores the five providers.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.user.transformer.AuthResultTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskThirdPartyLogin_Factory implements Factory<TaskThirdPartyLogin> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GlobalApiClient> mGlobalApiClientProvider;

  private final Provider<GlobalDataCache> mGlobalDataCacheProvider;

  /**
   * Supplies the TaskSyncUserInfo that the login chains into; the login receives whatever instance
   * this provider returns.
   */
  private final Provider<TaskSyncUserInfo> mTaskSyncUserInfoProvider;

  private final Provider<AuthResultTransformer> mAuthResultTransformerProvider;

  public TaskThirdPartyLogin_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<TaskSyncUserInfo> mTaskSyncUserInfoProvider,
      Provider<AuthResultTransformer> mAuthResultTransformerProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mGlobalApiClientProvider = mGlobalApiClientProvider;
    this.mGlobalDataCacheProvider = mGlobalDataCacheProvider;
    this.mTaskSyncUserInfoProvider = mTaskSyncUserInfoProvider;
    this.mAuthResultTransformerProvider = mAuthResultTransformerProvider;
  }

  @Override
  public TaskThirdPartyLogin get() {
    return provideInstance(postExecutionThreadProvider, mGlobalApiClientProvider, mGlobalDataCacheProvider, mTaskSyncUserInfoProvider, mAuthResultTransformerProvider);
  }

  public static TaskThirdPartyLogin provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<TaskSyncUserInfo> mTaskSyncUserInfoProvider,
      Provider<AuthResultTransformer> mAuthResultTransformerProvider) {
    // Fields can be set only after construction, and until the four setters below run, the use
    // case's injected fields are null.
    TaskThirdPartyLogin instance = new TaskThirdPartyLogin(postExecutionThreadProvider.get());
    TaskThirdPartyLogin_MembersInjector.injectMGlobalApiClient(instance, mGlobalApiClientProvider.get());
    TaskThirdPartyLogin_MembersInjector.injectMGlobalDataCache(instance, mGlobalDataCacheProvider.get());
    TaskThirdPartyLogin_MembersInjector.injectMTaskSyncUserInfo(instance, mTaskSyncUserInfoProvider.get());
    // The transformer must be set before buildUseCaseFlowable runs, because that method applies it
    // with compose.
    TaskThirdPartyLogin_MembersInjector.injectMAuthResultTransformer(instance, mAuthResultTransformerProvider.get());
    return instance;
  }

  public static TaskThirdPartyLogin_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<TaskSyncUserInfo> mTaskSyncUserInfoProvider,
      Provider<AuthResultTransformer> mAuthResultTransformerProvider) {
    // No provider is called here; values are fetched only when get() runs.
    return new TaskThirdPartyLogin_Factory(postExecutionThreadProvider, mGlobalApiClientProvider, mGlobalDataCacheProvider, mTaskSyncUserInfoProvider, mAuthResultTransformerProvider);
  }

  /**
   * This skips field injection, so the returned object has a null API client, cache, sync use case
   * and transformer.
   */
  public static TaskThirdPartyLogin newTaskThirdPartyLogin(PostExecutionThread postExecutionThread) {
    return new TaskThirdPartyLogin(postExecutionThread);
  }
}
