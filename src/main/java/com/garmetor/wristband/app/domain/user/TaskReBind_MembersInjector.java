/*
 * Fills the two injected fields of a TaskReBind, the UserApiClient and the ConfigRepository.
 * injectMembers draws one value from each provider per call, and the static setters let the
 * factory assign them one at a time.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.config.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskReBind_MembersInjector implements MembersInjector<TaskReBind> {
  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<ConfigRepository> mConfigRepositoryProvider;

  public TaskReBind_MembersInjector(Provider<UserApiClient> mUserApiClientProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider) {
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
  }

  public static MembersInjector<TaskReBind> create(Provider<UserApiClient> mUserApiClientProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider) {
    return new TaskReBind_MembersInjector(mUserApiClientProvider, mConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(TaskReBind instance) {
    // Both fields are set before returning, because buildUseCaseFlowable uses the client to send
    // the request and the repository inside its map step.
    injectMUserApiClient(instance, mUserApiClientProvider.get());
    injectMConfigRepository(instance, mConfigRepositoryProvider.get());
  }

  public static void injectMUserApiClient(TaskReBind instance, UserApiClient mUserApiClient) {
    instance.mUserApiClient = mUserApiClient;
  }

  /**
   * Overwrites the previous repository, so a later injection redirects where rebound names are
   * saved.
   */
  public static void injectMConfigRepository(TaskReBind instance,
      ConfigRepository mConfigRepository) {
    instance.mConfigRepository = mConfigRepository;
  }
}
