/*
 * Fills the dependencies of a DialParamViewModule that already exists. injectMembers takes one
 * value from each provider, writes deviceRepository and taskGetDialParam, and then calls
 * injectInit. The static setters are also called by DialParamViewModule_Factory and by both
 * DialCustomViewModel classes. Because those classes pass their own instances to these setters,
 * DialCustomViewModel must be a subtype of DialParamViewModule.
 */
package com.garmetor.wristband.app.ui.setting.dial;

import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.dial.TaskGetDialParam;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialParamViewModule_MembersInjector implements MembersInjector<DialParamViewModule> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<TaskGetDialParam> taskGetDialParamProvider;

  public DialParamViewModule_MembersInjector(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<TaskGetDialParam> taskGetDialParamProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.taskGetDialParamProvider = taskGetDialParamProvider;
  }

  public static MembersInjector<DialParamViewModule> create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<TaskGetDialParam> taskGetDialParamProvider) {
    return new DialParamViewModule_MembersInjector(deviceRepositoryProvider, taskGetDialParamProvider);
  }

  @Override
  public void injectMembers(DialParamViewModule instance) {
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectTaskGetDialParam(instance, taskGetDialParamProvider.get());
    // Called last so that the init hook sees both fields already assigned.
    injectInjectInit(instance);
  }

  public static void injectDeviceRepository(DialParamViewModule instance,
      DeviceRepository deviceRepository) {
    // This writes the field directly, so the field cannot be private in DialParamViewModule. A
    // null value is stored without any check.
    instance.deviceRepository = deviceRepository;
  }

  public static void injectTaskGetDialParam(DialParamViewModule instance,
      TaskGetDialParam taskGetDialParam) {
    instance.taskGetDialParam = taskGetDialParam;
  }

  /**
   * Nothing here tracks earlier calls. Calling this twice, for example through both the factory
   * and injectMembers, runs injectInit twice.
   */
  public static void injectInjectInit(DialParamViewModule instance) {
    instance.injectInit();
  }
}
