/*
 * Builds TaskGetDialList objects for Dagger. The constructor stores two providers, and each get()
 * call creates a new object with the no-argument constructor. It then fills the database and
 * API-client fields through the static setters on TaskGetDialList_MembersInjector. The static
 * create and newTaskGetDialList methods give a component either the factory itself or an instance
 * with no fields set.
 */
package com.garmetor.wristband.app.domain.dial;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.GlobalApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskGetDialList_Factory implements Factory<TaskGetDialList> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<GlobalApiClient> globalApiClientProvider;

  public TaskGetDialList_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<GlobalApiClient> globalApiClientProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.globalApiClientProvider = globalApiClientProvider;
  }

  @Override
  public TaskGetDialList get() {
    // Each call asks both providers for a value, so whether the dependencies are shared depends on
    // how those providers are scoped.
    return provideInstance(appDatabaseProvider, globalApiClientProvider);
  }

  public static TaskGetDialList provideInstance(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<GlobalApiClient> globalApiClientProvider) {
    TaskGetDialList instance = new TaskGetDialList();
    // The fields are set only after construction, so TaskGetDialList's constructor cannot rely on
    // them.
    TaskGetDialList_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    TaskGetDialList_MembersInjector.injectGlobalApiClient(instance,
        globalApiClientProvider.get());
    return instance;
  }

  public static TaskGetDialList_Factory create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<GlobalApiClient> globalApiClientProvider) {
    return new TaskGetDialList_Factory(appDatabaseProvider, globalApiClientProvider);
  }

  /**
   * Both fields are still null here, and callers must inject members before the object is used.
   */
  public static TaskGetDialList newTaskGetDialList() {
    return new TaskGetDialList();
  }
}
