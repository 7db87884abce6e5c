/*
 * Fills MainActivity's injected fields from Dagger providers. create or the constructor stores
 * nine providers, and nothing is resolved until injectMembers runs. injectMembers takes one
 * instance from each provider and writes it into the activity. It sets the two fields that belong
 * to the base activity first, through BaseAppActivity_MembersInjector, then the seven MainActivity
 * fields through the static setters below. The setters assign the fields directly, so those fields
 * on MainActivity must stay reachable from this package. A new injected field needs a provider
 * field, a constructor parameter, a create parameter and a line in injectMembers.
 */
package com.garmetor.wristband.app.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.ecg.TaskGetEcgHistory;
import com.garmetor.wristband.app.domain.sport.TaskGetSportHistory;
import com.garmetor.wristband.app.domain.user.UserManager;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are held rather than instances, so every injectMembers call asks each provider
   * again; whether that returns a fresh or a shared object depends on how the binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DataRepository> mDataRepositoryProvider;

  private final Provider<TaskGetSportHistory> mTaskGetSportHistoryProvider;

  private final Provider<TaskGetEcgHistory> mTaskGetEcgHistoryProvider;

  private final Provider<UserDataCache> mUserDataCacheProvider;

  private final Provider<DeviceRepository> mDeviceRepositoryProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<ConfigRepository> mConfigRepositoryProvider;

  /**
   * Only stores the providers. The nine parameter types are all distinct, so passing arguments in
   * the wrong order fails to compile instead of wiring the wrong object.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DataRepository> mDataRepositoryProvider,
      Provider<TaskGetSportHistory> mTaskGetSportHistoryProvider,
      Provider<TaskGetEcgHistory> mTaskGetEcgHistoryProvider,
      Provider<UserDataCache> mUserDataCacheProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.mTaskGetSportHistoryProvider = mTaskGetSportHistoryProvider;
    this.mTaskGetEcgHistoryProvider = mTaskGetEcgHistoryProvider;
    this.mUserDataCacheProvider = mUserDataCacheProvider;
    this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
  }

  /**
   * Static factory that just wraps the constructor with the same parameters in the same order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DataRepository> mDataRepositoryProvider,
      Provider<TaskGetSportHistory> mTaskGetSportHistoryProvider,
      Provider<TaskGetEcgHistory> mTaskGetEcgHistoryProvider,
      Provider<UserDataCache> mUserDataCacheProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider) {
    return new MainActivity_MembersInjector(
        mSupportFragmentInjectorProvider,
        mViewModelFactoryProvider,
        mDataRepositoryProvider,
        mTaskGetSportHistoryProvider,
        mTaskGetEcgHistoryProvider,
        mUserDataCacheProvider,
        mDeviceRepositoryProvider,
        mUserManagerProvider,
        mConfigRepositoryProvider);
  }

  /**
   * Each provider's get() runs once per call, in the order below. If one throws, the fields set
   * before it stay set and the later ones stay unset.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields are injected before the subclass's own fields, through the base activity's
    // injector, so that class's setters must stay public and static.
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
    injectMTaskGetSportHistory(instance, mTaskGetSportHistoryProvider.get());
    injectMTaskGetEcgHistory(instance, mTaskGetEcgHistoryProvider.get());
    injectMUserDataCache(instance, mUserDataCacheProvider.get());
    injectMDeviceRepository(instance, mDeviceRepositoryProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
    injectMConfigRepository(instance, mConfigRepositoryProvider.get());
  }

  /**
   * Each static setter writes one field with no null check, so a null argument is stored as null.
   * They also let other code inject a single field without building the whole injector.
   */
  public static void injectMDataRepository(MainActivity instance, DataRepository mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  public static void injectMTaskGetSportHistory(MainActivity instance,
      TaskGetSportHistory mTaskGetSportHistory) {
    instance.mTaskGetSportHistory = mTaskGetSportHistory;
  }

  public static void injectMTaskGetEcgHistory(MainActivity instance,
      TaskGetEcgHistory mTaskGetEcgHistory) {
    instance.mTaskGetEcgHistory = mTaskGetEcgHistory;
  }

  public static void injectMUserDataCache(MainActivity instance, UserDataCache mUserDataCache) {
    instance.mUserDataCache = mUserDataCache;
  }

  public static void injectMDeviceRepository(MainActivity instance,
      DeviceRepository mDeviceRepository) {
    instance.mDeviceRepository = mDeviceRepository;
  }

  public static void injectMUserManager(MainActivity instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  public static void injectMConfigRepository(MainActivity instance,
      ConfigRepository mConfigRepository) {
    instance.mConfigRepository = mConfigRepository;
  }
}
