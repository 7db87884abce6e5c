/*
 * Sets the device-repository and API-client fields on an existing TaskGetDialParam. injectMembers
 * pulls the values from its providers, while the static setters accept the values directly and are
 * also used by TaskGetDialParam_Factory. The static create method wraps two providers into an
 * injector.
 */
package com.garmetor.wristband.app.domain.dial;

import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.domain.device.DeviceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskGetDialParam_MembersInjector implements MembersInjector<TaskGetDialParam> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<GlobalApiClient> globalApiClientProvider;

  public TaskGetDialParam_MembersInjector(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<GlobalApiClient> globalApiClientProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.globalApiClientProvider = globalApiClientProvider;
  }

  public static MembersInjector<TaskGetDialParam> create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<GlobalApiClient> globalApiClientProvider) {
    return new TaskGetDialParam_MembersInjector(deviceRepositoryProvider, globalApiClientProvider);
  }

  @Override
  public void injectMembers(TaskGetDialParam instance) {
    // Fresh provider values are fetched per call, and the two assignments do not depend on each
    // other.
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectGlobalApiClient(instance, globalApiClientProvider.get());
  }

  public static void injectDeviceRepository(TaskGetDialParam instance,
      DeviceRepository deviceRepository) {
    // Replaces whatever the field held before, and a null argument is stored unchanged.
    instance.deviceRepository = deviceRepository;
  }

  public static void injectGlobalApiClient(TaskGetDialParam instance,
      GlobalApiClient globalApiClient) {
    instance.globalApiClient = globalApiClient;
  }
}
