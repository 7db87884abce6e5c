/*
 * Builds a SportPushViewModel: provideInstance constructs it with no arguments, assigns
 * deviceRepository and taskGetSportPushParam through SportPushViewModel_MembersInjector, and calls
 * injectInit last. get() forwards to the static provideInstance, so callers holding only the two
 * providers can build an instance without this factory. newSportPushViewModel returns an
 * uninjected instance.
 */
package com.garmetor.wristband.app.ui.setting.sportpush;

import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.sport.TaskGetSportPushParam;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportPushViewModel_Factory implements Factory<SportPushViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<TaskGetSportPushParam> taskGetSportPushParamProvider;

  public SportPushViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<TaskGetSportPushParam> taskGetSportPushParamProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.taskGetSportPushParamProvider = taskGetSportPushParamProvider;
  }

  @Override
  public SportPushViewModel get() {
    return provideInstance(deviceRepositoryProvider, taskGetSportPushParamProvider);
  }

  /**
   * Produces a new view model on every call and reads each provider exactly once per call.
   */
  public static SportPushViewModel provideInstance(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<TaskGetSportPushParam> taskGetSportPushParamProvider) {
    SportPushViewModel instance = new SportPushViewModel();
    SportPushViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    SportPushViewModel_MembersInjector.injectTaskGetSportPushParam(instance, taskGetSportPushParamProvider.get());
    // Kept after both assignments, so injectInit can use the repository and the task. Moving it up
    // would let it run while the fields are still null.
    SportPushViewModel_MembersInjector.injectInjectInit(instance);
    return instance;
  }

  public static SportPushViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<TaskGetSportPushParam> taskGetSportPushParamProvider) {
    return new SportPushViewModel_Factory(deviceRepositoryProvider, taskGetSportPushParamProvider);
  }

  /**
   * Skips field injection and injectInit entirely. The returned object must be completed by
   * SportPushViewModel_MembersInjector before use.
   */
  public static SportPushViewModel newSportPushViewModel() {
    return new SportPushViewModel();
  }
}
