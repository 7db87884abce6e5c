/*
 * Fills SettingsActivity's injected fields from Dagger providers. The constructor, or create,
 * stores one provider per dependency, and injectMembers takes a value from each and assigns it
 * through the static inject methods. The two base-class fields go through
 * BaseAppActivity_MembersInjector first, followed by the activity's own fields. The update task is
 * wrapped with DoubleCheck.lazy instead of being fetched, so it is built only when the activity
 * first calls get() on it.
 */
package com.garmetor.wristband.app.ui.setting;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.task.TaskRequestUpdateInfo;
import com.garmetor.wristband.app.domain.user.UserManager;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * These first two providers feed fields inherited from the base activity; they are handed to
   * BaseAppActivity_MembersInjector instead of being assigned here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<ConfigRepository> mConfigRepositoryProvider;

  /**
   * Kept as a plain Provider; injectMembers turns it into the Lazy type that the activity field
   * expects.
   */
  private final Provider<TaskRequestUpdateInfo> mTaskRequestUpdateInfoLazyProvider;

  private final Provider<UserDataCache> mUserDataCacheProvider;

  /**
   * A boxed Long provider; its value is auto-unboxed when passed to injectMUserId, so a null from
   * the provider would throw NullPointerException.
   */
  private final Provider<Long> mUserIdProvider;

  public SettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<TaskRequestUpdateInfo> mTaskRequestUpdateInfoLazyProvider,
      Provider<UserDataCache> mUserDataCacheProvider, Provider<Long> mUserIdProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
    this.mTaskRequestUpdateInfoLazyProvider = mTaskRequestUpdateInfoLazyProvider;
    this.mUserDataCacheProvider = mUserDataCacheProvider;
    this.mUserIdProvider = mUserIdProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<TaskRequestUpdateInfo> mTaskRequestUpdateInfoLazyProvider,
      Provider<UserDataCache> mUserDataCacheProvider, Provider<Long> mUserIdProvider) {
    return new SettingsActivity_MembersInjector(mSupportFragmentInjectorProvider, mViewModelFactoryProvider, mUserManagerProvider, mConfigRepositoryProvider, mTaskRequestUpdateInfoLazyProvider, mUserDataCacheProvider, mUserIdProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
    injectMConfigRepository(instance, mConfigRepositoryProvider.get());
    // DoubleCheck.lazy caches the first get() result, so every mTaskRequestUpdateInfoLazy.get() in
    // the activity returns the same task instance.
    injectMTaskRequestUpdateInfoLazy(instance, DoubleCheck.lazy(mTaskRequestUpdateInfoLazyProvider));
    injectMUserDataCache(instance, mUserDataCacheProvider.get());
    injectMUserId(instance, mUserIdProvider.get());
  }

  /**
   * These static setters write straight to package-private fields, which requires this class to
   * share the activity's package; each can also be called alone to set a single field.
   */
  public static void injectMUserManager(SettingsActivity instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  public static void injectMConfigRepository(SettingsActivity instance,
      ConfigRepository mConfigRepository) {
    instance.mConfigRepository = mConfigRepository;
  }

  public static void injectMTaskRequestUpdateInfoLazy(SettingsActivity instance,
      Lazy<TaskRequestUpdateInfo> mTaskRequestUpdateInfoLazy) {
    instance.mTaskRequestUpdateInfoLazy = mTaskRequestUpdateInfoLazy;
  }

  public static void injectMUserDataCache(SettingsActivity instance, UserDataCache mUserDataCache) {
    instance.mUserDataCache = mUserDataCache;
  }

  /**
   * Takes a primitive long, matching the activity's field.
   */
  public static void injectMUserId(SettingsActivity instance, long mUserId) {
    instance.mUserId = mUserId;
  }
}
