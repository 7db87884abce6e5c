/*
 * Sets SportKeyguardActivity's only injected field, mConfigRepository, from a provider. The
 * activity reads that field in onCreate right after calling AndroidInjection.inject.
 */
package com.garmetor.wristband.app.ui.sport;

import com.garmetor.wristband.app.domain.config.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportKeyguardActivity_MembersInjector implements MembersInjector<SportKeyguardActivity> {
  private final Provider<ConfigRepository> mConfigRepositoryProvider;

  public SportKeyguardActivity_MembersInjector(Provider<ConfigRepository> mConfigRepositoryProvider) {
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
  }

  public static MembersInjector<SportKeyguardActivity> create(
      Provider<ConfigRepository> mConfigRepositoryProvider) {
    return new SportKeyguardActivity_MembersInjector(mConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(SportKeyguardActivity instance) {
    // Asks the provider again on every call, so whether the repository instance is shared depends
    // on how the provider is scoped.
    injectMConfigRepository(instance, mConfigRepositoryProvider.get());
  }

  public static void injectMConfigRepository(SportKeyguardActivity instance,
      ConfigRepository mConfigRepository) {
    instance.mConfigRepository = mConfigRepository;
  }
}
