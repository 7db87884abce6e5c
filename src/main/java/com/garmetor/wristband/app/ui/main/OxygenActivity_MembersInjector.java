/*
 * Fills OxygenActivity's injected fields from Dagger providers. injectMembers takes one instance
 * from each of four providers. It sets the base activity's two fields through
 * BaseAppActivity_MembersInjector, then the activity's own DeviceRepository and DataRepository
 * fields. onCreate and onResume use both repositories without null checks, so injection has to
 * finish before those run.
 */
package com.garmetor.wristband.app.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OxygenActivity_MembersInjector implements MembersInjector<OxygenActivity> {
  /**
   * Providers rather than instances are stored, so each injectMembers call asks every provider
   * again.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DeviceRepository> mDeviceRepositoryProvider;

  private final Provider<DataRepository> mDataRepositoryProvider;

  /**
   * Only stores the providers; the four parameter types are distinct, so a swapped argument fails
   * to compile.
   */
  public OxygenActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<DataRepository> mDataRepositoryProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
  }

  /**
   * Static factory that just wraps the constructor with the same parameters.
   */
  public static MembersInjector<OxygenActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<DataRepository> mDataRepositoryProvider) {
    return new OxygenActivity_MembersInjector(
        mSupportFragmentInjectorProvider,
        mViewModelFactoryProvider,
        mDeviceRepositoryProvider,
        mDataRepositoryProvider);
  }

  /**
   * Base-class fields are set before this class's own fields, with one get() per provider per
   * call; a provider that throws leaves the earlier fields set.
   */
  @Override
  public void injectMembers(OxygenActivity instance) {
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMDeviceRepository(instance, mDeviceRepositoryProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so this package-visible field must stay
   * non-private; it can also inject the one field without building the whole injector.
   */
  public static void injectMDeviceRepository(OxygenActivity instance,
      DeviceRepository mDeviceRepository) {
    instance.mDeviceRepository = mDeviceRepository;
  }

  public static void injectMDataRepository(OxygenActivity instance,
      DataRepository mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }
}
