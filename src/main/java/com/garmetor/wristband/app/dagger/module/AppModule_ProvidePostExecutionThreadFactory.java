/*
 * Turns AppModule.providePostExecutionThread into a Dagger Factory for PostExecutionThread. It
 * calls the module method on every get() and rejects a null result.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.domain.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final AppModule module;

  public AppModule_ProvidePostExecutionThreadFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PostExecutionThread get() {
    return provideInstance(module);
  }

  public static PostExecutionThread provideInstance(AppModule module) {
    return proxyProvidePostExecutionThread(module);
  }

  public static AppModule_ProvidePostExecutionThreadFactory create(AppModule module) {
    return new AppModule_ProvidePostExecutionThreadFactory(module);
  }

  public static PostExecutionThread proxyProvidePostExecutionThread(AppModule instance) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message at
    // injection time, so no consumer receives a null PostExecutionThread.
    return Preconditions.checkNotNull(instance.providePostExecutionThread(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
