/*
 * Dagger members injector for ScreenActivity. injectMembers takes a value from each of its three
 * providers on every call, sets the fragment injector and view-model factory through
 * BaseActivity_MembersInjector, and then sets deviceRepository through its own static setter.
 */
package com.garmetor.wristband.app.ui.setting.device;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ScreenActivity_MembersInjector implements MembersInjector<ScreenActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * Stores the providers without calling them.
   */
  public ScreenActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  public static MembersInjector<ScreenActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new ScreenActivity_MembersInjector(supportFragmentInjectorProvider, viewModelFactoryProvider, deviceRepositoryProvider);
  }

  @Override
  public void injectMembers(ScreenActivity instance) {
    // Base-class fields first, then the activity's own repository field.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
  }

  /**
   * Direct field write, so deviceRepository must stay non-private in this package.
   */
  public static void injectDeviceRepository(ScreenActivity instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }
}
