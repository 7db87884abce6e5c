/*
 * Supplies AppLifeCycleMonitor to Dagger. get() reads a context from the provider and calls the
 * constructor through provideInstance. create() wraps a provider in a new factory, and
 * newAppLifeCycleMonitor builds a monitor from a context given directly.
 */
package com.garmetor.wristband.app;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new AppLifeCycleMonitor on every get(); the singleton scope is
 * applied by the component.
 */
public final class AppLifeCycleMonitor_Factory implements Factory<AppLifeCycleMonitor> {
  private final Provider<Context> contextProvider;

  public AppLifeCycleMonitor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppLifeCycleMonitor get() {
    return provideInstance(contextProvider);
  }

  public static AppLifeCycleMonitor provideInstance(Provider<Context> contextProvider) {
    // The provider is read on every call, so each monitor gets whatever context the provider
    // returns at that moment.
    return new AppLifeCycleMonitor(contextProvider.get());
  }

  public static AppLifeCycleMonitor_Factory create(Provider<Context> contextProvider) {
    return new AppLifeCycleMonitor_Factory(contextProvider);
  }

  public static AppLifeCycleMonitor newAppLifeCycleMonitor(Context context) {
    return new AppLifeCycleMonitor(context);
  }
}
