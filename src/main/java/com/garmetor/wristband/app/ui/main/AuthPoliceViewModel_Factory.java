/*
 * Creates AuthPoliceViewModel instances through the constructor, passing in the auth police use
 * case taken from its provider. Each get call builds a new view model and asks the provider again.
 * newAuthPoliceViewModel does the same with a use case the caller already holds.
 */
package com.garmetor.wristband.app.ui.main;

import com.garmetor.wristband.app.extensions.domain.SetAuthPoliceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPoliceViewModel_Factory implements Factory<AuthPoliceViewModel> {
  private final Provider<SetAuthPoliceUseCase> setAuthedPoliceUseCaseProvider;

  public AuthPoliceViewModel_Factory(Provider<SetAuthPoliceUseCase> setAuthedPoliceUseCaseProvider) {
    this.setAuthedPoliceUseCaseProvider = setAuthedPoliceUseCaseProvider;
  }

  @Override
  public AuthPoliceViewModel get() {
    // Goes through the static builder, so both creation paths build the view model the same way.
    return provideInstance(setAuthedPoliceUseCaseProvider);
  }

  public static AuthPoliceViewModel provideInstance(
      Provider<SetAuthPoliceUseCase> setAuthedPoliceUseCaseProvider) {
    return new AuthPoliceViewModel(setAuthedPoliceUseCaseProvider.get());
  }

  public static AuthPoliceViewModel_Factory create(
      Provider<SetAuthPoliceUseCase> setAuthedPoliceUseCaseProvider) {
    return new AuthPoliceViewModel_Factory(setAuthedPoliceUseCaseProvider);
  }

  public static AuthPoliceViewModel newAuthPoliceViewModel(
      SetAuthPoliceUseCase setAuthedPoliceUseCase) {
    return new AuthPoliceViewModel(setAuthedPoliceUseCase);
  }
}
