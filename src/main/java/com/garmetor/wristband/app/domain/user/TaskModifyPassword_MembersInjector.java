/*
 * Fills the mGlobalApiClient field of a TaskModifyPassword. injectMembers asks the stored provider
 * for a client on each call and forwards it to the static setter, which the factory also calls
 * directly after construction.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.data.net.GlobalApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskModifyPassword_MembersInjector implements MembersInjector<TaskModifyPassword> {
  private final Provider<GlobalApiClient> mGlobalApiClientProvider;

  public TaskModifyPassword_MembersInjector(
      Provider<GlobalApiClient> mGlobalApiClientProvider) {
    this.mGlobalApiClientProvider = mGlobalApiClientProvider;
  }

  public static MembersInjector<TaskModifyPassword> create(
      Provider<GlobalApiClient> mGlobalApiClientProvider) {
    return new TaskModifyPassword_MembersInjector(mGlobalApiClientProvider);
  }

  @Override
  public void injectMembers(TaskModifyPassword instance) {
    injectMGlobalApiClient(instance, mGlobalApiClientProvider.get());
  }

  /**
   * Plain assignment that overwrites any earlier value, so a second call replaces the first
   * client.
   */
  public static void injectMGlobalApiClient(TaskModifyPassword instance,
      GlobalApiClient mGlobalApiClient) {
    instance.mGlobalApiClient = mGlobalApiClient;
  }
}
