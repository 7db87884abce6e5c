/*
 * Builds a GamePushViewModel with Dagger: provideInstance calls the no-argument constructor, sets
 * deviceRepository and taskGetGamePushParam through GamePushViewModel_MembersInjector, and then
 * calls injectInit. get() delegates to the static provideInstance, so the same steps can run
 * without a factory object. newGamePushViewModel skips all of them.
 */
package com.garmetor.wristband.app.ui.setting.game.push;

import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.game.TaskGetGamePushParams;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamePushViewModel_Factory implements Factory<GamePushViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<TaskGetGamePushParams> taskGetGamePushParamProvider;

  public GamePushViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<TaskGetGamePushParams> taskGetGamePushParamProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.taskGetGamePushParamProvider = taskGetGamePushParamProvider;
  }

  @Override
  public GamePushViewModel get() {
    return provideInstance(deviceRepositoryProvider, taskGetGamePushParamProvider);
  }

  /**
   * Each call builds a new view model and reads both providers once. Scoping of the result is left
   * to whoever holds this factory.
   */
  public static GamePushViewModel provideInstance(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<TaskGetGamePushParams> taskGetGamePushParamProvider) {
    GamePushViewModel instance = new GamePushViewModel();
    GamePushViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    GamePushViewModel_MembersInjector.injectTaskGetGamePushParam(instance, taskGetGamePushParamProvider.get());
    // Runs last, after both fields are assigned, so injectInit sees deviceRepository and
    // taskGetGamePushParam already set. If it were called first, both fields would still hold
    // their default null.
    GamePushViewModel_MembersInjector.injectInjectInit(instance);
    return instance;
  }

  public static GamePushViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<TaskGetGamePushParams> taskGetGamePushParamProvider) {
    return new GamePushViewModel_Factory(deviceRepositoryProvider, taskGetGamePushParamProvider);
  }

  /**
   * Returns a view model with neither field set and without injectInit having run. A caller must
   * inject it before use.
   */
  public static GamePushViewModel newGamePushViewModel() {
    return new GamePushViewModel();
  }
}
