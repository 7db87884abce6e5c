/*
 * Builds GetLastLoggedUserIdUseCase instances for Dagger. The factory holds a provider of
 * UserManager, and each get() draws a manager from it and passes it to the use case constructor.
 * The static create method wraps a provider in a factory. newGetLastLoggedUserIdUseCase builds the
 * use case directly from a manager the caller already holds.
 */
package com.garmetor.wristband.app.extensions.domain;

import com.garmetor.wristband.app.domain.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastLoggedUserIdUseCase_Factory implements Factory<GetLastLoggedUserIdUseCase> {
  private final Provider<UserManager> userManagerProvider;

  public GetLastLoggedUserIdUseCase_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public GetLastLoggedUserIdUseCase get() {
    return provideInstance(userManagerProvider);
  }

  public static GetLastLoggedUserIdUseCase provideInstance(
      Provider<UserManager> userManagerProvider) {
    // Each call builds a fresh use case and draws again from the provider. Whether the same
    // UserManager comes back depends on the provider's scope.
    return new GetLastLoggedUserIdUseCase(userManagerProvider.get());
  }

  public static GetLastLoggedUserIdUseCase_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new GetLastLoggedUserIdUseCase_Factory(userManagerProvider);
  }

  public static GetLastLoggedUserIdUseCase newGetLastLoggedUserIdUseCase(UserManager userManager) {
    return new GetLastLoggedUserIdUseCase(userManager);
  }
}
