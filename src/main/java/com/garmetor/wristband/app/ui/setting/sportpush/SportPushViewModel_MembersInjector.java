/*
 * Completes a SportPushViewModel by setting deviceRepository and taskGetSportPushParam from stored
 * providers, then calling the view model's injectInit. SportPushViewModel_Factory reuses the three
 * static methods in the same order, so both construction paths leave the object in the same state.
 */
package com.garmetor.wristband.app.ui.setting.sportpush;

import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.sport.TaskGetSportPushParam;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportPushViewModel_MembersInjector implements MembersInjector<SportPushViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<TaskGetSportPushParam> taskGetSportPushParamProvider;

  public SportPushViewModel_MembersInjector(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<TaskGetSportPushParam> taskGetSportPushParamProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.taskGetSportPushParamProvider = taskGetSportPushParamProvider;
  }

  public static MembersInjector<SportPushViewModel> create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<TaskGetSportPushParam> taskGetSportPushParamProvider) {
    return new SportPushViewModel_MembersInjector(deviceRepositoryProvider, taskGetSportPushParamProvider);
  }

  @Override
  public void injectMembers(SportPushViewModel instance) {
    // Fields are set first and injectInit last. Reordering these calls would run injectInit before
    // its dependencies are assigned.
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectTaskGetSportPushParam(instance, taskGetSportPushParamProvider.get());
    injectInjectInit(instance);
  }

  public static void injectDeviceRepository(SportPushViewModel instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectTaskGetSportPushParam(SportPushViewModel instance,
      TaskGetSportPushParam taskGetSportPushParam) {
    instance.taskGetSportPushParam = taskGetSportPushParam;
  }

  /**
   * Calls injectInit on the instance with no arguments. Repeated injection calls it again, because
   * nothing here guards against a second run.
   */
  public static void injectInjectInit(SportPushViewModel instance) {
    instance.injectInit();
  }
}
