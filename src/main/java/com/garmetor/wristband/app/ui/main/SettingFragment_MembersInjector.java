/*
 * Fills the dependency fields of a SettingFragment that already exists. The constructor or create
 * only stores one provider per dependency, and none is called until injectMembers runs.
 * injectMembers then takes a value from each provider. The first two go to the base fragment's
 * injector, and the rest are assigned through this class's static setters. TaskWxSport is wrapped
 * in a Lazy instead of being fetched, so it is built only when the fragment first asks for it.
 */
package com.garmetor.wristband.app.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.friend.TaskGetFriendMessage;
import com.garmetor.wristband.app.domain.user.TaskWxSport;
import com.garmetor.wristband.app.ui.base.BaseAppFragment_MembersInjector;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<ConfigRepository> mConfigRepositoryProvider;

  private final Provider<DeviceRepository> mDeviceRepositoryProvider;

  private final Provider<UserDataCache> mUserDataCacheProvider;

  /**
   * Unlike the other providers, injectMembers never calls get() on this one directly; it passes
   * the provider itself to DoubleCheck.lazy.
   */
  private final Provider<TaskWxSport> mTaskWxSportLazyProvider;

  private final Provider<TaskGetFriendMessage> mTaskGetFriendMessageProvider;

  public SettingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<UserDataCache> mUserDataCacheProvider,
      Provider<TaskWxSport> mTaskWxSportLazyProvider,
      Provider<TaskGetFriendMessage> mTaskGetFriendMessageProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
    this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
    this.mUserDataCacheProvider = mUserDataCacheProvider;
    this.mTaskWxSportLazyProvider = mTaskWxSportLazyProvider;
    this.mTaskGetFriendMessageProvider = mTaskGetFriendMessageProvider;
  }

  /**
   * Same as the constructor; it resolves nothing, so building the injector has no side effects on
   * the dependencies.
   */
  public static MembersInjector<SettingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<UserDataCache> mUserDataCacheProvider,
      Provider<TaskWxSport> mTaskWxSportLazyProvider,
      Provider<TaskGetFriendMessage> mTaskGetFriendMessageProvider) {
    return new SettingFragment_MembersInjector(mChildFragmentInjectorProvider, mViewModelFactoryProvider, mConfigRepositoryProvider, mDeviceRepositoryProvider, mUserDataCacheProvider, mTaskWxSportLazyProvider, mTaskGetFriendMessageProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // The inherited fields are assigned through the base class's injector, because this class has
    // setters only for fields declared on SettingFragment.
    BaseAppFragment_MembersInjector.injectMChildFragmentInjector(instance, mChildFragmentInjectorProvider.get());
    BaseAppFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    // Each injectMembers call runs get() again, so every fragment instance gets whatever the
    // provider returns at that moment.
    injectMConfigRepository(instance, mConfigRepositoryProvider.get());
    injectMDeviceRepository(instance, mDeviceRepositoryProvider.get());
    injectMUserDataCache(instance, mUserDataCacheProvider.get());
    // DoubleCheck.lazy delays the provider's get() until the first Lazy.get(), then caches that
    // result. Each injected fragment therefore creates at most one TaskWxSport, and only if it
    // uses it.
    injectMTaskWxSportLazy(instance, DoubleCheck.lazy(mTaskWxSportLazyProvider));
    injectMTaskGetFriendMessage(instance, mTaskGetFriendMessageProvider.get());
  }

  /**
   * These static setters write the fields directly, so the fields must not be private and must be
   * visible from this package.
   */
  public static void injectMConfigRepository(SettingFragment instance,
      ConfigRepository mConfigRepository) {
    instance.mConfigRepository = mConfigRepository;
  }

  public static void injectMDeviceRepository(SettingFragment instance,
      DeviceRepository mDeviceRepository) {
    instance.mDeviceRepository = mDeviceRepository;
  }

  public static void injectMUserDataCache(SettingFragment instance, UserDataCache mUserDataCache) {
    instance.mUserDataCache = mUserDataCache;
  }

  /**
   * Stores the Lazy wrapper itself rather than a TaskWxSport; the fragment reads the value through
   * get().
   */
  public static void injectMTaskWxSportLazy(SettingFragment instance,
      Lazy<TaskWxSport> mTaskWxSportLazy) {
    instance.mTaskWxSportLazy = mTaskWxSportLazy;
  }

  public static void injectMTaskGetFriendMessage(SettingFragment instance,
      TaskGetFriendMessage mTaskGetFriendMessage) {
    instance.mTaskGetFriendMessage = mTaskGetFriendMessage;
  }
}
