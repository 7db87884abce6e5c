/*
 * Injects a DialCustomActivity whose three injected fields are all inherited.
 * BaseActivity_MembersInjector sets the fragment injector and the view-model factory.
 * BaseGetPhotoActivity_MembersInjector sets the AppLifeCycleMonitor. Because the instance is
 * passed to BaseGetPhotoActivity's setter, DialCustomActivity must be a subtype of the type that
 * setter takes. This class declares no setter of its own, since the activity adds no injected
 * field.
 */
package com.garmetor.wristband.app.ui.setting.dial.custom;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.AppLifeCycleMonitor;
import com.garmetor.wristband.app.ui.base.BaseActivity_MembersInjector;
import com.garmetor.wristband.app.ui.base.BaseGetPhotoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DialCustomActivity_MembersInjector implements MembersInjector<DialCustomActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * This is the only dependency here that goes to the photo-picking base class rather than to
   * BaseActivity.
   */
  private final Provider<AppLifeCycleMonitor> appLifeCycleMonitorProvider;

  public DialCustomActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppLifeCycleMonitor> appLifeCycleMonitorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appLifeCycleMonitorProvider = appLifeCycleMonitorProvider;
  }

  public static MembersInjector<DialCustomActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppLifeCycleMonitor> appLifeCycleMonitorProvider) {
    return new DialCustomActivity_MembersInjector(supportFragmentInjectorProvider, viewModelFactoryProvider, appLifeCycleMonitorProvider);
  }

  @Override
  public void injectMembers(DialCustomActivity instance) {
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This is set after the BaseActivity fields. No field or hook of the activity itself is
    // touched.
    BaseGetPhotoActivity_MembersInjector.injectAppLifeCycleMonitor(instance, appLifeCycleMonitorProvider.get());
  }
}
