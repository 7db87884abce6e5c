/*
 * Fills EcgActivity's injected fields from Dagger providers. The two base-class fields are set
 * through BaseAppActivity_MembersInjector. The three tasks are wrapped in DoubleCheck.lazy, so
 * each one is created on first get() and then reused within that activity. DeviceRepository and
 * SoundPoolManager are fetched at injection time. The static inject methods each assign one
 * package-private field, which is why this class lives in the activity's package.
 */
package com.garmetor.wristband.app.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.SoundPoolManager;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.ecg.TaskGetEcgDetail;
import com.garmetor.wristband.app.domain.ecg.TaskGetEcgHistory;
import com.garmetor.wristband.app.domain.ecg.TaskSaveDeviceEcg;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The constructor and create both take the same seven providers in the same order; injectMembers
 * relies on that order.
 */
public final class EcgActivity_MembersInjector implements MembersInjector<EcgActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<TaskGetEcgHistory> mTaskGetEcgHistoryLazyProvider;

  private final Provider<TaskGetEcgDetail> mTaskGetEcgDetailLazyProvider;

  private final Provider<TaskSaveDeviceEcg> mTaskSaveDeviceEcgLazyProvider;

  private final Provider<DeviceRepository> mDeviceRepositoryProvider;

  private final Provider<SoundPoolManager> mSoundPoolManagerProvider;

  public EcgActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<TaskGetEcgHistory> mTaskGetEcgHistoryLazyProvider,
      Provider<TaskGetEcgDetail> mTaskGetEcgDetailLazyProvider,
      Provider<TaskSaveDeviceEcg> mTaskSaveDeviceEcgLazyProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<SoundPoolManager> mSoundPoolManagerProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mTaskGetEcgHistoryLazyProvider = mTaskGetEcgHistoryLazyProvider;
    this.mTaskGetEcgDetailLazyProvider = mTaskGetEcgDetailLazyProvider;
    this.mTaskSaveDeviceEcgLazyProvider = mTaskSaveDeviceEcgLazyProvider;
    this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
    this.mSoundPoolManagerProvider = mSoundPoolManagerProvider;
  }

  /**
   * Factory form of the constructor, with identical parameter order.
   */
  public static MembersInjector<EcgActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<TaskGetEcgHistory> mTaskGetEcgHistoryLazyProvider,
      Provider<TaskGetEcgDetail> mTaskGetEcgDetailLazyProvider,
      Provider<TaskSaveDeviceEcg> mTaskSaveDeviceEcgLazyProvider,
      Provider<DeviceRepository> mDeviceRepositoryProvider,
      Provider<SoundPoolManager> mSoundPoolManagerProvider) {
    return new EcgActivity_MembersInjector(mSupportFragmentInjectorProvider, mViewModelFactoryProvider, mTaskGetEcgHistoryLazyProvider, mTaskGetEcgDetailLazyProvider, mTaskSaveDeviceEcgLazyProvider, mDeviceRepositoryProvider, mSoundPoolManagerProvider);
  }

  @Override
  public void injectMembers(EcgActivity instance) {
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    // A new Lazy is made on every injection, so whether two activities share a task depends only
    // on how the provider is scoped.
    injectMTaskGetEcgHistoryLazy(instance, DoubleCheck.lazy(mTaskGetEcgHistoryLazyProvider));
    injectMTaskGetEcgDetailLazy(instance, DoubleCheck.lazy(mTaskGetEcgDetailLazyProvider));
    injectMTaskSaveDeviceEcgLazy(instance, DoubleCheck.lazy(mTaskSaveDeviceEcgLazyProvider));
    // Unlike the tasks, these are resolved right away through get().
    injectMDeviceRepository(instance, mDeviceRepositoryProvider.get());
    injectMSoundPoolManager(instance, mSoundPoolManagerProvider.get());
  }

  public static void injectMTaskGetEcgHistoryLazy(EcgActivity instance,
      Lazy<TaskGetEcgHistory> mTaskGetEcgHistoryLazy) {
    instance.mTaskGetEcgHistoryLazy = mTaskGetEcgHistoryLazy;
  }

  public static void injectMTaskGetEcgDetailLazy(EcgActivity instance,
      Lazy<TaskGetEcgDetail> mTaskGetEcgDetailLazy) {
    instance.mTaskGetEcgDetailLazy = mTaskGetEcgDetailLazy;
  }

  public static void injectMTaskSaveDeviceEcgLazy(EcgActivity instance,
      Lazy<TaskSaveDeviceEcg> mTaskSaveDeviceEcgLazy) {
    instance.mTaskSaveDeviceEcgLazy = mTaskSaveDeviceEcgLazy;
  }

  public static void injectMDeviceRepository(EcgActivity instance,
      DeviceRepository mDeviceRepository) {
    instance.mDeviceRepository = mDeviceRepository;
  }

  public static void injectMSoundPoolManager(EcgActivity instance,
      SoundPoolManager mSoundPoolManager) {
    instance.mSoundPoolManager = mSoundPoolManager;
  }
}
