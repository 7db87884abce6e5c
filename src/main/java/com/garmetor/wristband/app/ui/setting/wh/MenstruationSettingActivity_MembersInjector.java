/*
 * Fills the activity's injected fields from Provider instances. injectMembers first sets the
 * base-class fields through BaseAppActivity_MembersInjector, then sets this activity's two
 * repositories. onCreate reads both repositories, so this must run before it. A value is obtained
 * by calling get() on each provider once per injectMembers call.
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

public final class MenstruationSettingActivity_MembersInjector implements MembersInjector<MenstruationSettingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<ConfigRepository> mConfigRepositoryProvider;

  private final Provider<DeviceRepository> mDeviceRepositoryProvider;

  public MenstruationSettingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
    this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor, holding the four providers until
   * injection.
   */
  public static MembersInjector<MenstruationSettingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider) {
    return new MenstruationSettingActivity_MembersInjector(mSupportFragmentInjectorProvider, mViewModelFactoryProvider, mConfigRepositoryProvider, mDeviceRepositoryProvider);
  }

  @Override
  public void injectMembers(MenstruationSettingActivity instance) {
    // The base-class fields are filled before the subclass fields.
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMConfigRepository(instance, mConfigRepositoryProvider.get());
    injectMDeviceRepository(instance, mDeviceRepositoryProvider.get());
  }

  /**
   * These static helpers assign the fields directly, so mConfigRepository and mDeviceRepository
   * must stay visible within this package.
   */
  public static void injectMConfigRepository(MenstruationSettingActivity instance,
      ConfigRepository mConfigRepository) {
    instance.mConfigRepository = mConfigRepository;
  }

  public static void injectMDeviceRepository(MenstruationSettingActivity instance,
      DeviceRepository mDeviceRepository) {
    instance.mDeviceRepository = mDeviceRepository;
  }
}
