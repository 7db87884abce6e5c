/*
 * Fills PregnancySettingActivity's injected fields from four providers. create wraps the
 * providers. injectMembers pulls one instance from each at injection time, sets the two base-class
 * fields through BaseAppActivity_MembersInjector, then sets the two repositories. onCreate reads
 * both repositories, so injection must finish before it runs.
 */
package com.garmetor.wristband.app.ui.setting.wh;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PregnancySettingActivity_MembersInjector implements MembersInjector<PregnancySettingActivity> {
  /**
   * Held as providers, so get is called on every injection rather than once at construction.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<ConfigRepository> mConfigRepositoryProvider;

  private final Provider<DeviceRepository> mDeviceRepositoryProvider;

  public PregnancySettingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
    this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
  }

  public static MembersInjector<PregnancySettingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider) {
    return new PregnancySettingActivity_MembersInjector(
        mSupportFragmentInjectorProvider,
        mViewModelFactoryProvider,
        mConfigRepositoryProvider,
        mDeviceRepositoryProvider);
  }

  @Override
  public void injectMembers(PregnancySettingActivity instance) {
    // Base-class fields are set first, then this class's own fields.
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMConfigRepository(instance, mConfigRepositoryProvider.get());
    injectMDeviceRepository(instance, mDeviceRepositoryProvider.get());
  }

  /**
   * Static and assigning the field directly, which requires the activity's field to be visible
   * within this package rather than private.
   */
  public static void injectMConfigRepository(PregnancySettingActivity instance,
      ConfigRepository mConfigRepository) {
    instance.mConfigRepository = mConfigRepository;
  }

  /**
   * Same direct assignment for the device repository, with the same visibility requirement.
   */
  public static void injectMDeviceRepository(PregnancySettingActivity instance,
      DeviceRepository mDeviceRepository) {
    instance.mDeviceRepository = mDeviceRepository;
  }
}
