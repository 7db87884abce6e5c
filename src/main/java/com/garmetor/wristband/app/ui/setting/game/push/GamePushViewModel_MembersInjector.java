/*
 * Completes a GamePushViewModel by assigning deviceRepository and taskGetGamePushParam from two
 * stored providers, then calling its injectInit method. The static setters are shared with
 * GamePushViewModel_Factory, so a view model built by the factory and one injected here go through
 * the same three steps in the same order.
 */
package com.garmetor.wristband.app.ui.setting.game.push;

import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.game.TaskGetGamePushParams;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GamePushViewModel_MembersInjector implements MembersInjector<GamePushViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<TaskGetGamePushParams> taskGetGamePushParamProvider;

  public GamePushViewModel_MembersInjector(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<TaskGetGamePushParams> taskGetGamePushParamProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.taskGetGamePushParamProvider = taskGetGamePushParamProvider;
  }

  public static MembersInjector<GamePushViewModel> create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<TaskGetGamePushParams> taskGetGamePushParamProvider) {
    return new GamePushViewModel_MembersInjector(deviceRepositoryProvider, taskGetGamePushParamProvider);
  }

  @Override
  public void injectMembers(GamePushViewModel instance) {
    // Field assignment happens before injectInit, so that method can rely on both values being
    // present.
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectTaskGetGamePushParam(instance, taskGetGamePushParamProvider.get());
    injectInjectInit(instance);
  }

  public static void injectDeviceRepository(GamePushViewModel instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectTaskGetGamePushParam(GamePushViewModel instance,
      TaskGetGamePushParams taskGetGamePushParam) {
    instance.taskGetGamePushParam = taskGetGamePushParam;
  }

  /**
   * Only triggers the view model's own injectInit; it passes no arguments. Calling it more than
   * once would run that method again, since nothing here records that it already ran.
   */
  public static void injectInjectInit(GamePushViewModel instance) {
    instance.injectInit();
  }
}
