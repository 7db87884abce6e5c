/*
 * Supplies WristbandAlarmHelper instances by passing the DeviceRepository from its provider to the
 * constructor, with no separate field injection step.
 */
package com.garmetor.wristband.app.extensions;

import com.garmetor.wristband.app.domain.device.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WristbandAlarmHelper_Factory implements Factory<WristbandAlarmHelper> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public WristbandAlarmHelper_Factory(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public WristbandAlarmHelper get() {
    return provideInstance(deviceRepositoryProvider);
  }

  public static WristbandAlarmHelper provideInstance(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    // Creates a new helper on each call; whether one instance is shared within UserScope depends
    // on whatever wraps this factory.
    return new WristbandAlarmHelper(deviceRepositoryProvider.get());
  }

  public static WristbandAlarmHelper_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new WristbandAlarmHelper_Factory(deviceRepositoryProvider);
  }

  public static WristbandAlarmHelper newWristbandAlarmHelper(
      DeviceRepository deviceRepository) {
    return new WristbandAlarmHelper(deviceRepository);
  }
}
