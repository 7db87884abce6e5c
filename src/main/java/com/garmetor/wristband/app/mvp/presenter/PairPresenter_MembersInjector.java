/*
 * Fills the three injected references of a pair presenter that already exists, such as one built
 * without the factory. The providers are stored and queried on every injectMembers call. The two
 * static setters are shared with the factory, so both paths set the fields the same way.
 */
package com.garmetor.wristband.app.mvp.presenter;

import com.garmetor.wristband.app.compat.mvp.BasePresenter_MembersInjector;
import com.garmetor.wristband.app.domain.CustomEventManager;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.mvp.contract.PairContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PairPresenter_MembersInjector implements MembersInjector<PairPresenter> {
  private final Provider<PairContract.View> mViewProvider;

  private final Provider<DeviceRepository> mDeviceRepositoryProvider;

  private final Provider<CustomEventManager> mCustomEventManagerProvider;

  public PairPresenter_MembersInjector(
      Provider<PairContract.View> mViewProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<CustomEventManager> mCustomEventManagerProvider) {
    this.mViewProvider = mViewProvider;
    this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
    this.mCustomEventManagerProvider = mCustomEventManagerProvider;
  }

  public static MembersInjector<PairPresenter> create(
      Provider<PairContract.View> mViewProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<CustomEventManager> mCustomEventManagerProvider) {
    return new PairPresenter_MembersInjector(
        mViewProvider, mDeviceRepositoryProvider, mCustomEventManagerProvider);
  }

  @Override
  public void injectMembers(PairPresenter instance) {
    // The view is set through the base presenter's setter, while the repository and event manager
    // are written directly.
    BasePresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    injectMDeviceRepository(instance, mDeviceRepositoryProvider.get());
    injectMCustomEventManager(instance, mCustomEventManagerProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class
   * shares its package; no null check is made.
   */
  public static void injectMDeviceRepository(
      PairPresenter instance, DeviceRepository mDeviceRepository) {
    instance.mDeviceRepository = mDeviceRepository;
  }

  public static void injectMCustomEventManager(
      PairPresenter instance, CustomEventManager mCustomEventManager) {
    instance.mCustomEventManager = mCustomEventManager;
  }
}
