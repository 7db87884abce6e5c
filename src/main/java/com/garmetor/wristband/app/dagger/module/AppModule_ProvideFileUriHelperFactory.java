/*
 * Wraps AppModule.provideFileUriHelper as a Dagger Factory for FileUriHelper. The factory holds
 * the module and a Context provider. Each get() resolves the context and then calls the module
 * method through the static proxy, so this class never caches a FileUriHelper.
 */
package com.garmetor.wristband.app.dagger.module;

import android.content.Context;

import com.garmetor.wristband.app.domain.FileUriHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFileUriHelperFactory implements Factory<FileUriHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideFileUriHelperFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileUriHelper get() {
    return provideInstance(module, contextProvider);
  }

  public static FileUriHelper provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    return proxyProvideFileUriHelper(module, contextProvider.get());
  }

  public static AppModule_ProvideFileUriHelperFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFileUriHelperFactory(module, contextProvider);
  }

  public static FileUriHelper proxyProvideFileUriHelper(AppModule instance, Context context) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message, so null is never injected.
    return Preconditions.checkNotNull(instance.provideFileUriHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
