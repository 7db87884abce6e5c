/*
 * Fills MyApplication's six injected fields for Dagger. The instance holds one provider per field.
 * injectMembers() reads each provider and assigns the result through the static injectM helpers,
 * in field declaration order. Most of the fields are package-private, so this class must sit in
 * MyApplication's package, and each helper can also be called alone to set one field. Each
 * injection overwrites all six fields, so a later injection from another component replaces every
 * earlier value.
 */
package com.garmetor.wristband.app;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.garmetor.wristband.app.ancs.NLSChecker;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.domain.user.UserManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  // One provider per injected field, in the same order as the fields are declared in
  // MyApplication.
  private final Provider<DispatchingAndroidInjector<Activity>> mDispatchingActivityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingFragmentInjectorProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<NLSChecker> mNlsCheckerProvider;

  private final Provider<GlobalDataCache> mGlobalDataCacheProvider;

  private final Provider<AppLifeCycleMonitor> mAppLifeCycleMonitorProvider;

  public MyApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> mDispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingFragmentInjectorProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<NLSChecker> mNlsCheckerProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<AppLifeCycleMonitor> mAppLifeCycleMonitorProvider) {
    this.mDispatchingActivityInjectorProvider = mDispatchingActivityInjectorProvider;
    this.mDispatchingFragmentInjectorProvider = mDispatchingFragmentInjectorProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mNlsCheckerProvider = mNlsCheckerProvider;
    this.mGlobalDataCacheProvider = mGlobalDataCacheProvider;
    this.mAppLifeCycleMonitorProvider = mAppLifeCycleMonitorProvider;
  }

  // Same as the constructor, but typed as the MembersInjector interface.
  public static MembersInjector<MyApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> mDispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingFragmentInjectorProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<NLSChecker> mNlsCheckerProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider,
      Provider<AppLifeCycleMonitor> mAppLifeCycleMonitorProvider) {
    return new MyApplication_MembersInjector(mDispatchingActivityInjectorProvider, mDispatchingFragmentInjectorProvider, mUserManagerProvider, mNlsCheckerProvider, mGlobalDataCacheProvider, mAppLifeCycleMonitorProvider);
  }

  // Reads every provider on every call. An unscoped provider gives a new object each time, while a
  // scoped one gives back its single instance.
  @Override
  public void injectMembers(MyApplication instance) {
    injectMDispatchingActivityInjector(instance, mDispatchingActivityInjectorProvider.get());
    injectMDispatchingFragmentInjector(instance, mDispatchingFragmentInjectorProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
    injectMNlsChecker(instance, mNlsCheckerProvider.get());
    injectMGlobalDataCache(instance, mGlobalDataCacheProvider.get());
    injectMAppLifeCycleMonitor(instance, mAppLifeCycleMonitorProvider.get());
  }

  public static void injectMDispatchingActivityInjector(MyApplication instance,
      DispatchingAndroidInjector<Activity> mDispatchingActivityInjector) {
    // Assigned without a null check, so whatever the provider returned, null included, is stored
    // as is.
    instance.mDispatchingActivityInjector = mDispatchingActivityInjector;
  }

  public static void injectMDispatchingFragmentInjector(MyApplication instance,
      DispatchingAndroidInjector<Fragment> mDispatchingFragmentInjector) {
    instance.mDispatchingFragmentInjector = mDispatchingFragmentInjector;
  }

  public static void injectMUserManager(MyApplication instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  public static void injectMNlsChecker(MyApplication instance, NLSChecker mNlsChecker) {
    instance.mNlsChecker = mNlsChecker;
  }

  public static void injectMGlobalDataCache(MyApplication instance,
      GlobalDataCache mGlobalDataCache) {
    instance.mGlobalDataCache = mGlobalDataCache;
  }

  public static void injectMAppLifeCycleMonitor(MyApplication instance,
      AppLifeCycleMonitor mAppLifeCycleMonitor) {
    // This field is public in MyApplication, unlike the other five injected fields.
    instance.mAppLifeCycleMonitor = mAppLifeCycleMonitor;
  }
}
