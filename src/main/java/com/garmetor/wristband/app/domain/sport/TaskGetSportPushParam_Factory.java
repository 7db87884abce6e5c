/*
 * Builds TaskGetSportPushParam objects, which have a no-argument constructor and get their device
 * repository and global API client only by field injection. get() delegates to provideInstance,
 * which constructs a new object on every call, fills both fields through
 * TaskGetSportPushParam_MembersInjector and returns it.
 */
package com.garmetor.wristband.app.domain.sport;

import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.domain.device.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskGetSportPushParam_Factory implements Factory<TaskGetSportPushParam> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<GlobalApiClient> globalApiClientProvider;

  public TaskGetSportPushParam_Factory(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<GlobalApiClient> globalApiClientProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.globalApiClientProvider = globalApiClientProvider;
  }

  @Override
  public TaskGetSportPushParam get() {
    return provideInstance(deviceRepositoryProvider, globalApiClientProvider);
  }

  public static TaskGetSportPushParam provideInstance(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<GlobalApiClient> globalApiClientProvider) {
    // With no constructor dependencies, both collaborators are set only after construction, so the
    // constructor itself cannot see them and they read as null there.
    TaskGetSportPushParam instance = new TaskGetSportPushParam();
    TaskGetSportPushParam_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    TaskGetSportPushParam_MembersInjector.injectGlobalApiClient(instance, globalApiClientProvider.get());
    return instance;
  }

  public static TaskGetSportPushParam_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<GlobalApiClient> globalApiClientProvider) {
    return new TaskGetSportPushParam_Factory(deviceRepositoryProvider, globalApiClientProvider);
  }

  /**
   * Returns an instance whose deviceRepository and globalApiClient are still null.
   */
  public static TaskGetSportPushParam newTaskGetSportPushParam() {
    return new TaskGetSportPushParam();
  }
}
