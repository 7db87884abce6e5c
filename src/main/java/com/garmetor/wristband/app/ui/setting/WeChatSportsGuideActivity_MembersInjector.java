/*
 * Fills the injectable fields of WeChatSportsGuideActivity from three providers. The two fields
 * declared on BaseAppActivity are set through that class's injector helpers, and the device
 * repository is set directly. The providers are stored at construction, and get is called on each
 * one every time injectMembers runs, so repeated injections receive whatever each provider yields
 * at that moment.
 */
package com.garmetor.wristband.app.ui.setting;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WeChatSportsGuideActivity_MembersInjector implements MembersInjector<WeChatSportsGuideActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DeviceRepository> mDeviceRepositoryProvider;

  public WeChatSportsGuideActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
  }

  public static MembersInjector<WeChatSportsGuideActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider) {
    return new WeChatSportsGuideActivity_MembersInjector(mSupportFragmentInjectorProvider, mViewModelFactoryProvider, mDeviceRepositoryProvider);
  }

  @Override
  public void injectMembers(WeChatSportsGuideActivity instance) {
    // Base-class fields are set before the subclass's own field, following the class hierarchy
    // from the top down.
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMDeviceRepository(instance, mDeviceRepositoryProvider.get());
  }

  /**
   * Static so the repository field can be assigned alone, without building an injector or touching
   * the base-class fields. It writes the package-private field directly, which works only because
   * it is in the same package.
   */
  public static void injectMDeviceRepository(WeChatSportsGuideActivity instance,
      DeviceRepository mDeviceRepository) {
    instance.mDeviceRepository = mDeviceRepository;
  }
}
