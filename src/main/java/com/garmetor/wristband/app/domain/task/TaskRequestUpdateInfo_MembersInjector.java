/*
 * Fills the five injected fields of an existing TaskRequestUpdateInfo. injectMembers takes one
 * value from each stored provider and passes it to the matching static setter, in the order
 * context, API client, device repository, config repository, user data cache.
 * TaskRequestUpdateInfo_Factory calls the same setters directly with values it fetched itself.
 */
package com.garmetor.wristband.app.domain.task;

import android.content.Context;

import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskRequestUpdateInfo_MembersInjector implements MembersInjector<TaskRequestUpdateInfo> {
  private final Provider<Context> mContextProvider;

  private final Provider<GlobalApiClient> mGlobalApiClientProvider;

  private final Provider<DeviceRepository> mDeviceRepositoryProvider;

  private final Provider<ConfigRepository> mConfigRepositoryProvider;

  private final Provider<UserDataCache> mUserDataCacheProvider;

  /**
   * Unlike the factory, it holds no PostExecutionThread provider, since it never constructs the
   * object.
   */
  public TaskRequestUpdateInfo_MembersInjector(Provider<Context> mContextProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    this.mContextProvider = mContextProvider;
    this.mGlobalApiClientProvider = mGlobalApiClientProvider;
    this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
    this.mUserDataCacheProvider = mUserDataCacheProvider;
  }

  /**
   * Returns the injector through its MembersInjector interface; the providers are stored, not
   * called.
   */
  public static MembersInjector<TaskRequestUpdateInfo> create(Provider<Context> mContextProvider,
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<UserDataCache> mUserDataCacheProvider) {
    return new TaskRequestUpdateInfo_MembersInjector(mContextProvider, mGlobalApiClientProvider, mDeviceRepositoryProvider, mConfigRepositoryProvider, mUserDataCacheProvider);
  }

  /**
   * The instance must already exist, built through its constructor; each call takes a value from
   * every provider again and overwrites whatever the fields held.
   */
  @Override
  public void injectMembers(TaskRequestUpdateInfo instance) {
    injectMContext(instance, mContextProvider.get());
    injectMGlobalApiClient(instance, mGlobalApiClientProvider.get());
    injectMDeviceRepository(instance, mDeviceRepositoryProvider.get());
    injectMConfigRepository(instance, mConfigRepositoryProvider.get());
    injectMUserDataCache(instance, mUserDataCacheProvider.get());
  }

  /**
   * Each static setter writes straight to a package-visible field of the task, so these classes
   * must stay in the same package as the task.
   */
  public static void injectMContext(TaskRequestUpdateInfo instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMGlobalApiClient(TaskRequestUpdateInfo instance,
      GlobalApiClient mGlobalApiClient) {
    instance.mGlobalApiClient = mGlobalApiClient;
  }

  public static void injectMDeviceRepository(TaskRequestUpdateInfo instance,
      DeviceRepository mDeviceRepository) {
    instance.mDeviceRepository = mDeviceRepository;
  }

  public static void injectMConfigRepository(TaskRequestUpdateInfo instance,
      ConfigRepository mConfigRepository) {
    instance.mConfigRepository = mConfigRepository;
  }

  /**
   * The cache set here is the one buildUseCaseFlowable reads and writes when it records update
   * results.
   */
  public static void injectMUserDataCache(TaskRequestUpdateInfo instance,
      UserDataCache mUserDataCache) {
    instance.mUserDataCache = mUserDataCache;
  }
}
