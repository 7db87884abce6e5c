/*
 * Creates DialLibraryViewModel instances for Dagger. Each instance is built with the no-argument
 * constructor and then has its fields set. Two values go through the
 * DialParamViewModule_MembersInjector helpers, which accept this ViewModel. The dial-list task
 * goes through DialLibraryViewModel_MembersInjector. After all three fields are assigned, the
 * ViewModel's injectInit is called. This is the same sequence that
 * DialLibraryViewModel_MembersInjector.injectMembers runs on an existing object.
 */
package com.garmetor.wristband.app.ui.setting.dial.library;

import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.dial.TaskGetDialList;
import com.garmetor.wristband.app.domain.dial.TaskGetDialParam;
import com.garmetor.wristband.app.ui.setting.dial.DialParamViewModule_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialLibraryViewModel_Factory implements Factory<DialLibraryViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<TaskGetDialParam> taskGetDialParamProvider;

  private final Provider<TaskGetDialList> taskGetDialListProvider;

  public DialLibraryViewModel_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<TaskGetDialParam> taskGetDialParamProvider,
      Provider<TaskGetDialList> taskGetDialListProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.taskGetDialParamProvider = taskGetDialParamProvider;
    this.taskGetDialListProvider = taskGetDialListProvider;
  }

  @Override
  public DialLibraryViewModel get() {
    // Every call builds a new ViewModel and runs get() on all three providers again.
    return provideInstance(deviceRepositoryProvider, taskGetDialParamProvider, taskGetDialListProvider);
  }

  public static DialLibraryViewModel provideInstance(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<TaskGetDialParam> taskGetDialParamProvider,
      Provider<TaskGetDialList> taskGetDialListProvider) {
    DialLibraryViewModel instance = new DialLibraryViewModel();
    DialParamViewModule_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    DialParamViewModule_MembersInjector.injectTaskGetDialParam(instance, taskGetDialParamProvider.get());
    DialLibraryViewModel_MembersInjector.injectTaskGetDialList(instance, taskGetDialListProvider.get());
    // This must stay last, because injectInit runs only after deviceRepository, taskGetDialParam
    // and taskGetDialList have been assigned.
    DialLibraryViewModel_MembersInjector.injectInjectInit(instance);
    return instance;
  }

  public static DialLibraryViewModel_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<TaskGetDialParam> taskGetDialParamProvider,
      Provider<TaskGetDialList> taskGetDialListProvider) {
    return new DialLibraryViewModel_Factory(deviceRepositoryProvider, taskGetDialParamProvider, taskGetDialListProvider);
  }

  /**
   * Returns a bare instance: no fields are injected and injectInit is not called.
   */
  public static DialLibraryViewModel newDialLibraryViewModel() {
    return new DialLibraryViewModel();
  }
}
