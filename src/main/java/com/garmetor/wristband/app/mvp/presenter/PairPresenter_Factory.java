/*
 * Builds pair presenters on demand: each get() constructs a new presenter, then assigns its view,
 * device repository and event manager from their providers, each queried once per call. The
 * presenter's constructor only reads configuration and the Bluetooth adapter, while onCreate uses
 * the repository and event manager. So the injections must finish before the presenter is handed
 * out.
 */
package com.garmetor.wristband.app.mvp.presenter;

import com.garmetor.wristband.app.compat.mvp.BasePresenter_MembersInjector;
import com.garmetor.wristband.app.domain.CustomEventManager;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.mvp.contract.PairContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairPresenter_Factory implements Factory<PairPresenter> {
  private final Provider<PairContract.View> mViewProvider;

  private final Provider<DeviceRepository> mDeviceRepositoryProvider;

  private final Provider<CustomEventManager> mCustomEventManagerProvider;

  public PairPresenter_Factory(
      Provider<PairContract.View> mViewProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<CustomEventManager> mCustomEventManagerProvider) {
    this.mViewProvider = mViewProvider;
    this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
    this.mCustomEventManagerProvider = mCustomEventManagerProvider;
  }

  @Override
  public PairPresenter get() {
    return provideInstance(
        mViewProvider, mDeviceRepositoryProvider, mCustomEventManagerProvider);
  }

  public static PairPresenter provideInstance(
      Provider<PairContract.View> mViewProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<CustomEventManager> mCustomEventManagerProvider) {
    // The instance has to exist before its fields can be set. The view goes through the base
    // presenter's setter, and the other two go through this package's injector.
    PairPresenter instance = new PairPresenter();
    BasePresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    PairPresenter_MembersInjector.injectMDeviceRepository(
        instance, mDeviceRepositoryProvider.get());
    PairPresenter_MembersInjector.injectMCustomEventManager(
        instance, mCustomEventManagerProvider.get());
    return instance;
  }

  public static PairPresenter_Factory create(
      Provider<PairContract.View> mViewProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<CustomEventManager> mCustomEventManagerProvider) {
    return new PairPresenter_Factory(
        mViewProvider, mDeviceRepositoryProvider, mCustomEventManagerProvider);
  }

  /**
   * Returns a presenter with view, repository and event manager all unset; calling onCreate before
   * injection would dereference null fields.
   */
  public static PairPresenter newPairPresenter() {
    return new PairPresenter();
  }
}
