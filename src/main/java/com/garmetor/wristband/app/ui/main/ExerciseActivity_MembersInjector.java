/*
 * Injects ExerciseActivity's dependencies. It holds one provider per dependency, and injectMembers
 * calls each provider's get at that moment and assigns the result to the activity. The two
 * base-activity fields are set through the base injector's static helpers. The four fields
 * declared in the activity are then set by the static helpers below, which write the fields
 * directly and so need them to be non-private. Injection must finish before onCreate, since
 * onCreate reads the config repository and date monitor at once.
 */
package com.garmetor.wristband.app.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.domain.DateMonitor;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ExerciseActivity_MembersInjector implements MembersInjector<ExerciseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<ConfigRepository> mConfigRepositoryProvider;

  private final Provider<DataRepository> mDataRepositoryProvider;

  private final Provider<DeviceRepository> mDeviceRepositoryProvider;

  private final Provider<DateMonitor> mDateMonitorProvider;

  /**
   * Providers are only stored here; nothing is fetched until injectMembers runs.
   */
  public ExerciseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<DataRepository> mDataRepositoryProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<DateMonitor> mDateMonitorProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
    this.mDateMonitorProvider = mDateMonitorProvider;
  }

  /**
   * Static factory whose provider order matches the constructor, with the base-activity providers
   * first.
   */
  public static MembersInjector<ExerciseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<DataRepository> mDataRepositoryProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<DateMonitor> mDateMonitorProvider) {
    return new ExerciseActivity_MembersInjector(mSupportFragmentInjectorProvider, mViewModelFactoryProvider, mConfigRepositoryProvider, mDataRepositoryProvider, mDeviceRepositoryProvider, mDateMonitorProvider);
  }

  @Override
  public void injectMembers(ExerciseActivity instance) {
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMConfigRepository(instance, mConfigRepositoryProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
    injectMDeviceRepository(instance, mDeviceRepositoryProvider.get());
    injectMDateMonitor(instance, mDateMonitorProvider.get());
  }

  /**
   * Each of these helpers is a single field assignment, so other code can set one dependency
   * without building the whole injector.
   */
  public static void injectMConfigRepository(ExerciseActivity instance,
      ConfigRepository mConfigRepository) {
    instance.mConfigRepository = mConfigRepository;
  }

  public static void injectMDataRepository(ExerciseActivity instance,
      DataRepository mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  public static void injectMDeviceRepository(ExerciseActivity instance,
      DeviceRepository mDeviceRepository) {
    instance.mDeviceRepository = mDeviceRepository;
  }

  public static void injectMDateMonitor(ExerciseActivity instance, DateMonitor mDateMonitor) {
    instance.mDateMonitor = mDateMonitor;
  }
}
