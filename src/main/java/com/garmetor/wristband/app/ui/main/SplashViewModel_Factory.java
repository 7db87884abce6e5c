/*
 * Builds a SplashViewModel and fills its four dependency fields. get() hands the stored providers
 * to provideInstance. That method constructs the view model with its no-argument constructor and
 * then calls the static setters of SplashViewModel_MembersInjector, so the fields are written
 * after construction rather than passed in. The login task is wrapped in a Lazy instead of being
 * fetched at once, while the other three dependencies are fetched immediately. newSplashViewModel
 * returns a bare instance with none of those fields set.
 */
package com.garmetor.wristband.app.ui.main;

import android.app.Application;

import com.garmetor.wristband.app.extensions.domain.GetAuthPoliceUseCase;
import com.garmetor.wristband.app.extensions.domain.GetLastLoggedUserIdUseCase;
import com.garmetor.wristband.app.extensions.domain.TaskLoginDirectlyExt;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<TaskLoginDirectlyExt> taskLoginDirectlyExtLazyProvider;

  private final Provider<GetAuthPoliceUseCase> getAuthPoliceUseCaseProvider;

  private final Provider<GetLastLoggedUserIdUseCase> getLastLoggedUserIdUseCaseProvider;

  private final Provider<Application> applicationProvider;

  public SplashViewModel_Factory(
      Provider<TaskLoginDirectlyExt> taskLoginDirectlyExtLazyProvider,
      Provider<GetAuthPoliceUseCase> getAuthPoliceUseCaseProvider,
      Provider<GetLastLoggedUserIdUseCase> getLastLoggedUserIdUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.taskLoginDirectlyExtLazyProvider = taskLoginDirectlyExtLazyProvider;
    this.getAuthPoliceUseCaseProvider = getAuthPoliceUseCaseProvider;
    this.getLastLoggedUserIdUseCaseProvider = getLastLoggedUserIdUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SplashViewModel get() {
    return provideInstance(taskLoginDirectlyExtLazyProvider, getAuthPoliceUseCaseProvider, getLastLoggedUserIdUseCaseProvider, applicationProvider);
  }

  public static SplashViewModel provideInstance(
      Provider<TaskLoginDirectlyExt> taskLoginDirectlyExtLazyProvider,
      Provider<GetAuthPoliceUseCase> getAuthPoliceUseCaseProvider,
      Provider<GetLastLoggedUserIdUseCase> getLastLoggedUserIdUseCaseProvider,
      Provider<Application> applicationProvider) {
    SplashViewModel instance = new SplashViewModel();
    // DoubleCheck.lazy defers the provider call until the first Lazy.get(), then returns that same
    // value on later calls from this view model. As a result, the login task is never built if the
    // splash flow never asks for it.
    SplashViewModel_MembersInjector.injectTaskLoginDirectlyExtLazy(instance, DoubleCheck.lazy(taskLoginDirectlyExtLazyProvider));
    SplashViewModel_MembersInjector.injectGetAuthPoliceUseCase(instance, getAuthPoliceUseCaseProvider.get());
    SplashViewModel_MembersInjector.injectGetLastLoggedUserIdUseCase(instance, getLastLoggedUserIdUseCaseProvider.get());
    SplashViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SplashViewModel_Factory create(
      Provider<TaskLoginDirectlyExt> taskLoginDirectlyExtLazyProvider,
      Provider<GetAuthPoliceUseCase> getAuthPoliceUseCaseProvider,
      Provider<GetLastLoggedUserIdUseCase> getLastLoggedUserIdUseCaseProvider,
      Provider<Application> applicationProvider) {
    return new SplashViewModel_Factory(taskLoginDirectlyExtLazyProvider, getAuthPoliceUseCaseProvider, getLastLoggedUserIdUseCaseProvider, applicationProvider);
  }

  /**
   * Performs no injection, so the four dependency fields keep their default values until the
   * members injector runs on this instance.
   */
  public static SplashViewModel newSplashViewModel() {
    return new SplashViewModel();
  }
}
