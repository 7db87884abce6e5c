/*
 * Builds TaskGetDialCustomCompat objects. provideInstance creates one and assigns its
 * GlobalApiClient and Context through TaskGetDialCustomCompat_MembersInjector's static setters.
 * There is no init hook, so the object is ready as soon as both fields are set. Because the fields
 * are assigned only after construction, the task's constructor cannot use either of them.
 */
package com.garmetor.wristband.app.ui.setting.dial.custom;

import android.content.Context;

import com.garmetor.wristband.app.data.net.GlobalApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskGetDialCustomCompat_Factory implements Factory<TaskGetDialCustomCompat> {
  private final Provider<GlobalApiClient> globalApiClientProvider;

  private final Provider<Context> contextProvider;

  public TaskGetDialCustomCompat_Factory(Provider<GlobalApiClient> globalApiClientProvider,
      Provider<Context> contextProvider) {
    this.globalApiClientProvider = globalApiClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TaskGetDialCustomCompat get() {
    return provideInstance(globalApiClientProvider, contextProvider);
  }

  public static TaskGetDialCustomCompat provideInstance(
      Provider<GlobalApiClient> globalApiClientProvider, Provider<Context> contextProvider) {
    // Every get() builds a new task. Each one is then given whatever instances the two providers
    // return at that moment.
    TaskGetDialCustomCompat instance = new TaskGetDialCustomCompat();
    TaskGetDialCustomCompat_MembersInjector.injectGlobalApiClient(instance, globalApiClientProvider.get());
    TaskGetDialCustomCompat_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static TaskGetDialCustomCompat_Factory create(
      Provider<GlobalApiClient> globalApiClientProvider, Provider<Context> contextProvider) {
    return new TaskGetDialCustomCompat_Factory(globalApiClientProvider, contextProvider);
  }

  /**
   * This leaves both fields unassigned.
   */
  public static TaskGetDialCustomCompat newTaskGetDialCustomCompat() {
    return new TaskGetDialCustomCompat();
  }
}
