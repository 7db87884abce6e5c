/*
 * Dagger members injector for QrCodeSettingActivity, filling five fields from five providers.
 * injectMembers sets the two BaseActivity fields first, then the AppLifeCycleMonitor that belongs
 * to BaseGetPhotoActivity, and last the user data cache and device repository declared on the
 * activity itself. Each call to injectMembers fetches a value from every provider; whether that is
 * a new or shared instance depends on the providers. The static setters allow a single field to be
 * set without the rest.
 */
package com.garmetor.wristband.app.ui.setting.device;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.AppLifeCycleMonitor;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.base.BaseActivity_MembersInjector;
import com.garmetor.wristband.app.ui.base.BaseGetPhotoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QrCodeSettingActivity_MembersInjector implements MembersInjector<QrCodeSettingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppLifeCycleMonitor> appLifeCycleMonitorProvider;

  private final Provider<UserDataCache> userDataCacheProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * Only keeps the providers; all lookups wait for injectMembers.
   */
  public QrCodeSettingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppLifeCycleMonitor> appLifeCycleMonitorProvider,
      Provider<UserDataCache> userDataCacheProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appLifeCycleMonitorProvider = appLifeCycleMonitorProvider;
    this.userDataCacheProvider = userDataCacheProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  public static MembersInjector<QrCodeSettingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppLifeCycleMonitor> appLifeCycleMonitorProvider,
      Provider<UserDataCache> userDataCacheProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new QrCodeSettingActivity_MembersInjector(supportFragmentInjectorProvider, viewModelFactoryProvider, appLifeCycleMonitorProvider, userDataCacheProvider, deviceRepositoryProvider);
  }

  @Override
  public void injectMembers(QrCodeSettingActivity instance) {
    // Fields are filled from the top base class down, so each layer's fields are present before
    // the next layer's are set.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseGetPhotoActivity_MembersInjector.injectAppLifeCycleMonitor(instance, appLifeCycleMonitorProvider.get());
    injectUserDataCache(instance, userDataCacheProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so userDataCache must stay non-private and visible in this package.
   */
  public static void injectUserDataCache(QrCodeSettingActivity instance,
      UserDataCache userDataCache) {
    instance.userDataCache = userDataCache;
  }

  /**
   * Same direct write for deviceRepository; it is the last field set by injectMembers.
   */
  public static void injectDeviceRepository(QrCodeSettingActivity instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }
}
