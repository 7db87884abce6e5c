/*
 * Supplies SoundPoolManager to Dagger. get() reads a Context from the provider and builds a new
 * manager. create() wraps a provider, and newSoundPoolManager builds a manager from a context
 * given directly.
 */
package com.garmetor.wristband.app;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new SoundPoolManager on every get(); the singleton scope is applied
 * by the component.
 */
public final class SoundPoolManager_Factory implements Factory<SoundPoolManager> {
  private final Provider<Context> contextProvider;

  public SoundPoolManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SoundPoolManager get() {
    return provideInstance(contextProvider);
  }

  public static SoundPoolManager provideInstance(Provider<Context> contextProvider) {
    // Each call loads both sound clips again, because the constructor does the loading.
    return new SoundPoolManager(contextProvider.get());
  }

  public static SoundPoolManager_Factory create(Provider<Context> contextProvider) {
    return new SoundPoolManager_Factory(contextProvider);
  }

  public static SoundPoolManager newSoundPoolManager(Context context) {
    return new SoundPoolManager(context);
  }
}
