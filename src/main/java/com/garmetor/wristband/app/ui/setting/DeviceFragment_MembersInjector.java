/*
 * Fills the dependency fields of a DeviceFragment with values from Dagger providers. The providers
 * come in through create or the constructor and are stored unused until injectMembers runs for a
 * given fragment. injectMembers first fills the two fields that BaseAppFragment_MembersInjector
 * handles, then calls this class's static setters for the fragment's own fields. Two of those
 * fields receive Lazy wrappers rather than resolved objects.
 */
package com.garmetor.wristband.app.ui.setting;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.UserDeviceMonitor;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.task.TaskGetDeviceShell;
import com.garmetor.wristband.app.domain.task.TaskRequestUpdateInfo;
import com.garmetor.wristband.app.extensions.WristbandAlarmHelper;
import com.garmetor.wristband.app.ui.base.BaseAppFragment_MembersInjector;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * One injector can serve any number of DeviceFragment instances, because it keeps only providers
 * and no per-fragment state.
 */
public final class DeviceFragment_MembersInjector implements MembersInjector<DeviceFragment> {
  /**
   * Resolved and passed to the base-class helper rather than to a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<ConfigRepository> mConfigRepositoryProvider;

  private final Provider<DeviceRepository> mDeviceRepositoryProvider;

  private final Provider<UserDeviceMonitor> mUserDeviceMonitorProvider;

  private final Provider<UserDataCache> mUserDataCacheProvider;

  /**
   * Read only through DoubleCheck.lazy in injectMembers, so the fragment receives a deferred
   * handle instead of a TaskRequestUpdateInfo.
   */
  private final Provider<TaskRequestUpdateInfo> mTaskRequestUpdateInfoLazyProvider;

  /**
   * Handled the same way as the provider above, becoming a Lazy<TaskGetDeviceShell> for each
   * injected fragment.
   */
  private final Provider<TaskGetDeviceShell> mTaskGetDeviceShellLazyProvider;

  private final Provider<WristbandAlarmHelper> mWristbandAlarmHelperProvider;

  /**
   * Only stores the nine providers and calls none of them, so building the injector resolves no
   * dependency.
   */
  public DeviceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<UserDeviceMonitor> mUserDeviceMonitorProvider,
      Provider<UserDataCache> mUserDataCacheProvider,
      Provider<TaskRequestUpdateInfo> mTaskRequestUpdateInfoLazyProvider,
      Provider<TaskGetDeviceShell> mTaskGetDeviceShellLazyProvider,
      Provider<WristbandAlarmHelper> mWristbandAlarmHelperProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
    this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
    this.mUserDeviceMonitorProvider = mUserDeviceMonitorProvider;
    this.mUserDataCacheProvider = mUserDataCacheProvider;
    this.mTaskRequestUpdateInfoLazyProvider = mTaskRequestUpdateInfoLazyProvider;
    this.mTaskGetDeviceShellLazyProvider = mTaskGetDeviceShellLazyProvider;
    this.mWristbandAlarmHelperProvider = mWristbandAlarmHelperProvider;
  }

  /**
   * Forwards its arguments in the same order to the constructor; swapping two providers of the
   * same type would compile and silently misassign fields.
   */
  public static MembersInjector<DeviceFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<UserDeviceMonitor> mUserDeviceMonitorProvider,
      Provider<UserDataCache> mUserDataCacheProvider,
      Provider<TaskRequestUpdateInfo> mTaskRequestUpdateInfoLazyProvider,
      Provider<TaskGetDeviceShell> mTaskGetDeviceShellLazyProvider,
      Provider<WristbandAlarmHelper> mWristbandAlarmHelperProvider) {
    return new DeviceFragment_MembersInjector(
        mChildFragmentInjectorProvider,
        mViewModelFactoryProvider,
        mConfigRepositoryProvider,
        mDeviceRepositoryProvider,
        mUserDeviceMonitorProvider,
        mUserDataCacheProvider,
        mTaskRequestUpdateInfoLazyProvider,
        mTaskGetDeviceShellLazyProvider,
        mWristbandAlarmHelperProvider);
  }

  /**
   * Calls get() on seven providers at injection time, so whatever those providers yield is fixed
   * in the fragment's fields from then on.
   */
  @Override
  public void injectMembers(DeviceFragment instance) {
    // Base-class fields are set before the fragment's own, using the static helpers that
    // BaseAppFragment's injector exposes.
    BaseAppFragment_MembersInjector.injectMChildFragmentInjector(instance, mChildFragmentInjectorProvider.get());
    BaseAppFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMConfigRepository(instance, mConfigRepositoryProvider.get());
    injectMDeviceRepository(instance, mDeviceRepositoryProvider.get());
    injectMUserDeviceMonitor(instance, mUserDeviceMonitorProvider.get());
    injectMUserDataCache(instance, mUserDataCacheProvider.get());
    // DoubleCheck.lazy builds a new Lazy per call, so each fragment resolves its own instance on
    // its first get() and then reuses that cached result.
    injectMTaskRequestUpdateInfoLazy(instance, DoubleCheck.lazy(mTaskRequestUpdateInfoLazyProvider));
    injectMTaskGetDeviceShellLazy(instance, DoubleCheck.lazy(mTaskGetDeviceShellLazyProvider));
    injectMWristbandAlarmHelper(instance, mWristbandAlarmHelperProvider.get());
  }

  /**
   * Each static setter assigns the argument directly with no null check, which requires the target
   * field to be visible within this package.
   */
  public static void injectMConfigRepository(DeviceFragment instance,
      ConfigRepository mConfigRepository) {
    instance.mConfigRepository = mConfigRepository;
  }

  public static void injectMDeviceRepository(DeviceFragment instance,
      DeviceRepository mDeviceRepository) {
    instance.mDeviceRepository = mDeviceRepository;
  }

  public static void injectMUserDeviceMonitor(DeviceFragment instance,
      UserDeviceMonitor mUserDeviceMonitor) {
    instance.mUserDeviceMonitor = mUserDeviceMonitor;
  }

  /**
   * Like the other setters, it can be called alone to set one field without running the full
   * injection.
   */
  public static void injectMUserDataCache(DeviceFragment instance, UserDataCache mUserDataCache) {
    instance.mUserDataCache = mUserDataCache;
  }

  public static void injectMTaskRequestUpdateInfoLazy(DeviceFragment instance,
      Lazy<TaskRequestUpdateInfo> mTaskRequestUpdateInfoLazy) {
    instance.mTaskRequestUpdateInfoLazy = mTaskRequestUpdateInfoLazy;
  }

  public static void injectMTaskGetDeviceShellLazy(DeviceFragment instance,
      Lazy<TaskGetDeviceShell> mTaskGetDeviceShellLazy) {
    instance.mTaskGetDeviceShellLazy = mTaskGetDeviceShellLazy;
  }

  /**
   * Receives an already resolved helper from injectMembers, unlike the two Lazy setters above.
   */
  public static void injectMWristbandAlarmHelper(DeviceFragment instance,
      WristbandAlarmHelper mWristbandAlarmHelper) {
    instance.mWristbandAlarmHelper = mWristbandAlarmHelper;
  }
}
