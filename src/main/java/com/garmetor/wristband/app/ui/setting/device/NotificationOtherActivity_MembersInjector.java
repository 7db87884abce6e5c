/*
 * Dagger members injector that fills the injected fields of a NotificationOtherActivity from five
 * providers. injectMembers asks each provider for a value on every call and writes it into the
 * activity. The fragment injector and view-model factory go through BaseActivity_MembersInjector
 * helpers, because those fields sit on the base class. The database, user manager and user cache
 * are set by this class's own static setters.
 */
package com.garmetor.wristband.app.ui.setting.device;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.user.UserManager;
import com.garmetor.wristband.app.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotificationOtherActivity_MembersInjector implements MembersInjector<NotificationOtherActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataCache> userDataCacheProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs, so building
   * this injector does no work on the graph.
   */
  public NotificationOtherActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UserDataCache> userDataCacheProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataCacheProvider = userDataCacheProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; callers must keep that order,
   * since two providers of different types cannot be swapped silently but a reordering would not
   * compile.
   */
  public static MembersInjector<NotificationOtherActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UserDataCache> userDataCacheProvider) {
    return new NotificationOtherActivity_MembersInjector(supportFragmentInjectorProvider, viewModelFactoryProvider, appDatabaseProvider, userManagerProvider, userDataCacheProvider);
  }

  @Override
  public void injectMembers(NotificationOtherActivity instance) {
    // Base-class fields are filled before the subclass's own ones, so by the time appDatabase is
    // set the activity already has its fragment injector and view-model factory.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectUserDataCache(instance, userDataCacheProvider.get());
  }

  /**
   * Public static setters let one field be assigned on its own; they write the field directly, so
   * the activity field must stay non-private and visible in this package.
   */
  public static void injectAppDatabase(NotificationOtherActivity instance,
      AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectUserManager(NotificationOtherActivity instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectUserDataCache(NotificationOtherActivity instance,
      UserDataCache userDataCache) {
    instance.userDataCache = userDataCache;
  }
}
