/*
 * Dagger members injector for ProtectionReminderActivity. injectMembers takes one value from each
 * of three providers on every call: the fragment injector and view-model factory are written
 * through BaseAppActivity_MembersInjector because they live on the base class, and the device
 * repository is written through this class's own setter.
 */
package com.garmetor.wristband.app.ui.setting.device;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProtectionReminderActivity_MembersInjector implements MembersInjector<ProtectionReminderActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DeviceRepository> mDeviceRepositoryProvider;

  /**
   * Stores the providers only; nothing is fetched until injectMembers.
   */
  public ProtectionReminderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
  }

  public static MembersInjector<ProtectionReminderActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider) {
    return new ProtectionReminderActivity_MembersInjector(mSupportFragmentInjectorProvider, mViewModelFactoryProvider, mDeviceRepositoryProvider);
  }

  @Override
  public void injectMembers(ProtectionReminderActivity instance) {
    // Base-class fields are set first, then mDeviceRepository, which onCreate needs before it
    // registers its observers.
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMDeviceRepository(instance, mDeviceRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so mDeviceRepository must stay non-private in this package.
   */
  public static void injectMDeviceRepository(ProtectionReminderActivity instance,
      DeviceRepository mDeviceRepository) {
    instance.mDeviceRepository = mDeviceRepository;
  }
}
