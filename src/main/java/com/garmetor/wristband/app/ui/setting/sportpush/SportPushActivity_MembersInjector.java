/*
 * Injects a SportPushActivity from three providers. injectMembers first sets the support fragment
 * injector and the ViewModelProvider.Factory declared on the base activity, via
 * BaseActivity_MembersInjector. It then sets the activity's own deviceRepository field through the
 * static injectDeviceRepository. The constructor and create store the three providers without
 * calling them; each get() happens inside injectMembers.
 */
package com.garmetor.wristband.app.ui.setting.sportpush;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SportPushActivity_MembersInjector implements MembersInjector<SportPushActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The one dependency declared on SportPushActivity itself rather than on the base activity.
   */
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public SportPushActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  public static MembersInjector<SportPushActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new SportPushActivity_MembersInjector(supportFragmentInjectorProvider, viewModelFactoryProvider, deviceRepositoryProvider);
  }

  @Override
  public void injectMembers(SportPushActivity instance) {
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Set after the base-class fields, so code reading deviceRepository during injection would
    // find the base fields already in place. Each call fetches a new value from the provider.
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which requires it to be accessible from this package. The argument
   * is not checked for null.
   */
  public static void injectDeviceRepository(SportPushActivity instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }
}
