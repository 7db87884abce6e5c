/*
 * Injects a NotificationActivity: the two base-class members through BaseActivity_MembersInjector
 * and a UserDataCache into the activity's userDataCache field. Each injection asks every provider
 * for a value, so the providers' scopes decide whether activities share the same cache.
 */
package com.garmetor.wristband.app.ui.setting.device;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserDataCache> userDataCacheProvider;

  /**
   * The three providers are kept as given and read only inside injectMembers.
   */
  public NotificationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserDataCache> userDataCacheProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userDataCacheProvider = userDataCacheProvider;
  }

  public static MembersInjector<NotificationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserDataCache> userDataCacheProvider) {
    // Returns the interface type, so callers depend only on MembersInjector.
    return new NotificationActivity_MembersInjector(supportFragmentInjectorProvider, viewModelFactoryProvider, userDataCacheProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    // Base-class members are assigned before the activity's own field.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserDataCache(instance, userDataCacheProvider.get());
  }

  /**
   * Public and static, so code other than injectMembers can set just this field.
   */
  public static void injectUserDataCache(NotificationActivity instance,
      UserDataCache userDataCache) {
    instance.userDataCache = userDataCache;
  }
}
