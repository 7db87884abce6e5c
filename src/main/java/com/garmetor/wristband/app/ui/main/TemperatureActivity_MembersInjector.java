/*
 * Fills the injected fields of a TemperatureActivity from five Providers given at construction:
 * two for fields declared in a base activity and three for this activity's repositories.
 * injectMembers asks each Provider for a value on every call and passes the base-class values to
 * BaseAppActivity_MembersInjector before setting this class's own fields. The static inject
 * methods write the fields directly, which works because the activity declares them with package
 * access in the same package.
 */
package com.garmetor.wristband.app.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TemperatureActivity_MembersInjector implements MembersInjector<TemperatureActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DeviceRepository> mDeviceRepositoryProvider;

  private final Provider<DataRepository> mDataRepositoryProvider;

  private final Provider<ConfigRepository> mConfigRepositoryProvider;

  public TemperatureActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<DataRepository> mDataRepositoryProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with the same Providers.
   */
  public static MembersInjector<TemperatureActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<DataRepository> mDataRepositoryProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider) {
    return new TemperatureActivity_MembersInjector(mSupportFragmentInjectorProvider,
        mViewModelFactoryProvider, mDeviceRepositoryProvider, mDataRepositoryProvider,
        mConfigRepositoryProvider);
  }

  /**
   * onCreate reads mConfigRepository and mDataRepository, so this must run before it; base-class
   * fields are set first, then the three repository fields.
   */
  @Override
  public void injectMembers(TemperatureActivity instance) {
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMDeviceRepository(instance, mDeviceRepositoryProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
    injectMConfigRepository(instance, mConfigRepositoryProvider.get());
  }

  /**
   * Each static setter assigns one field and can be used on its own, without a Provider.
   */
  public static void injectMDeviceRepository(TemperatureActivity instance,
      DeviceRepository mDeviceRepository) {
    instance.mDeviceRepository = mDeviceRepository;
  }

  public static void injectMDataRepository(TemperatureActivity instance,
      DataRepository mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  public static void injectMConfigRepository(TemperatureActivity instance,
      ConfigRepository mConfigRepository) {
    instance.mConfigRepository = mConfigRepository;
  }
}
