/*
 * Fills the injected fields of a PressureActivity from four Dagger providers. The constructor or
 * create only stores the providers, and nothing is resolved until injectMembers runs.
 * injectMembers then takes one value from each provider. It passes the fragment injector and the
 * view-model factory to BaseAppActivity_MembersInjector's static setters, and sets the two
 * repositories through this class's own static setters. Base-class fields are set before the
 * subclass's own fields.
 */
package com.garmetor.wristband.app.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PressureActivity_MembersInjector implements MembersInjector<PressureActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DeviceRepository> mDeviceRepositoryProvider;

  private final Provider<DataRepository> mDataRepositoryProvider;

  /**
   * Only stores the providers; no get() happens here, so a binding that fails only surfaces when
   * injectMembers runs.
   */
  public PressureActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<DataRepository> mDataRepositoryProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<PressureActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<DataRepository> mDataRepositoryProvider) {
    return new PressureActivity_MembersInjector(mSupportFragmentInjectorProvider, mViewModelFactoryProvider, mDeviceRepositoryProvider, mDataRepositoryProvider);
  }

  @Override
  public void injectMembers(PressureActivity instance) {
    // get() runs on every injectMembers call. Whether each activity receives a fresh object or a
    // shared one depends on how each binding is scoped.
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMDeviceRepository(instance, mDeviceRepositoryProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so mDeviceRepository must not be private in PressureActivity. The
   * method is static so callers can set this one field on their own.
   */
  public static void injectMDeviceRepository(PressureActivity instance,
      DeviceRepository mDeviceRepository) {
    instance.mDeviceRepository = mDeviceRepository;
  }

  /**
   * Same direct write for mDataRepository, with the same visibility requirement.
   */
  public static void injectMDataRepository(PressureActivity instance,
      DataRepository mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }
}
