/*
 * Supplies the injected members of a LongTimeBrightDurationActivity: two inherited fields through
 * BaseActivity_MembersInjector and a DeviceRepository written to the activity's deviceRepository
 * field. Unlike the healthy-monitor injector, this one goes through BaseActivity's injector, whose
 * methods and fields carry no m prefix.
 */
package com.garmetor.wristband.app.ui.setting.device;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LongTimeBrightDurationActivity_MembersInjector implements MembersInjector<LongTimeBrightDurationActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * Holds providers rather than values, so nothing is fetched until injectMembers runs.
   */
  public LongTimeBrightDurationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  public static MembersInjector<LongTimeBrightDurationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    // Static factory equal to the constructor, returning only the MembersInjector interface type.
    return new LongTimeBrightDurationActivity_MembersInjector(supportFragmentInjectorProvider, viewModelFactoryProvider, deviceRepositoryProvider);
  }

  @Override
  public void injectMembers(LongTimeBrightDurationActivity instance) {
    // Inherited fields first, then the subclass's own, following the class hierarchy from top to
    // bottom.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
  }

  /**
   * Assigns the field directly; a null repository would be stored as given.
   */
  public static void injectDeviceRepository(LongTimeBrightDurationActivity instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }
}
