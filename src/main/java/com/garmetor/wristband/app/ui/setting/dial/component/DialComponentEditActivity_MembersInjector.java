/*
 * Injects a DialComponentEditActivity in the same way as the plain component activity. The
 * fragment injector and the view-model factory go in through BaseActivity_MembersInjector, and
 * then the activity's own deviceRepository is assigned. Each injectMembers call takes fresh values
 * from all three providers. No init hook is called afterwards, so any setup that needs these
 * fields has to happen later in the activity's lifecycle.
 */
package com.garmetor.wristband.app.ui.setting.dial.component;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DialComponentEditActivity_MembersInjector implements MembersInjector<DialComponentEditActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public DialComponentEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  public static MembersInjector<DialComponentEditActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new DialComponentEditActivity_MembersInjector(supportFragmentInjectorProvider, viewModelFactoryProvider, deviceRepositoryProvider);
  }

  @Override
  public void injectMembers(DialComponentEditActivity instance) {
    // The shared base fields are assigned before the activity-specific one. This order mirrors the
    // class hierarchy from base to subclass.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
  }

  public static void injectDeviceRepository(DialComponentEditActivity instance,
      DeviceRepository deviceRepository) {
    // This is a direct field write with no null check, so the field must be visible to this
    // package-level class.
    instance.deviceRepository = deviceRepository;
  }
}
