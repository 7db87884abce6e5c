/*
 * Fills the @Inject fields of a HealthyMonitorActivity from three Dagger providers: two belong to
 * BaseAppActivity and are set through its injector's static methods, and the DeviceRepository is
 * written directly to the activity's field. Each injectMembers call asks every provider for a
 * value, so whether instances are shared depends on the providers' scoping.
 */
package com.garmetor.wristband.app.ui.setting.device;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HealthyMonitorActivity_MembersInjector implements MembersInjector<HealthyMonitorActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DeviceRepository> mDeviceRepositoryProvider;

  public HealthyMonitorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
  }

  public static MembersInjector<HealthyMonitorActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider) {
    return new HealthyMonitorActivity_MembersInjector(mSupportFragmentInjectorProvider, mViewModelFactoryProvider, mDeviceRepositoryProvider);
  }

  @Override
  public void injectMembers(HealthyMonitorActivity instance) {
    // Base-class fields are set first, so the inherited members are in place before
    // mDeviceRepository is assigned.
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMDeviceRepository(instance, mDeviceRepositoryProvider.get());
  }

  /**
   * Public and static, so code other than injectMembers can set just this field; it assigns the
   * value with no null check.
   */
  public static void injectMDeviceRepository(HealthyMonitorActivity instance,
      DeviceRepository mDeviceRepository) {
    instance.mDeviceRepository = mDeviceRepository;
  }
}
