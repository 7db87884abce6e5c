/*
 * Injects a DialCustomFragment by assigning deviceRepository and customEventManager directly from
 * their providers. Unlike the activity injectors, it calls no base-class injector and no init
 * hook. Each injectMembers call asks both providers for new values.
 */
package com.garmetor.wristband.app.ui.setting.dial.custom;

import com.garmetor.wristband.app.domain.CustomEventManager;
import com.garmetor.wristband.app.domain.device.DeviceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialCustomFragment_MembersInjector implements MembersInjector<DialCustomFragment> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<CustomEventManager> customEventManagerProvider;

  public DialCustomFragment_MembersInjector(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<CustomEventManager> customEventManagerProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.customEventManagerProvider = customEventManagerProvider;
  }

  public static MembersInjector<DialCustomFragment> create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<CustomEventManager> customEventManagerProvider) {
    return new DialCustomFragment_MembersInjector(deviceRepositoryProvider, customEventManagerProvider);
  }

  @Override
  public void injectMembers(DialCustomFragment instance) {
    // Order does not matter between these two plain assignments, because neither setter reads the
    // other field.
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectCustomEventManager(instance, customEventManagerProvider.get());
  }

  public static void injectDeviceRepository(DialCustomFragment instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectCustomEventManager(DialCustomFragment instance,
      CustomEventManager customEventManager) {
    // This is a direct field write, so customEventManager cannot be private in DialCustomFragment.
    // Null is not rejected.
    instance.customEventManager = customEventManager;
  }
}
