/*
 * Injects BaseGetPhotoActivity's three fields from stored providers. It delegates the fragment
 * injector and ViewModel factory to BaseActivity_MembersInjector's static setters and sets the
 * AppLifeCycleMonitor itself. Each injectMembers call fetches one value from every provider,
 * writing the base class fields first and then the subclass's own.
 */
package com.garmetor.wristband.app.ui.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.AppLifeCycleMonitor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseGetPhotoActivity_MembersInjector implements MembersInjector<BaseGetPhotoActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppLifeCycleMonitor> appLifeCycleMonitorProvider;

  // Providers are held unresolved; nothing is fetched until injectMembers runs.
  public BaseGetPhotoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppLifeCycleMonitor> appLifeCycleMonitorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appLifeCycleMonitorProvider = appLifeCycleMonitorProvider;
  }

  public static MembersInjector<BaseGetPhotoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppLifeCycleMonitor> appLifeCycleMonitorProvider) {
    return new BaseGetPhotoActivity_MembersInjector(supportFragmentInjectorProvider, viewModelFactoryProvider, appLifeCycleMonitorProvider);
  }

  @Override
  public void injectMembers(BaseGetPhotoActivity instance) {
    // The two base fields come first, through the base injector's setters, so their assignment
    // logic lives in one place.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppLifeCycleMonitor(instance, appLifeCycleMonitorProvider.get());
  }

  // Public so the subclass field can be set on its own, the way this class uses the base
  // injector's setters.
  public static void injectAppLifeCycleMonitor(BaseGetPhotoActivity instance,
      AppLifeCycleMonitor appLifeCycleMonitor) {
    instance.appLifeCycleMonitor = appLifeCycleMonitor;
  }
}
