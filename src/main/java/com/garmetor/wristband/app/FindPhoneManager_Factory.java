/*
 * Supplies FindPhoneManager to Dagger. get() pulls an Application and a SoundPoolManager from
 * their providers and calls the constructor through provideInstance. create() wraps two providers
 * in a new factory, and newFindPhoneManager builds a manager from instances given directly.
 */
package com.garmetor.wristband.app;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new FindPhoneManager on every get(); the singleton scope is applied
 * by the component.
 */
public final class FindPhoneManager_Factory implements Factory<FindPhoneManager> {
  /**
   * Providers are held rather than instances, so nothing is built until get() is called.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SoundPoolManager> soundPoolManagerProvider;

  public FindPhoneManager_Factory(
      Provider<Application> applicationProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.soundPoolManagerProvider = soundPoolManagerProvider;
  }

  @Override
  public FindPhoneManager get() {
    return provideInstance(applicationProvider, soundPoolManagerProvider);
  }

  public static FindPhoneManager provideInstance(
      Provider<Application> applicationProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider) {
    // Reads the Application provider first, then the SoundPoolManager provider, on every call.
    // Each call constructs a new manager from whatever the providers return.
    return new FindPhoneManager(applicationProvider.get(), soundPoolManagerProvider.get());
  }

  public static FindPhoneManager_Factory create(
      Provider<Application> applicationProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider) {
    return new FindPhoneManager_Factory(applicationProvider, soundPoolManagerProvider);
  }

  public static FindPhoneManager newFindPhoneManager(
      Application application, SoundPoolManager soundPoolManager) {
    return new FindPhoneManager(application, soundPoolManager);
  }
}
