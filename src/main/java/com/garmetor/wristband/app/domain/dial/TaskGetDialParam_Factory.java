/*
 * Builds TaskGetDialParam objects for Dagger from a device-repository provider and an API-client
 * provider. get() creates an instance with the no-argument constructor and then sets both fields
 * through the static setters on TaskGetDialParam_MembersInjector. The static create method returns
 * a factory. newTaskGetDialParam returns an instance whose fields are unset.
 */
package com.garmetor.wristband.app.domain.dial;

import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.domain.device.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskGetDialParam_Factory implements Factory<TaskGetDialParam> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<GlobalApiClient> globalApiClientProvider;

  public TaskGetDialParam_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<GlobalApiClient> globalApiClientProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.globalApiClientProvider = globalApiClientProvider;
  }

  @Override
  public TaskGetDialParam get() {
    // A new instance is built on every call, and both providers are asked again each time.
    return provideInstance(deviceRepositoryProvider, globalApiClientProvider);
  }

  public static TaskGetDialParam provideInstance(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<GlobalApiClient> globalApiClientProvider) {
    TaskGetDialParam instance = new TaskGetDialParam();
    // Field injection happens after the object exists, so TaskGetDialParam's constructor cannot
    // use deviceRepository or globalApiClient.
    TaskGetDialParam_MembersInjector.injectDeviceRepository(instance,
        deviceRepositoryProvider.get());
    TaskGetDialParam_MembersInjector.injectGlobalApiClient(instance,
        globalApiClientProvider.get());
    return instance;
  }

  public static TaskGetDialParam_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<GlobalApiClient> globalApiClientProvider) {
    return new TaskGetDialParam_Factory(deviceRepositoryProvider, globalApiClientProvider);
  }

  public static TaskGetDialParam newTaskGetDialParam() {
    // Returns an object with both fields null until members are injected.
    return new TaskGetDialParam();
  }
}
