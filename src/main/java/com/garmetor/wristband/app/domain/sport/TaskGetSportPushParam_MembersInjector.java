/*
 * Fills the deviceRepository and globalApiClient fields of an existing TaskGetSportPushParam.
 * injectMembers fetches one value from each provider and passes it to the static setter, which
 * TaskGetSportPushParam_Factory also calls directly when it builds an instance.
 */
package com.garmetor.wristband.app.domain.sport;

import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.domain.device.DeviceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskGetSportPushParam_MembersInjector implements MembersInjector<TaskGetSportPushParam> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<GlobalApiClient> globalApiClientProvider;

  public TaskGetSportPushParam_MembersInjector(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<GlobalApiClient> globalApiClientProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.globalApiClientProvider = globalApiClientProvider;
  }

  public static MembersInjector<TaskGetSportPushParam> create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<GlobalApiClient> globalApiClientProvider) {
    return new TaskGetSportPushParam_MembersInjector(deviceRepositoryProvider, globalApiClientProvider);
  }

  @Override
  public void injectMembers(TaskGetSportPushParam instance) {
    // The device repository is written before the API client, and each provider is queried once
    // per call.
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectGlobalApiClient(instance, globalApiClientProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectDeviceRepository(TaskGetSportPushParam instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectGlobalApiClient(TaskGetSportPushParam instance,
      GlobalApiClient globalApiClient) {
    instance.globalApiClient = globalApiClient;
  }
}
