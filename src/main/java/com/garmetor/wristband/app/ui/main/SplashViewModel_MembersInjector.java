/*
 * Sets the four dependency fields of an already constructed SplashViewModel from stored providers.
 * injectMembers performs the same steps as SplashViewModel_Factory.provideInstance, and the static
 * setters here are the ones that factory calls. A change to any field's name or type must
 * therefore agree in both places. The login task field receives a Lazy wrapper, while the other
 * three receive values fetched at injection time.
 */
package com.garmetor.wristband.app.ui.main;

import android.app.Application;

import com.garmetor.wristband.app.extensions.domain.GetAuthPoliceUseCase;
import com.garmetor.wristband.app.extensions.domain.GetLastLoggedUserIdUseCase;
import com.garmetor.wristband.app.extensions.domain.TaskLoginDirectlyExt;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  /**
   * Holds a plain Provider; it is wrapped into a Lazy inside injectMembers each time an instance
   * is injected.
   */
  private final Provider<TaskLoginDirectlyExt> taskLoginDirectlyExtLazyProvider;

  private final Provider<GetAuthPoliceUseCase> getAuthPoliceUseCaseProvider;

  private final Provider<GetLastLoggedUserIdUseCase> getLastLoggedUserIdUseCaseProvider;

  private final Provider<Application> applicationProvider;

  public SplashViewModel_MembersInjector(
      Provider<TaskLoginDirectlyExt> taskLoginDirectlyExtLazyProvider,
      Provider<GetAuthPoliceUseCase> getAuthPoliceUseCaseProvider,
      Provider<GetLastLoggedUserIdUseCase> getLastLoggedUserIdUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.taskLoginDirectlyExtLazyProvider = taskLoginDirectlyExtLazyProvider;
    this.getAuthPoliceUseCaseProvider = getAuthPoliceUseCaseProvider;
    this.getLastLoggedUserIdUseCaseProvider = getLastLoggedUserIdUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SplashViewModel> create(
      Provider<TaskLoginDirectlyExt> taskLoginDirectlyExtLazyProvider,
      Provider<GetAuthPoliceUseCase> getAuthPoliceUseCaseProvider,
      Provider<GetLastLoggedUserIdUseCase> getLastLoggedUserIdUseCaseProvider,
      Provider<Application> applicationProvider) {
    return new SplashViewModel_MembersInjector(taskLoginDirectlyExtLazyProvider, getAuthPoliceUseCaseProvider, getLastLoggedUserIdUseCaseProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    // A new DoubleCheck wrapper is created for each injected instance, so each view model caches
    // the first value it obtains independently of other view models.
    injectTaskLoginDirectlyExtLazy(instance, DoubleCheck.lazy(taskLoginDirectlyExtLazyProvider));
    injectGetAuthPoliceUseCase(instance, getAuthPoliceUseCaseProvider.get());
    injectGetLastLoggedUserIdUseCase(instance, getLastLoggedUserIdUseCaseProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * This is a plain field assignment, so the target fields must be visible from this package. Null
   * arguments are stored unchanged.
   */
  public static void injectTaskLoginDirectlyExtLazy(SplashViewModel instance,
      Lazy<TaskLoginDirectlyExt> taskLoginDirectlyExtLazy) {
    instance.taskLoginDirectlyExtLazy = taskLoginDirectlyExtLazy;
  }

  public static void injectGetAuthPoliceUseCase(SplashViewModel instance,
      GetAuthPoliceUseCase getAuthPoliceUseCase) {
    instance.getAuthPoliceUseCase = getAuthPoliceUseCase;
  }

  public static void injectGetLastLoggedUserIdUseCase(SplashViewModel instance,
      GetLastLoggedUserIdUseCase getLastLoggedUserIdUseCase) {
    instance.getLastLoggedUserIdUseCase = getLastLoggedUserIdUseCase;
  }

  /**
   * Because all four setters run only after the view model exists, code in the SplashViewModel
   * constructor cannot see any of these fields.
   */
  public static void injectApplication(SplashViewModel instance, Application application) {
    instance.application = application;
  }
}
