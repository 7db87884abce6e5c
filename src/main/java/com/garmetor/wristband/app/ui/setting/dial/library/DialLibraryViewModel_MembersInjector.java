/*
 * Injects an existing DialLibraryViewModel. It sets the device repository and the dial-parameter
 * task through DialParamViewModule_MembersInjector, then sets its own dial-list task. Last, it
 * calls injectInit on the ViewModel. The static helpers are also used by
 * DialLibraryViewModel_Factory.provideInstance, so both paths give the same field values in the
 * same order.
 */
package com.garmetor.wristband.app.ui.setting.dial.library;

import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.dial.TaskGetDialList;
import com.garmetor.wristband.app.domain.dial.TaskGetDialParam;
import com.garmetor.wristband.app.ui.setting.dial.DialParamViewModule_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialLibraryViewModel_MembersInjector implements MembersInjector<DialLibraryViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<TaskGetDialParam> taskGetDialParamProvider;

  private final Provider<TaskGetDialList> taskGetDialListProvider;

  public DialLibraryViewModel_MembersInjector(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<TaskGetDialParam> taskGetDialParamProvider,
      Provider<TaskGetDialList> taskGetDialListProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.taskGetDialParamProvider = taskGetDialParamProvider;
    this.taskGetDialListProvider = taskGetDialListProvider;
  }

  public static MembersInjector<DialLibraryViewModel> create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<TaskGetDialParam> taskGetDialParamProvider,
      Provider<TaskGetDialList> taskGetDialListProvider) {
    return new DialLibraryViewModel_MembersInjector(deviceRepositoryProvider, taskGetDialParamProvider, taskGetDialListProvider);
  }

  @Override
  public void injectMembers(DialLibraryViewModel instance) {
    DialParamViewModule_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    DialParamViewModule_MembersInjector.injectTaskGetDialParam(instance, taskGetDialParamProvider.get());
    // The two DialParamViewModule helpers run first, so all inherited or shared dependencies are
    // in place before this class's own field is set.
    injectTaskGetDialList(instance, taskGetDialListProvider.get());
    injectInjectInit(instance);
  }

  public static void injectTaskGetDialList(DialLibraryViewModel instance,
      TaskGetDialList taskGetDialList) {
    // A direct field write, so taskGetDialList must be visible within this package.
    instance.taskGetDialList = taskGetDialList;
  }

  /**
   * Runs the ViewModel's injectInit hook. Callers must invoke this only after every injected field
   * is set; calling it earlier would let injectInit see unset fields.
   */
  public static void injectInjectInit(DialLibraryViewModel instance) {
    instance.injectInit();
  }
}
