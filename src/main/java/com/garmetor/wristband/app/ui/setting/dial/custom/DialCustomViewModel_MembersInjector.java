/*
 * Completes an existing DialCustomViewModel with the same steps and order as
 * DialCustomViewModel_Factory.provideInstance, but without constructing the object. The two
 * inherited fields go through the parent's setters, then taskGetDialCustom is set, then injectInit
 * runs once. Each call fetches new values from all three providers.
 */
package com.garmetor.wristband.app.ui.setting.dial.custom;

import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.dial.TaskGetDialParam;
import com.garmetor.wristband.app.ui.setting.dial.DialParamViewModule_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialCustomViewModel_MembersInjector implements MembersInjector<DialCustomViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<TaskGetDialParam> taskGetDialParamProvider;

  private final Provider<TaskGetDialCustomCompat> taskGetDialCustomProvider;

  public DialCustomViewModel_MembersInjector(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<TaskGetDialParam> taskGetDialParamProvider,
      Provider<TaskGetDialCustomCompat> taskGetDialCustomProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.taskGetDialParamProvider = taskGetDialParamProvider;
    this.taskGetDialCustomProvider = taskGetDialCustomProvider;
  }

  public static MembersInjector<DialCustomViewModel> create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<TaskGetDialParam> taskGetDialParamProvider,
      Provider<TaskGetDialCustomCompat> taskGetDialCustomProvider) {
    return new DialCustomViewModel_MembersInjector(deviceRepositoryProvider, taskGetDialParamProvider, taskGetDialCustomProvider);
  }

  @Override
  public void injectMembers(DialCustomViewModel instance) {
    DialParamViewModule_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    DialParamViewModule_MembersInjector.injectTaskGetDialParam(instance, taskGetDialParamProvider.get());
    // The subclass field is set after the inherited ones but before the hook, so injectInit sees
    // all three.
    injectTaskGetDialCustom(instance, taskGetDialCustomProvider.get());
    injectInjectInit(instance);
  }

  public static void injectTaskGetDialCustom(DialCustomViewModel instance,
      TaskGetDialCustomCompat taskGetDialCustom) {
    // This is a direct write, so taskGetDialCustom cannot be private in DialCustomViewModel.
    instance.taskGetDialCustom = taskGetDialCustom;
  }

  /**
   * This calls injectInit on every invocation, with no guard against being called repeatedly.
   */
  public static void injectInjectInit(DialCustomViewModel instance) {
    instance.injectInit();
  }
}
