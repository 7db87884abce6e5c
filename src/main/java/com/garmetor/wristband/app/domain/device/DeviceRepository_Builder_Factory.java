/*
 * Dagger Factory that supplies a DeviceRepository.Builder with its dependencies filled in. The
 * constructor only stores the nine providers; each get() goes through provideInstance, which
 * creates a new Builder and writes each dependency into it through the static setters of
 * DeviceRepository_Builder_MembersInjector. Seven dependencies are resolved at once with
 * Provider.get(), while the sport- and ECG-saving tasks are wrapped with DoubleCheck.lazy, so they
 * are created only when the Builder first asks for them and then reused by that Builder.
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

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Not a singleton: every get() returns a distinct Builder.
 */
public final class DeviceRepository_Builder_Factory implements Factory<DeviceRepository.Builder> {
  /**
   * Providers are held rather than their values, so each get() asks them again, and whether a
   * dependency instance is shared depends on the provider.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<ConfigRepository> mConfigRepositoryProvider;

  private final Provider<DataRepository> mDataRepositoryProvider;

  private final Provider<UserDataCache> mUserDataCacheProvider;

  /**
   * Holds a plain Provider despite the name; it is turned into a Lazy only inside provideInstance.
   */
  private final Provider<TaskSaveDeviceSport> mTaskSaveDeviceSportLazyProvider;

  private final Provider<TaskSaveDeviceEcg> mTaskSaveDeviceEcgLazyProvider;

  private final Provider<GoogleFitHelper> mGoogleFitHelperProvider;

  private final Provider<CustomEventManager> mCustomEventManagerProvider;

  private final Provider<GlobalDataCache> mGlobalDataCacheProvider;

  /**
   * Only stores the providers; no get() is called here, so no dependency is created until a
   * Builder is requested.
   */
  public DeviceRepository_Builder_Factory(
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

  @Override
  public DeviceRepository.Builder get() {
    return provideInstance(mContextProvider, mConfigRepositoryProvider, mDataRepositoryProvider, mUserDataCacheProvider, mTaskSaveDeviceSportLazyProvider, mTaskSaveDeviceEcgLazyProvider, mGoogleFitHelperProvider, mCustomEventManagerProvider, mGlobalDataCacheProvider);
  }

  /**
   * Static, so it can build a Builder from providers without a factory instance; any exception
   * thrown by a provider's get() propagates and no Builder is returned.
   */
  public static DeviceRepository.Builder provideInstance(
      Provider<Context> mContextProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<DataRepository> mDataRepositoryProvider,
      Provider<UserDataCache> mUserDataCacheProvider,
      Provider<TaskSaveDeviceSport> mTaskSaveDeviceSportLazyProvider,
      Provider<TaskSaveDeviceEcg> mTaskSaveDeviceEcgLazyProvider,
      Provider<GoogleFitHelper> mGoogleFitHelperProvider,
      Provider<CustomEventManager> mCustomEventManagerProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider) {
    DeviceRepository.Builder instance = new DeviceRepository.Builder();
    DeviceRepository_Builder_MembersInjector.injectMContext(instance, mContextProvider.get());
    DeviceRepository_Builder_MembersInjector.injectMConfigRepository(instance, mConfigRepositoryProvider.get());
    DeviceRepository_Builder_MembersInjector.injectMDataRepository(instance, mDataRepositoryProvider.get());
    DeviceRepository_Builder_MembersInjector.injectMUserDataCache(instance, mUserDataCacheProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() at most once, on first use,
    // and caches the result under a lock; a new Lazy is made per Builder, so that caching is per
    // Builder.
    DeviceRepository_Builder_MembersInjector.injectMTaskSaveDeviceSportLazy(instance, DoubleCheck.lazy(mTaskSaveDeviceSportLazyProvider));
    DeviceRepository_Builder_MembersInjector.injectMTaskSaveDeviceEcgLazy(instance, DoubleCheck.lazy(mTaskSaveDeviceEcgLazyProvider));
    DeviceRepository_Builder_MembersInjector.injectMGoogleFitHelper(instance, mGoogleFitHelperProvider.get());
    DeviceRepository_Builder_MembersInjector.injectMCustomEventManager(instance, mCustomEventManagerProvider.get());
    DeviceRepository_Builder_MembersInjector.injectMGlobalDataCache(instance, mGlobalDataCacheProvider.get());
    return instance;
  }

  /**
   * Each call creates a new factory over the same providers.
   */
  public static DeviceRepository_Builder_Factory create(
      Provider<Context> mContextProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<DataRepository> mDataRepositoryProvider,
      Provider<UserDataCache> mUserDataCacheProvider,
      Provider<TaskSaveDeviceSport> mTaskSaveDeviceSportLazyProvider,
      Provider<TaskSaveDeviceEcg> mTaskSaveDeviceEcgLazyProvider,
      Provider<GoogleFitHelper> mGoogleFitHelperProvider,
      Provider<CustomEventManager> mCustomEventManagerProvider,
      Provider<GlobalDataCache> mGlobalDataCacheProvider) {
    return new DeviceRepository_Builder_Factory(mContextProvider, mConfigRepositoryProvider, mDataRepositoryProvider, mUserDataCacheProvider, mTaskSaveDeviceSportLazyProvider, mTaskSaveDeviceEcgLazyProvider, mGoogleFitHelperProvider, mCustomEventManagerProvider, mGlobalDataCacheProvider);
  }

  /**
   * Returns a bare Builder whose nine fields stay null until something injects them, for example
   * this package's MembersInjector.
   */
  public static DeviceRepository.Builder newBuilder() {
    return new DeviceRepository.Builder();
  }
}
