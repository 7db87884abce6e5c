/*
 * Assigns globalApiClient and context on an existing TaskGetDialCustomCompat, taking one value
 * from each provider per injectMembers call. Its static setters are also what
 * TaskGetDialCustomCompat_Factory uses after construction. No hook runs after the assignments.
 */
package com.garmetor.wristband.app.ui.setting.dial.custom;

import android.content.Context;

import com.garmetor.wristband.app.data.net.GlobalApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskGetDialCustomCompat_MembersInjector implements MembersInjector<TaskGetDialCustomCompat> {
  private final Provider<GlobalApiClient> globalApiClientProvider;

  private final Provider<Context> contextProvider;

  public TaskGetDialCustomCompat_MembersInjector(
      Provider<GlobalApiClient> globalApiClientProvider,
      Provider<Context> contextProvider) {
    this.globalApiClientProvider = globalApiClientProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<TaskGetDialCustomCompat> create(
      Provider<GlobalApiClient> globalApiClientProvider, Provider<Context> contextProvider) {
    return new TaskGetDialCustomCompat_MembersInjector(globalApiClientProvider, contextProvider);
  }

  @Override
  public void injectMembers(TaskGetDialCustomCompat instance) {
    injectGlobalApiClient(instance, globalApiClientProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectGlobalApiClient(TaskGetDialCustomCompat instance,
      GlobalApiClient globalApiClient) {
    // This is a direct field write, so the field cannot be private in TaskGetDialCustomCompat.
    // Null is accepted.
    instance.globalApiClient = globalApiClient;
  }

  public static void injectContext(TaskGetDialCustomCompat instance, Context context) {
    // Whichever Context the provider binds is stored as given. No conversion to the application
    // context is done here.
    instance.context = context;
  }
}
