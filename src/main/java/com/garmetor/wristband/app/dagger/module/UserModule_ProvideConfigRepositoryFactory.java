/*
 * Turns UserModule.provideConfigRepository into a Factory: get() asks builderProvider for a
 * ConfigRepository.Builder, passes it to the module method through proxyProvideConfigRepository,
 * and rejects a null result. This class keeps no instance, so each get() call builds a new
 * repository; create() and the static methods let callers build the factory or invoke the module
 * method without one.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.domain.config.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideConfigRepositoryFactory implements Factory<ConfigRepository> {
  private final UserModule module;

  private final Provider<ConfigRepository.Builder> builderProvider;

  public UserModule_ProvideConfigRepositoryFactory(
      UserModule module, Provider<ConfigRepository.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public ConfigRepository get() {
    return provideInstance(module, builderProvider);
  }

  public static ConfigRepository provideInstance(
      UserModule module, Provider<ConfigRepository.Builder> builderProvider) {
    return proxyProvideConfigRepository(module, builderProvider.get());
  }

  public static UserModule_ProvideConfigRepositoryFactory create(
      UserModule module, Provider<ConfigRepository.Builder> builderProvider) {
    return new UserModule_ProvideConfigRepositoryFactory(module, builderProvider);
  }

  public static ConfigRepository proxyProvideConfigRepository(
      UserModule instance, ConfigRepository.Builder builder) {
    // A null return throws NullPointerException with this message instead of being handed to
    // dependents.
    return Preconditions.checkNotNull(
        instance.provideConfigRepository(builder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
