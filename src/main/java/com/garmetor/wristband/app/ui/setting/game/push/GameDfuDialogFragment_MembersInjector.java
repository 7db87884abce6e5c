/*
 * Sets the deviceRepository field of a GameDfuDialogFragment from one stored provider. It does
 * this either through injectMembers, or by calling the static injectDeviceRepository directly with
 * an object already in hand.
 */
package com.garmetor.wristband.app.ui.setting.game.push;

import com.garmetor.wristband.app.domain.device.DeviceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameDfuDialogFragment_MembersInjector implements MembersInjector<GameDfuDialogFragment> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public GameDfuDialogFragment_MembersInjector(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  public static MembersInjector<GameDfuDialogFragment> create(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new GameDfuDialogFragment_MembersInjector(deviceRepositoryProvider);
  }

  @Override
  public void injectMembers(GameDfuDialogFragment instance) {
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private. Nothing here checks the
   * argument, so a null is stored as it is.
   */
  public static void injectDeviceRepository(GameDfuDialogFragment instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }
}
