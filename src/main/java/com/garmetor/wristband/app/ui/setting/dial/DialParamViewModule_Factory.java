/*
 * Builds DialParamViewModule objects for Dagger. get() hands the two stored providers to
 * provideInstance, which creates the object with its no-argument constructor, sets
 * deviceRepository and taskGetDialParam through DialParamViewModule_MembersInjector's static
 * setters, and then calls injectInit. Each get() asks both providers again, so whether the
 * repository and task are shared between view models depends on how those providers are scoped.
 */
package com.garmetor.wristband.app.ui.setting.dial;

import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.dial.TaskGetDialParam;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialParamViewModule_Factory implements Factory<DialParamViewModule> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<TaskGetDialParam> taskGetDialParamProvider;

  public DialParamViewModule_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<TaskGetDialParam> taskGetDialParamProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.taskGetDialParamProvider = taskGetDialParamProvider;
  }

  @Override
  public DialParamViewModule get() {
    return provideInstance(deviceRepositoryProvider, taskGetDialParamProvider);
  }

  public static DialParamViewModule provideInstance(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<TaskGetDialParam> taskGetDialParamProvider) {
    // The constructor runs before any field is assigned, so the view model's constructor cannot
    // use the repository or the task.
    DialParamViewModule instance = new DialParamViewModule();
    DialParamViewModule_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    DialParamViewModule_MembersInjector.injectTaskGetDialParam(instance, taskGetDialParamProvider.get());
    // injectInit runs only after both assignments, so it can rely on both fields being set. Moving
    // it above them would let it run before they are assigned.
    DialParamViewModule_MembersInjector.injectInjectInit(instance);
    return instance;
  }

  public static DialParamViewModule_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<TaskGetDialParam> taskGetDialParamProvider) {
    return new DialParamViewModule_Factory(deviceRepositoryProvider, taskGetDialParamProvider);
  }

  /**
   * Gives a bare instance with no fields set and no injectInit call. A caller using it must inject
   * the members itself.
   */
  public static DialParamViewModule newDialParamViewModule() {
    return new DialParamViewModule();
  }
}
