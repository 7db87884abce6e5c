/*
 * Exposes the MyApplication returned by AppModule.provideMyApplication to the Dagger graph. The
 * factory needs only the module, and each get() calls that method again instead of keeping the
 * result.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.MyApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMyApplicationFactory implements Factory<MyApplication> {
  private final AppModule module;

  public AppModule_ProvideMyApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MyApplication get() {
    return provideInstance(module);
  }

  public static MyApplication provideInstance(AppModule module) {
    return proxyProvideMyApplication(module);
  }

  /**
   * Only stores the module. Nothing is called on the module until get() runs.
   */
  public static AppModule_ProvideMyApplicationFactory create(AppModule module) {
    return new AppModule_ProvideMyApplicationFactory(module);
  }

  public static MyApplication proxyProvideMyApplication(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideMyApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
