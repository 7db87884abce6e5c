/*
 * Dagger MembersInjector that fills the nine dependency fields of an existing
 * DeviceRepository.Builder. injectMembers pulls a value from each stored provider and passes it to
 * the matching static inject method, which assigns the Builder field directly. The factory in this
 * package calls the same static methods when it builds a Builder, so both paths set the same
 * fields. The two task dependencies are stored as Lazy wrappers, so their providers are not called
 * during injection.
 */
package com.garmetor.wristband.app.domain.device;

import android.content.Context;

import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.CustomEventManager;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.domain.ecg.TaskSaveDeviceEcg;
import com.garmetor.wristband.app.domain.googlefit.GoogleFitHelper;
import com.garmetor.wristband.app.domain.sport.TaskSaveDeviceSport;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Assigning the Builder's fields directly from this class requires those fields to be non-private
 * and in this same package.
 */
public final class DeviceRepository_Builder_MembersInjector implements MembersInjector<DeviceRepository.Builder> {
  private final Provider<Context> mContextProvider;

  private final Provider<ConfigRepository> mConfigRepositoryProvider;

  private final Provider<DataRepository> mDataRepositoryProvider;

  private final Provider<UserDataCache> mUserDataCacheProvider;

  private final Provider<TaskSaveDeviceSport> mTaskSaveDeviceSportLazyProvider;

  private final Provider<TaskSaveDeviceEcg> mTaskSaveDeviceEcgLazyProvider;

  private final Provider<GoogleFitHelper> mGoogleFitHelperProvider;

  private final Provider<CustomEventManager> mCustomEventManagerProvider;

  private final Provider<GlobalDataCache> mGlobalDataCacheProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public DeviceRepository_Builder_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<DataRepository> mDataRepositoryProvider,
      Provider<UserDataCache> mUserDataCacheProvider,
      Provider<TaskSaveDeviceSport> mTaskSaveDeviceSportLazyProvider,
      Provider<TaskSaveDeviceEcg> mTaskSaveDeviceEcgLazyProvider,
      Provider<GoogleFitHelper> mGoogleFitHelperProvider,
      Provider<CustomEventManager> mCustomEventManagerProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider) {
    this.mContextProvider = mContextProvider;
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.mUserDataCacheProvider = mUserDataCacheProvider;
    this.mTaskSaveDeviceSportLazyProvider = mTaskSaveDeviceSportLazyProvider;
    this.mTaskSaveDeviceEcgLazyProvider = mTaskSaveDeviceEcgLazyProvider;
    this.mGoogleFitHelperProvider = mGoogleFitHelperProvider;
    this.mCustomEventManagerProvider = mCustomEventManagerProvider;
    this.mGlobalDataCacheProvider = mGlobalDataCacheProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface; each call makes a new injector over the
   * same providers.
   */
  public static MembersInjector<DeviceRepository.Builder> create(
      Provider<Context> mContextProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<DataRepository> mDataRepositoryProvider,
      Provider<UserDataCache> mUserDataCacheProvider,
      Provider<TaskSaveDeviceSport> mTaskSaveDeviceSportLazyProvider,
      Provider<TaskSaveDeviceEcg> mTaskSaveDeviceEcgLazyProvider,
      Provider<GoogleFitHelper> mGoogleFitHelperProvider,
      Provider<CustomEventManager> mCustomEventManagerProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider) {
    return new DeviceRepository_Builder_MembersInjector(mContextProvider, mConfigRepositoryProvider, mDataRepositoryProvider, mUserDataCacheProvider, mTaskSaveDeviceSportLazyProvider, mTaskSaveDeviceEcgLazyProvider, mGoogleFitHelperProvider, mCustomEventManagerProvider, mGlobalDataCacheProvider);
  }

  @Override
  public void injectMembers(DeviceRepository.Builder instance) {
    injectMContext(instance, mContextProvider.get());
    injectMConfigRepository(instance, mConfigRepositoryProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
    injectMUserDataCache(instance, mUserDataCacheProvider.get());
    // A new DoubleCheck.lazy per call means each injection builds its own task on first access,
    // not one task per injector.
    injectMTaskSaveDeviceSportLazy(instance, DoubleCheck.lazy(mTaskSaveDeviceSportLazyProvider));
    injectMTaskSaveDeviceEcgLazy(instance, DoubleCheck.lazy(mTaskSaveDeviceEcgLazyProvider));
    injectMGoogleFitHelper(instance, mGoogleFitHelperProvider.get());
    injectMCustomEventManager(instance, mCustomEventManagerProvider.get());
    injectMGlobalDataCache(instance, mGlobalDataCacheProvider.get());
  }

  /**
   * These static setters do no null check, so a null argument simply leaves the field null.
   */
  public static void injectMContext(DeviceRepository.Builder instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMConfigRepository(DeviceRepository.Builder instance,
      ConfigRepository mConfigRepository) {
    instance.mConfigRepository = mConfigRepository;
  }

  public static void injectMDataRepository(DeviceRepository.Builder instance,
      DataRepository mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  public static void injectMUserDataCache(DeviceRepository.Builder instance,
      UserDataCache mUserDataCache) {
    instance.mUserDataCache = mUserDataCache;
  }

  /**
   * Takes a Lazy rather than the task itself; the Builder has to call get() on it to obtain the
   * TaskSaveDeviceSport.
   */
  public static void injectMTaskSaveDeviceSportLazy(DeviceRepository.Builder instance,
      Lazy<TaskSaveDeviceSport> mTaskSaveDeviceSportLazy) {
    instance.mTaskSaveDeviceSportLazy = mTaskSaveDeviceSportLazy;
  }

  public static void injectMTaskSaveDeviceEcgLazy(DeviceRepository.Builder instance,
      Lazy<TaskSaveDeviceEcg> mTaskSaveDeviceEcgLazy) {
    instance.mTaskSaveDeviceEcgLazy = mTaskSaveDeviceEcgLazy;
  }

  public static void injectMGoogleFitHelper(DeviceRepository.Builder instance,
      GoogleFitHelper mGoogleFitHelper) {
    instance.mGoogleFitHelper = mGoogleFitHelper;
  }

  public static void injectMCustomEventManager(DeviceRepository.Builder instance,
      CustomEventManager mCustomEventManager) {
    instance.mCustomEventManager = mCustomEventManager;
  }

  public static void injectMGlobalDataCache(DeviceRepository.Builder instance,
      GlobalDataCache mGlobalDataCache) {
    instance.mGlobalDataCache = mGlobalDataCache;
  }
}
