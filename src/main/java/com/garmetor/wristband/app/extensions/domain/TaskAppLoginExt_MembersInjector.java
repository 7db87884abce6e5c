/*
 * Fills the four injectable fields that TaskAppLoginExt inherits from TaskAppLogin, for instances
 * that were built without the factory. It keeps one provider per field. In injectMembers it takes
 * one value from each provider and hands it to the static setters on TaskAppLogin_MembersInjector,
 * the same setters the factory calls after construction.
 */
package com.garmetor.wristband.app.extensions.domain;

import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.domain.user.TaskAppLogin_MembersInjector;
import com.garmetor.wristband.app.domain.user.TaskSyncUserInfo;
import com.garmetor.wristband.app.domain.user.transformer.AuthResultTransformer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskAppLoginExt_MembersInjector implements MembersInjector<TaskAppLoginExt> {
  /**
   * No provider for the post-execution thread is kept here, because that value goes through the
   * constructor rather than a field.
   */
  private final Provider<GlobalApiClient> mGlobalApiClientProvider;

  private final Provider<GlobalDataCache> mGlobalDataCacheProvider;

  private final Provider<TaskSyncUserInfo> mTaskSyncUserInfoProvider;

  private final Provider<AuthResultTransformer> mAuthResultTransformerProvider;

  public TaskAppLoginExt_MembersInjector(
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<TaskSyncUserInfo> mTaskSyncUserInfoProvider,
      Provider<AuthResultTransformer> mAuthResultTransformerProvider) {
    this.mGlobalApiClientProvider = mGlobalApiClientProvider;
    this.mGlobalDataCacheProvider = mGlobalDataCacheProvider;
    this.mTaskSyncUserInfoProvider = mTaskSyncUserInfoProvider;
    this.mAuthResultTransformerProvider = mAuthResultTransformerProvider;
  }

  public static MembersInjector<TaskAppLoginExt> create(
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<TaskSyncUserInfo> mTaskSyncUserInfoProvider,
      Provider<AuthResultTransformer> mAuthResultTransformerProvider) {
    return new TaskAppLoginExt_MembersInjector(
        mGlobalApiClientProvider,
        mGlobalDataCacheProvider,
        mTaskSyncUserInfoProvider,
        mAuthResultTransformerProvider);
  }

  /**
   * Each call draws fresh values from the providers and overwrites whatever the fields already
   * hold, so injecting twice replaces the first values.
   */
  @Override
  public void injectMembers(TaskAppLoginExt instance) {
    // Each of these four calls sets a separate field, so their order does not matter.
    TaskAppLogin_MembersInjector.injectMGlobalApiClient(instance, mGlobalApiClientProvider.get());
    TaskAppLogin_MembersInjector.injectMGlobalDataCache(instance, mGlobalDataCacheProvider.get());
    TaskAppLogin_MembersInjector.injectMTaskSyncUserInfo(instance, mTaskSyncUserInfoProvider.get());
    TaskAppLogin_MembersInjector.injectMAuthResultTransformer(instance, mAuthResultTransformerProvider.get());
  }
}
