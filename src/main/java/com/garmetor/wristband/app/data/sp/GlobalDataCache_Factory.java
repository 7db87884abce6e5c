/*
 * Dagger factory that builds GlobalDataCache objects. Each get call asks the Context provider for
 * a Context and passes it to the public constructor, returning a new instance. The static helpers
 * let generated components build the factory or the object without making an instance of the
 * factory first.
 */
package com.garmetor.wristband.app.data.sp;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalDataCache_Factory implements Factory<GlobalDataCache> {
  private final Provider<Context> contextProvider;

  public GlobalDataCache_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GlobalDataCache get() {
    return provideInstance(contextProvider);
  }

  public static GlobalDataCache provideInstance(Provider<Context> contextProvider) {
    return new GlobalDataCache(contextProvider.get());
  }

  public static GlobalDataCache_Factory create(Provider<Context> contextProvider) {
    return new GlobalDataCache_Factory(contextProvider);
  }

  public static GlobalDataCache newGlobalDataCache(Context context) {
    return new GlobalDataCache(context);
  }
}
