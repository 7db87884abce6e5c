/*
 * Fills the database and API-client fields of an already built TaskGetDialList. injectMembers
 * draws the values from stored providers. The static setters take the values directly, and the
 * factory calls these setters. The setters write the fields straight onto the instance, which
 * needs them to be reachable from this package.
 */
package com.garmetor.wristband.app.domain.dial;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.GlobalApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskGetDialList_MembersInjector implements MembersInjector<TaskGetDialList> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<GlobalApiClient> globalApiClientProvider;

  public TaskGetDialList_MembersInjector(Provider<AppDatabase> appDatabaseProvider,
      Provider<GlobalApiClient> globalApiClientProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.globalApiClientProvider = globalApiClientProvider;
  }

  public static MembersInjector<TaskGetDialList> create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<GlobalApiClient> globalApiClientProvider) {
    return new TaskGetDialList_MembersInjector(appDatabaseProvider, globalApiClientProvider);
  }

  @Override
  public void injectMembers(TaskGetDialList instance) {
    // Each call takes a value from each provider, and the two assignments are independent, so
    // their order has no effect on the result.
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectGlobalApiClient(instance, globalApiClientProvider.get());
  }

  /**
   * Overwrites any earlier value without a check, and a null argument is stored unchanged.
   */
  public static void injectAppDatabase(TaskGetDialList instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectGlobalApiClient(TaskGetDialList instance,
      GlobalApiClient globalApiClient) {
    instance.globalApiClient = globalApiClient;
  }
}
