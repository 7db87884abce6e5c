/*
 * Sets the single DeviceRepository field of a DeviceLoginFailedActivity from a provider captured
 * at construction. The static injectMDeviceRepository writes the package-private field directly,
 * so it can also be called on its own with a repository already in hand.
 */
package com.garmetor.wristband.app.ui.main;

import com.garmetor.wristband.app.domain.device.DeviceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceLoginFailedActivity_MembersInjector implements MembersInjector<DeviceLoginFailedActivity> {
  private final Provider<DeviceRepository> mDeviceRepositoryProvider;

  public DeviceLoginFailedActivity_MembersInjector(
      Provider<DeviceRepository> mDeviceRepositoryProvider) {
    this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
  }

  public static MembersInjector<DeviceLoginFailedActivity> create(
      Provider<DeviceRepository> mDeviceRepositoryProvider) {
    return new DeviceLoginFailedActivity_MembersInjector(mDeviceRepositoryProvider);
  }

  @Override
  public void injectMembers(DeviceLoginFailedActivity instance) {
    // Asks the provider again on each injection; which instance comes back depends on how the
    // provider was bound.
    injectMDeviceRepository(instance, mDeviceRepositoryProvider.get());
  }

  public static void injectMDeviceRepository(DeviceLoginFailedActivity instance,
      DeviceRepository mDeviceRepository) {
    instance.mDeviceRepository = mDeviceRepository;
  }
}
