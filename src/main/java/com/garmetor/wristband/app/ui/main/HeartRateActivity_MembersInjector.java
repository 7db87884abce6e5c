/*
 * Fills the injected fields of a HeartRateActivity from four providers. Two of the values go to
 * fields declared on the base activity through BaseAppActivity_MembersInjector, and two go to the
 * activity's device and data repositories. The constructor, or create, captures the providers
 * once, and each injectMembers call pulls a value from every provider and assigns it.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HeartRateActivity_MembersInjector implements MembersInjector<HeartRateActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DeviceRepository> mDeviceRepositoryProvider;

  private final Provider<DataRepository> mDataRepositoryProvider;

  public HeartRateActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<DataRepository> mDataRepositoryProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
  }

  public static MembersInjector<HeartRateActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<DataRepository> mDataRepositoryProvider) {
    return new HeartRateActivity_MembersInjector(mSupportFragmentInjectorProvider, mViewModelFactoryProvider, mDeviceRepositoryProvider, mDataRepositoryProvider);
  }

  // Base-class fields are set before the activity's own, and get() is called on every injection,
  // so each provider decides whether instances are shared.
  @Override
  public void injectMembers(HeartRateActivity instance) {
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMDeviceRepository(instance, mDeviceRepositoryProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
  }

  // Writes the field directly, which works because the activity's injected fields have no access
  // modifier and this class is in the same package.
  public static void injectMDeviceRepository(HeartRateActivity instance,
      DeviceRepository mDeviceRepository) {
    instance.mDeviceRepository = mDeviceRepository;
  }

  public static void injectMDataRepository(HeartRateActivity instance,
      DataRepository mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }
}
