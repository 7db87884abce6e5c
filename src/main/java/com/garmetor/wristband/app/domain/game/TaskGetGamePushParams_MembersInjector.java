/*
 * Assigns the deviceRepository and globalApiClient fields of a TaskGetGamePushParams that already
 * exists. injectMembers takes one value from each provider and hands it to the matching static
 * setter. The factory calls these same setters right after construction, so both paths set the
 * fields the same way. The setters write the fields directly, with no null checks, which needs
 * them to be visible from this package.
 */
package com.garmetor.wristband.app.domain.game;

import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.domain.device.DeviceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskGetGamePushParams_MembersInjector
    implements MembersInjector<TaskGetGamePushParams> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<GlobalApiClient> globalApiClientProvider;

  public TaskGetGamePushParams_MembersInjector(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<GlobalApiClient> globalApiClientProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.globalApiClientProvider = globalApiClientProvider;
  }

  public static MembersInjector<TaskGetGamePushParams> create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<GlobalApiClient> globalApiClientProvider) {
    return new TaskGetGamePushParams_MembersInjector(
        deviceRepositoryProvider, globalApiClientProvider);
  }

  @Override
  public void injectMembers(TaskGetGamePushParams instance) {
    // The repository is assigned first, then the API client. The providers are queried on each
    // injectMembers call, not when the injector is created.
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectGlobalApiClient(instance, globalApiClientProvider.get());
  }

  public static void injectDeviceRepository(
      TaskGetGamePushParams instance, DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectGlobalApiClient(
      TaskGetGamePushParams instance, GlobalApiClient globalApiClient) {
    instance.globalApiClient = globalApiClient;
  }
}
