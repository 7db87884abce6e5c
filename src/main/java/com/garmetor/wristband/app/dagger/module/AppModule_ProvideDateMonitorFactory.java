/*
 * Supplies a DateMonitor to the Dagger graph by wrapping AppModule.provideDateMonitor in the
 * Factory interface. get() forwards to provideInstance, which takes a Context from the held
 * provider and passes it to proxyProvideDateMonitor; that method calls the module and null-checks
 * the result.
 */
package com.garmetor.wristband.app.dagger.module;

import android.content.Context;

import com.garmetor.wristband.app.domain.DateMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDateMonitorFactory implements Factory<DateMonitor> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideDateMonitorFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DateMonitor get() {
    return provideInstance(module, contextProvider);
  }

  public static DateMonitor provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched on every call and never stored here, so each get() uses whatever the
    // context provider returns at that moment.
    return proxyProvideDateMonitor(module, contextProvider.get());
  }

  public static AppModule_ProvideDateMonitorFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDateMonitorFactory(module, contextProvider);
  }

  public static DateMonitor proxyProvideDateMonitor(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideDateMonitor(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
