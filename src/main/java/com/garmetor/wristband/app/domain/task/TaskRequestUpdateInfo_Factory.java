/*
 * Builds TaskRequestUpdateInfo objects for Dagger from six providers: one supplies the
 * PostExecutionThread passed to the constructor and five supply the fields. get delegates to
 * provideInstance, which constructs the instance and then assigns the context, API client, device
 * repository, config repository and user data cache through TaskRequestUpdateInfo_MembersInjector
 * before returning it.
 */
package com.garmetor.wristband.app.domain.task;

import android.content.Context;

import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskRequestUpdateInfo_Factory implements Factory<TaskRequestUpdateInfo> {
  /**
   * Only this provider feeds the constructor; the other five are used after construction.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<GlobalApiClient> mGlobalApiClientProvider;

  private final Provider<DeviceRepository> mDeviceRepositoryProvider;

  private final Provider<ConfigRepository> mConfigRepositoryProvider;

  private final Provider<UserDataCache> mUserDataCacheProvider;

  /**
   * Keeps the providers as given; the argument order matches create and provideInstance.
   */
  public TaskRequestUpdateInfo_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Context> mContextProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mContextProvider = mContextProvider;
    this.mGlobalApiClientProvider = mGlobalApiClientProvider;
    this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
    this.mUserDataCacheProvider = mUserDataCacheProvider;
  }

  /**
   * Each call builds a separate instance and takes one value from each provider.
   */
  @Override
  public TaskRequestUpdateInfo get() {
    return provideInstance(postExecutionThreadProvider, mContextProvider, mGlobalApiClientProvider, mDeviceRepositoryProvider, mConfigRepositoryProvider, mUserDataCacheProvider);
  }

  public static TaskRequestUpdateInfo provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Context> mContextProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    // Construction must come first, because the constructor receives only the PostExecutionThread.
    // The injected fields stay null until the calls below run, and buildUseCaseFlowable would
    // throw on the null device repository if it were called before them.
    TaskRequestUpdateInfo instance = new TaskRequestUpdateInfo(postExecutionThreadProvider.get());
    TaskRequestUpdateInfo_MembersInjector.injectMContext(instance, mContextProvider.get());
    TaskRequestUpdateInfo_MembersInjector.injectMGlobalApiClient(instance, mGlobalApiClientProvider.get());
    TaskRequestUpdateInfo_MembersInjector.injectMDeviceRepository(instance, mDeviceRepositoryProvider.get());
    TaskRequestUpdateInfo_MembersInjector.injectMConfigRepository(instance, mConfigRepositoryProvider.get());
    TaskRequestUpdateInfo_MembersInjector.injectMUserDataCache(instance, mUserDataCacheProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the six providers without calling any of them, so nothing is
   * built until get.
   */
  public static TaskRequestUpdateInfo_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Context> mContextProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    return new TaskRequestUpdateInfo_Factory(postExecutionThreadProvider, mContextProvider, mGlobalApiClientProvider, mDeviceRepositoryProvider, mConfigRepositoryProvider, mUserDataCacheProvider);
  }

  /**
   * Constructs without field injection, leaving all five injected fields null for the caller to
   * fill.
   */
  public static TaskRequestUpdateInfo newTaskRequestUpdateInfo(
      PostExecutionThread postExecutionThread) {
    return new TaskRequestUpdateInfo(postExecutionThread);
  }
}
