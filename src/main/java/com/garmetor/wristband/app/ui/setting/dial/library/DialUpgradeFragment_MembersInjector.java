/*
 * Sets three fields on a DialUpgradeFragment: the device repository, the app database and the
 * custom event manager. It writes them directly and uses no base-class injector helpers, so every
 * injected member of this fragment is handled here. Each injectMembers call reads each provider
 * once, in the order device repository, database, event manager. The three static helpers can also
 * be called on their own.
 */
package com.garmetor.wristband.app.ui.setting.dial.library;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.domain.CustomEventManager;
import com.garmetor.wristband.app.domain.device.DeviceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialUpgradeFragment_MembersInjector implements MembersInjector<DialUpgradeFragment> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CustomEventManager> customEventManagerProvider;

  public DialUpgradeFragment_MembersInjector(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<CustomEventManager> customEventManagerProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.customEventManagerProvider = customEventManagerProvider;
  }

  public static MembersInjector<DialUpgradeFragment> create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<CustomEventManager> customEventManagerProvider) {
    return new DialUpgradeFragment_MembersInjector(deviceRepositoryProvider, appDatabaseProvider, customEventManagerProvider);
  }

  @Override
  public void injectMembers(DialUpgradeFragment instance) {
    // None of these three assignments depends on another, so their order only decides the sequence
    // of the provider get() calls.
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectCustomEventManager(instance, customEventManagerProvider.get());
  }

  public static void injectDeviceRepository(DialUpgradeFragment instance,
      DeviceRepository deviceRepository) {
    // Writing the field from this class means deviceRepository cannot be private in
    // DialUpgradeFragment.
    instance.deviceRepository = deviceRepository;
  }

  public static void injectAppDatabase(DialUpgradeFragment instance, AppDatabase appDatabase) {
    // Same direct write as above; appDatabase must be visible within this package.
    instance.appDatabase = appDatabase;
  }

  public static void injectCustomEventManager(DialUpgradeFragment instance,
      CustomEventManager customEventManager) {
    // Passing null leaves customEventManager null, because this helper does no checking.
    instance.customEventManager = customEventManager;
  }
}
