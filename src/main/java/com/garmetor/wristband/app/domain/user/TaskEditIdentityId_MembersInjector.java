/*
 * Assigns the API client and config repository into an identity-id edit task's fields, taking one
 * object from each stored provider per injectMembers call. The static setters do the actual
 * writes, and the factory calls them directly after constructing the task.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.config.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskEditIdentityId_MembersInjector
    implements MembersInjector<TaskEditIdentityId> {
  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<ConfigRepository> mConfigRepositoryProvider;

  public TaskEditIdentityId_MembersInjector(
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider) {
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
  }

  public static MembersInjector<TaskEditIdentityId> create(
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider) {
    return new TaskEditIdentityId_MembersInjector(
        mUserApiClientProvider, mConfigRepositoryProvider);
  }

  /**
   * Leaves the scheduler holder alone, since the task receives it through its constructor; this
   * injector alone cannot produce a usable task from scratch.
   */
  @Override
  public void injectMembers(TaskEditIdentityId instance) {
    injectMUserApiClient(instance, mUserApiClientProvider.get());
    injectMConfigRepository(instance, mConfigRepositoryProvider.get());
  }

  public static void injectMUserApiClient(
      TaskEditIdentityId instance, UserApiClient mUserApiClient) {
    instance.mUserApiClient = mUserApiClient;
  }

  public static void injectMConfigRepository(
      TaskEditIdentityId instance, ConfigRepository mConfigRepository) {
    instance.mConfigRepository = mConfigRepository;
  }
}
