/*
 * Builds DialCustomViewModel objects for Dagger. provideInstance creates the view model and sets
 * the two inherited fields through DialParamViewModule_MembersInjector. It then sets its own
 * taskGetDialCustom and calls injectInit through DialCustomViewModel_MembersInjector. The init
 * hook is called once, and only after all three fields are assigned. The call is virtual, so
 * whatever injectInit the runtime class has is the one that runs.
 */
package com.garmetor.wristband.app.ui.setting.dial.custom;

import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.dial.TaskGetDialParam;
import com.garmetor.wristband.app.ui.setting.dial.DialParamViewModule_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialCustomViewModel_Factory implements Factory<DialCustomViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<TaskGetDialParam> taskGetDialParamProvider;

  /**
   * This provider yields the TaskGetDialCustomCompat that TaskGetDialCustomCompat_Factory can
   * build.
   */
  private final Provider<TaskGetDialCustomCompat> taskGetDialCustomProvider;

  public DialCustomViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<TaskGetDialParam> taskGetDialParamProvider,
      Provider<TaskGetDialCustomCompat> taskGetDialCustomProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.taskGetDialParamProvider = taskGetDialParamProvider;
    this.taskGetDialCustomProvider = taskGetDialCustomProvider;
  }

  @Override
  public DialCustomViewModel get() {
    return provideInstance(deviceRepositoryProvider, taskGetDialParamProvider, taskGetDialCustomProvider);
  }

  public static DialCustomViewModel provideInstance(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<TaskGetDialParam> taskGetDialParamProvider,
      Provider<TaskGetDialCustomCompat> taskGetDialCustomProvider) {
    DialCustomViewModel instance = new DialCustomViewModel();
    // These reuse the parent class's setters. This works only because DialCustomViewModel is
    // assignable to DialParamViewModule.
    DialParamViewModule_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    DialParamViewModule_MembersInjector.injectTaskGetDialParam(instance, taskGetDialParamProvider.get());
    DialCustomViewModel_MembersInjector.injectTaskGetDialCustom(instance, taskGetDialCustomProvider.get());
    // Only this injector's injectInit is called, not the parent injector's as well. Calling both
    // would run the same virtual method twice.
    DialCustomViewModel_MembersInjector.injectInjectInit(instance);
    return instance;
  }

  public static DialCustomViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<TaskGetDialParam> taskGetDialParamProvider,
      Provider<TaskGetDialCustomCompat> taskGetDialCustomProvider) {
    return new DialCustomViewModel_Factory(deviceRepositoryProvider, taskGetDialParamProvider, taskGetDialCustomProvider);
  }

  /**
   * Returns an instance with no dependencies set and no init run.
   */
  public static DialCustomViewModel newDialCustomViewModel() {
    return new DialCustomViewModel();
  }
}
