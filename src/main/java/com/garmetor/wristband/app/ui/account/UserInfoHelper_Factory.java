/*
 * Dagger factory for UserInfoHelper. Every get builds a new helper from a ConfigRepository taken
 * from the provider at that moment, so each instance reads the repository's current live values
 * and takes its own baseline.
 */
package com.garmetor.wristband.app.ui.account;

import com.garmetor.wristband.app.domain.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoHelper_Factory implements Factory<UserInfoHelper> {
  private final Provider<ConfigRepository> repositoryProvider;

  public UserInfoHelper_Factory(Provider<ConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserInfoHelper get() {
    return provideInstance(repositoryProvider);
  }

  public static UserInfoHelper provideInstance(
      Provider<ConfigRepository> repositoryProvider) {
    return new UserInfoHelper(repositoryProvider.get());
  }

  /**
   * Wraps a provider for graphs that resolve the repository lazily. newUserInfoHelper builds
   * straight from a repository.
   */
  public static UserInfoHelper_Factory create(
      Provider<ConfigRepository> repositoryProvider) {
    return new UserInfoHelper_Factory(repositoryProvider);
  }

  public static UserInfoHelper newUserInfoHelper(ConfigRepository configRepository) {
    return new UserInfoHelper(configRepository);
  }
}
