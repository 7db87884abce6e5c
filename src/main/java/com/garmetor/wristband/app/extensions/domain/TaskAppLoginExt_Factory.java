/*
 * Creates TaskAppLoginExt for Dagger in two steps. First the constructor receives the
 * post-execution thread, then four fields declared on the TaskAppLogin parent are filled through
 * TaskAppLogin_MembersInjector. The five providers are stored by create and used later in get, and
 * each get() draws one value from every provider, so a new use case is built per call.
 * newTaskAppLoginExt only runs the constructor and leaves the four parent fields unset.
 */
package com.garmetor.wristband.app.extensions.domain;

import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.user.TaskAppLogin_MembersInjector;
import com.garmetor.wristband.app.domain.user.TaskSyncUserInfo;
import com.garmetor.wristband.app.domain.user.transformer.AuthResultTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskAppLoginExt_Factory implements Factory<TaskAppLoginExt> {
  /**
   * Only this provider feeds the constructor. The other four supply values that are injected into
   * fields after construction.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GlobalApiClient> mGlobalApiClientProvider;

  private final Provider<GlobalDataCache> mGlobalDataCacheProvider;

  private final Provider<TaskSyncUserInfo> mTaskSyncUserInfoProvider;

  private final Provider<AuthResultTransformer> mAuthResultTransformerProvider;

  public TaskAppLoginExt_Factory(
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
  public TaskAppLoginExt get() {
    // Delegates to the static builder, so get() and direct callers of provideInstance build
    // instances the same way.
    return provideInstance(
        postExecutionThreadProvider,
        mGlobalApiClientProvider,
        mGlobalDataCacheProvider,
        mTaskSyncUserInfoProvider,
        mAuthResultTransformerProvider);
  }

  public static TaskAppLoginExt provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<TaskSyncUserInfo> mTaskSyncUserInfoProvider,
      Provider<AuthResultTransformer> mAuthResultTransformerProvider) {
    // The instance must exist before its fields can be set, so construction comes first. The four
    // inject calls that follow each set a separate field and do not depend on one another.
    TaskAppLoginExt instance =
        new TaskAppLoginExt(postExecutionThreadProvider.get());
    // The parent's injector is used because these fields belong to TaskAppLogin. TaskAppLoginExt
    // declares no injectable fields of its own.
    TaskAppLogin_MembersInjector.injectMGlobalApiClient(
        instance, mGlobalApiClientProvider.get());
    TaskAppLogin_MembersInjector.injectMGlobalDataCache(
        instance, mGlobalDataCacheProvider.get());
    TaskAppLogin_MembersInjector.injectMTaskSyncUserInfo(
        instance, mTaskSyncUserInfoProvider.get());
    TaskAppLogin_MembersInjector.injectMAuthResultTransformer(
        instance, mAuthResultTransformerProvider.get());
    return instance;
  }

  public static TaskAppLoginExt_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<TaskSyncUserInfo> mTaskSyncUserInfoProvider,
      Provider<AuthResultTransformer> mAuthResultTransformerProvider) {
    return new TaskAppLoginExt_Factory(
        postExecutionThreadProvider,
        mGlobalApiClientProvider,
        mGlobalDataCacheProvider,
        mTaskSyncUserInfoProvider,
        mAuthResultTransformerProvider);
  }

  /**
   * The returned object still has its inherited API client, cache, sync task and transformer unset
   * until a members injector fills them.
   */
  public static TaskAppLoginExt newTaskAppLoginExt(PostExecutionThread postExecutionThread) {
    return new TaskAppLoginExt(postExecutionThread);
  }
}
