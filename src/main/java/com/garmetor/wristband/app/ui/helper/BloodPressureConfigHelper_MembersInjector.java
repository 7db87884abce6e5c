/*
 * Assigns the device repository to an already constructed BloodPressureConfigHelper. injectMembers
 * asks the provider on every call. The static injectMDeviceRepository lets the factory set the
 * field with a value it already holds.
 */
package com.garmetor.wristband.app.ui.helper;

import com.garmetor.wristband.app.domain.device.DeviceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BloodPressureConfigHelper_MembersInjector implements MembersInjector<BloodPressureConfigHelper> {
  private final Provider<DeviceRepository> mDeviceRepositoryProvider;

  public BloodPressureConfigHelper_MembersInjector(
      Provider<DeviceRepository> mDeviceRepositoryProvider) {
    this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
  }

  public static MembersInjector<BloodPressureConfigHelper> create(
      Provider<DeviceRepository> mDeviceRepositoryProvider) {
    return new BloodPressureConfigHelper_MembersInjector(mDeviceRepositoryProvider);
  }

  @Override
  public void injectMembers(BloodPressureConfigHelper instance) {
    injectMDeviceRepository(instance, mDeviceRepositoryProvider.get());
  }

  public static void injectMDeviceRepository(BloodPressureConfigHelper instance,
      DeviceRepository mDeviceRepository) {
    // The field has package access, so it can be written directly only from this same package.
    instance.mDeviceRepository = mDeviceRepository;
  }
}
