/*
 * Fills the injected fields of WarnBloodPressureActivity from three providers. The constructor and
 * create only store the providers. Each injectMembers call takes one value from each provider. It
 * writes the two fields that BaseAppActivity declares through BaseAppActivity_MembersInjector,
 * then writes mDeviceRepository itself.
 */
package com.garmetor.wristband.app.ui.setting.device;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the two base-activity fields and the device repository of WarnBloodPressureActivity.
 */
public final class WarnBloodPressureActivity_MembersInjector implements MembersInjector<WarnBloodPressureActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DeviceRepository> mDeviceRepositoryProvider;

  public WarnBloodPressureActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
  }

  public static MembersInjector<WarnBloodPressureActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider) {
    return new WarnBloodPressureActivity_MembersInjector(mSupportFragmentInjectorProvider, mViewModelFactoryProvider, mDeviceRepositoryProvider);
  }

  @Override
  public void injectMembers(WarnBloodPressureActivity instance) {
    // Each provider's get() runs once per injectMembers call. A provider that builds new objects
    // therefore gives each activity instance its own value.
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMDeviceRepository(instance, mDeviceRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so mDeviceRepository must stay visible to this package. Being
   * static, it can also set just this one field without the base-class fields.
   */
  public static void injectMDeviceRepository(WarnBloodPressureActivity instance, DeviceRepository mDeviceRepository) {
    instance.mDeviceRepository = mDeviceRepository;
  }
}
