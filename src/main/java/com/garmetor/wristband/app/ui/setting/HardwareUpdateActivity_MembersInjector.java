/*
 * Fills HardwareUpdateActivity's injected fields from Dagger providers. The constructor and
 * create() store six providers. injectMembers calls get() on each provider and assigns the
 * results: first the two base-class fields through BaseAppActivity_MembersInjector, then this
 * screen's four fields through the static helpers below. The helpers write the fields directly, so
 * those fields have to stay visible to this package and must not become private. onCreate reads
 * mDeviceRepository, so injection has to finish before onCreate runs.
 */
package com.garmetor.wristband.app.ui.setting;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.AppLifeCycleMonitor;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.CustomEventManager;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HardwareUpdateActivity_MembersInjector implements MembersInjector<HardwareUpdateActivity> {
  /**
   * Each provider is held rather than its value, so every injectMembers call fetches the value
   * anew.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<AppLifeCycleMonitor> mAppLifeCycleMonitorProvider;

  private final Provider<UserDataCache> mUserDataCacheProvider;

  private final Provider<DeviceRepository> mDeviceRepositoryProvider;

  private final Provider<CustomEventManager> mCustomEventManagerProvider;

  public HardwareUpdateActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AppLifeCycleMonitor> mAppLifeCycleMonitorProvider,
      Provider<UserDataCache> mUserDataCacheProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<CustomEventManager> mCustomEventManagerProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mAppLifeCycleMonitorProvider = mAppLifeCycleMonitorProvider;
    this.mUserDataCacheProvider = mUserDataCacheProvider;
    this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
    this.mCustomEventManagerProvider = mCustomEventManagerProvider;
  }

  /**
   * Static factory that only forwards to the constructor, keeping the same parameter order.
   */
  public static MembersInjector<HardwareUpdateActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AppLifeCycleMonitor> mAppLifeCycleMonitorProvider,
      Provider<UserDataCache> mUserDataCacheProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<CustomEventManager> mCustomEventManagerProvider) {
    return new HardwareUpdateActivity_MembersInjector(mSupportFragmentInjectorProvider, mViewModelFactoryProvider, mAppLifeCycleMonitorProvider, mUserDataCacheProvider, mDeviceRepositoryProvider, mCustomEventManagerProvider);
  }

  @Override
  public void injectMembers(HardwareUpdateActivity instance) {
    // Base-class fields are set first, through the base injector's own static helpers.
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    // The four fields declared on this screen, each set by a helper that can also be called on its
    // own.
    injectMAppLifeCycleMonitor(instance, mAppLifeCycleMonitorProvider.get());
    injectMUserDataCache(instance, mUserDataCacheProvider.get());
    injectMDeviceRepository(instance, mDeviceRepositoryProvider.get());
    injectMCustomEventManager(instance, mCustomEventManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check, so whatever the provider returned is stored as is.
   */
  public static void injectMAppLifeCycleMonitor(HardwareUpdateActivity instance,
      AppLifeCycleMonitor mAppLifeCycleMonitor) {
    instance.mAppLifeCycleMonitor = mAppLifeCycleMonitor;
  }

  public static void injectMUserDataCache(HardwareUpdateActivity instance,
      UserDataCache mUserDataCache) {
    instance.mUserDataCache = mUserDataCache;
  }

  public static void injectMDeviceRepository(HardwareUpdateActivity instance,
      DeviceRepository mDeviceRepository) {
    instance.mDeviceRepository = mDeviceRepository;
  }

  public static void injectMCustomEventManager(HardwareUpdateActivity instance,
      CustomEventManager mCustomEventManager) {
    instance.mCustomEventManager = mCustomEventManager;
  }
}
