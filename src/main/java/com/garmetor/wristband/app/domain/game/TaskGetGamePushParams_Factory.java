/*
 * Builds TaskGetGamePushParams objects. An Android Context goes through the constructor, and then
 * the device repository and global API client are written onto the instance's fields by the
 * members injector's static setters. get() forwards to provideInstance, which calls every provider
 * once per call and constructs a new instance each time. create only stores the providers.
 * newTaskGetGamePushParams builds from a context alone.
 */
package com.garmetor.wristband.app.domain.game;

import android.content.Context;

import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.domain.device.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskGetGamePushParams_Factory implements Factory<TaskGetGamePushParams> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<GlobalApiClient> globalApiClientProvider;

  public TaskGetGamePushParams_Factory(
      Provider<Context> contextProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<GlobalApiClient> globalApiClientProvider) {
    this.contextProvider = contextProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.globalApiClientProvider = globalApiClientProvider;
  }

  @Override
  public TaskGetGamePushParams get() {
    return provideInstance(contextProvider, deviceRepositoryProvider, globalApiClientProvider);
  }

  public static TaskGetGamePushParams provideInstance(
      Provider<Context> contextProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<GlobalApiClient> globalApiClientProvider) {
    // The context is fetched and the constructor runs before deviceRepository or globalApiClient
    // is assigned, so neither field is set by this path while the constructor executes.
    TaskGetGamePushParams instance = new TaskGetGamePushParams(contextProvider.get());
    TaskGetGamePushParams_MembersInjector.injectDeviceRepository(
        instance, deviceRepositoryProvider.get());
    TaskGetGamePushParams_MembersInjector.injectGlobalApiClient(
        instance, globalApiClientProvider.get());
    return instance;
  }

  public static TaskGetGamePushParams_Factory create(
      Provider<Context> contextProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<GlobalApiClient> globalApiClientProvider) {
    return new TaskGetGamePushParams_Factory(
        contextProvider, deviceRepositoryProvider, globalApiClientProvider);
  }

  /**
   * Skips field injection, so deviceRepository and globalApiClient stay as the constructor leaves
   * them.
   */
  public static TaskGetGamePushParams newTaskGetGamePushParams(Context context) {
    return new TaskGetGamePushParams(context);
  }
}
