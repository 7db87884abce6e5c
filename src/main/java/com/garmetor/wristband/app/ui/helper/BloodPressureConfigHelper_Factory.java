/*
 * Builds BloodPressureConfigHelper instances for dependency injection. Each get call creates a new
 * helper and then sets its device repository from the provider through the members injector,
 * because the helper takes that dependency as a field and not as a constructor argument.
 */
package com.garmetor.wristband.app.ui.helper;

import com.garmetor.wristband.app.domain.device.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BloodPressureConfigHelper_Factory implements Factory<BloodPressureConfigHelper> {
  private final Provider<DeviceRepository> mDeviceRepositoryProvider;

  public BloodPressureConfigHelper_Factory(Provider<DeviceRepository> mDeviceRepositoryProvider) {
    this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
  }

  @Override
  public BloodPressureConfigHelper get() {
    return provideInstance(mDeviceRepositoryProvider);
  }

  public static BloodPressureConfigHelper provideInstance(
      Provider<DeviceRepository> mDeviceRepositoryProvider) {
    BloodPressureConfigHelper instance = new BloodPressureConfigHelper();
    BloodPressureConfigHelper_MembersInjector.injectMDeviceRepository(instance, mDeviceRepositoryProvider.get());
    return instance;
  }

  public static BloodPressureConfigHelper_Factory create(
      Provider<DeviceRepository> mDeviceRepositoryProvider) {
    return new BloodPressureConfigHelper_Factory(mDeviceRepositoryProvider);
  }

  /**
   * Returns a helper whose repository is unset, so the caller must inject it before anything
   * reaches getDefaultData.
   */
  public static BloodPressureConfigHelper newBloodPressureConfigHelper() {
    return new BloodPressureConfigHelper();
  }
}
