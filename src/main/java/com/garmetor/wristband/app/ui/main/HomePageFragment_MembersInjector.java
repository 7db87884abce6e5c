/*
 * Injects ten dependencies into HomePageFragment through Dagger's MembersInjector. The constructor
 * stores one Provider per dependency, and injectMembers resolves each and assigns the result. It
 * first fills the fields of BaseAppFragment and PresenterPromptFragment through those classes'
 * injectors. It then fills seven fields declared on the fragment itself through the public static
 * helpers below. Those helpers write the fields directly, so the fields must stay accessible from
 * this package. The helpers can also be called on their own by another injector.
 */
package com.garmetor.wristband.app.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.UserDeviceMonitor;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.DateMonitor;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.mvp.contract.HomePageContract;
import com.garmetor.wristband.app.ui.base.BaseAppFragment_MembersInjector;
import com.garmetor.wristband.app.ui.base.PresenterPromptFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomePageFragment_MembersInjector
    implements MembersInjector<HomePageFragment> {
  /**
   * Resolved into the child-fragment injector field set through BaseAppFragment's injector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  /**
   * Resolved into the presenter field set through PresenterPromptFragment's injector, not a field
   * assigned by this class's own helpers.
   */
  private final Provider<HomePageContract.Presenter> mPresenterProvider;

  private final Provider<DeviceRepository> mDeviceRepositoryProvider;

  private final Provider<UserDeviceMonitor> mUserDeviceMonitorProvider;

  private final Provider<DataRepository> mDataRepositoryProvider;

  private final Provider<ConfigRepository> mConfigRepositoryProvider;

  private final Provider<UserDataCache> mUserDataCacheProvider;

  private final Provider<DateMonitor> mDateMonitorProvider;

  private final Provider<GlobalDataCache> mGlobalDataCacheProvider;

  /**
   * Stores the providers without resolving them, so no dependency is created until injectMembers
   * runs.
   */
  public HomePageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<HomePageContract.Presenter> mPresenterProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<UserDeviceMonitor> mUserDeviceMonitorProvider,
      Provider<DataRepository> mDataRepositoryProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<UserDataCache> mUserDataCacheProvider,
      Provider<DateMonitor> mDateMonitorProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
    this.mUserDeviceMonitorProvider = mUserDeviceMonitorProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
    this.mUserDataCacheProvider = mUserDataCacheProvider;
    this.mDateMonitorProvider = mDateMonitorProvider;
    this.mGlobalDataCacheProvider = mGlobalDataCacheProvider;
  }

  /**
   * Static factory matching the constructor, returning the MembersInjector interface type instead
   * of this class.
   */
  public static MembersInjector<HomePageFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<HomePageContract.Presenter> mPresenterProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<UserDeviceMonitor> mUserDeviceMonitorProvider,
      Provider<DataRepository> mDataRepositoryProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<UserDataCache> mUserDataCacheProvider,
      Provider<DateMonitor> mDateMonitorProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider) {
    return new HomePageFragment_MembersInjector(mChildFragmentInjectorProvider, mViewModelFactoryProvider, mPresenterProvider, mDeviceRepositoryProvider, mUserDeviceMonitorProvider, mDataRepositoryProvider, mConfigRepositoryProvider, mUserDataCacheProvider, mDateMonitorProvider, mGlobalDataCacheProvider);
  }

  @Override
  public void injectMembers(HomePageFragment instance) {
    // Superclass fields are set before the fragment's own. get() runs for each provider on every
    // call, so scoping decides whether fragments share an instance.
    BaseAppFragment_MembersInjector.injectMChildFragmentInjector(instance, mChildFragmentInjectorProvider.get());
    BaseAppFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    PresenterPromptFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // From here on, each assignment goes through this class's own static helpers, one per field,
    // in the same order as the providers.
    injectMDeviceRepository(instance, mDeviceRepositoryProvider.get());
    injectMUserDeviceMonitor(instance, mUserDeviceMonitorProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
    injectMConfigRepository(instance, mConfigRepositoryProvider.get());
    injectMUserDataCache(instance, mUserDataCacheProvider.get());
    injectMDateMonitor(instance, mDateMonitorProvider.get());
    injectMGlobalDataCache(instance, mGlobalDataCacheProvider.get());
  }

  /**
   * Each helper assigns one field with no null check, so whatever its Provider returns, including
   * null, is stored as is.
   */
  public static void injectMDeviceRepository(HomePageFragment instance,
      DeviceRepository mDeviceRepository) {
    instance.mDeviceRepository = mDeviceRepository;
  }

  public static void injectMUserDeviceMonitor(HomePageFragment instance,
      UserDeviceMonitor mUserDeviceMonitor) {
    instance.mUserDeviceMonitor = mUserDeviceMonitor;
  }

  public static void injectMDataRepository(HomePageFragment instance,
      DataRepository mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  public static void injectMConfigRepository(HomePageFragment instance,
      ConfigRepository mConfigRepository) {
    instance.mConfigRepository = mConfigRepository;
  }

  public static void injectMUserDataCache(HomePageFragment instance, UserDataCache mUserDataCache) {
    instance.mUserDataCache = mUserDataCache;
  }

  public static void injectMDateMonitor(HomePageFragment instance, DateMonitor mDateMonitor) {
    instance.mDateMonitor = mDateMonitor;
  }

  /**
   * Last of the seven helpers. A new fragment dependency needs a provider field, a constructor and
   * create parameter, a line in injectMembers and a helper like these.
   */
  public static void injectMGlobalDataCache(HomePageFragment instance,
      GlobalDataCache mGlobalDataCache) {
    instance.mGlobalDataCache = mGlobalDataCache;
  }
}
