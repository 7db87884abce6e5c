/*
 * Fills the dependency fields of a SleepActivity from six Dagger providers. The constructor or the
 * static create stores the providers. Each injectMembers call then asks every provider for one
 * value and writes it into the activity. The two fields that live on the base activity go through
 * BaseAppActivity_MembersInjector, and the four activity-specific fields go through the static
 * setters below. Those setters can also be called on their own to set a single field without
 * touching the providers.
 */
package com.garmetor.wristband.app.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.DateMonitor;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SleepActivity_MembersInjector implements MembersInjector<SleepActivity> {
  /**
   * Every provider field is final and is read only inside injectMembers, so one injector can serve
   * any number of SleepActivity instances.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DataRepository> mDataRepositoryProvider;

  private final Provider<DeviceRepository> mDeviceRepositoryProvider;

  private final Provider<UserDataCache> mUserDataCacheProvider;

  private final Provider<DateMonitor> mDateMonitorProvider;

  public SleepActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DataRepository> mDataRepositoryProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<UserDataCache> mUserDataCacheProvider,
      Provider<DateMonitor> mDateMonitorProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
    this.mUserDataCacheProvider = mUserDataCacheProvider;
    this.mDateMonitorProvider = mDateMonitorProvider;
  }

  /**
   * Gives the same result as the constructor, but typed as the MembersInjector interface so
   * callers don't depend on this concrete class.
   */
  public static MembersInjector<SleepActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DataRepository> mDataRepositoryProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<UserDataCache> mUserDataCacheProvider,
      Provider<DateMonitor> mDateMonitorProvider) {
    return new SleepActivity_MembersInjector(mSupportFragmentInjectorProvider,
        mViewModelFactoryProvider,
        mDataRepositoryProvider,
        mDeviceRepositoryProvider,
        mUserDataCacheProvider,
        mDateMonitorProvider);
  }

  @Override
  public void injectMembers(SleepActivity instance) {
    // Base-class fields are set first, then the subclass fields. Each get() runs once per
    // injectMembers call, so whether an activity receives a shared or a fresh object depends on
    // how the provider itself is scoped.
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
    injectMDeviceRepository(instance, mDeviceRepositoryProvider.get());
    injectMUserDataCache(instance, mUserDataCacheProvider.get());
    injectMDateMonitor(instance, mDateMonitorProvider.get());
  }

  /**
   * This is a direct field write, so SleepActivity.mDataRepository must be visible from this
   * package. A null argument is stored unchanged.
   */
  public static void injectMDataRepository(SleepActivity instance,
      DataRepository mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  public static void injectMDeviceRepository(SleepActivity instance,
      DeviceRepository mDeviceRepository) {
    instance.mDeviceRepository = mDeviceRepository;
  }

  public static void injectMUserDataCache(SleepActivity instance, UserDataCache mUserDataCache) {
    instance.mUserDataCache = mUserDataCache;
  }

  public static void injectMDateMonitor(SleepActivity instance, DateMonitor mDateMonitor) {
    instance.mDateMonitor = mDateMonitor;
  }
}
