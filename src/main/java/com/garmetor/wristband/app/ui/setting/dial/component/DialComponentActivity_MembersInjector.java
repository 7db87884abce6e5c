/*
 * Injects a DialComponentActivity after it has been created. injectMembers first fills the two
 * fields that BaseActivity_MembersInjector sets, the fragment injector and the
 * ViewModelProvider.Factory, and then sets the activity's own deviceRepository. All three
 * providers are queried on every call. The base setters accept this instance, so
 * DialComponentActivity must be a subtype of the type those setters take.
 */
package com.garmetor.wristband.app.ui.setting.dial.component;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DialComponentActivity_MembersInjector implements MembersInjector<DialComponentActivity> {
  /**
   * This yields the dagger.android dispatcher for Fragment injection. It is handed to the base
   * activity rather than stored on this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public DialComponentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  public static MembersInjector<DialComponentActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new DialComponentActivity_MembersInjector(supportFragmentInjectorProvider, viewModelFactoryProvider, deviceRepositoryProvider);
  }

  @Override
  public void injectMembers(DialComponentActivity instance) {
    // The inherited fields are set first through the base class's injector. Only the field
    // declared for this activity is set through this class.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
  }

  public static void injectDeviceRepository(DialComponentActivity instance,
      DeviceRepository deviceRepository) {
    // This writes the field directly, so deviceRepository cannot be private in
    // DialComponentActivity. A null value from the provider would be stored as-is.
    instance.deviceRepository = deviceRepository;
  }
}
