/*
 * Builds EmailRegisterViewModel instances for Dagger. get() passes the three stored providers to
 * provideInstance, which calls the no-argument constructor and then fills the three task fields
 * through EmailRegisterViewModel_MembersInjector. Each provider is wrapped by DoubleCheck.lazy, so
 * no task object is requested until the view model first calls get() on that Lazy. Later calls on
 * the same Lazy return the same cached object. create() is the static way to build the factory,
 * while newEmailRegisterViewModel skips field injection entirely.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.domain.user.TaskRegister;
import com.garmetor.wristband.app.domain.user.TaskRequestAuthCode;
import com.garmetor.wristband.app.extensions.domain.TaskThirdPartyLoginExt;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailRegisterViewModel_Factory implements Factory<EmailRegisterViewModel> {
  private final Provider<TaskThirdPartyLoginExt> mTaskThirdPartyLoginExtLazyProvider;

  private final Provider<TaskRequestAuthCode> mTaskRequestAuthCodeLazyProvider;

  private final Provider<TaskRegister> mTaskRegisterLazyProvider;

  public EmailRegisterViewModel_Factory(
      Provider<TaskThirdPartyLoginExt> mTaskThirdPartyLoginExtLazyProvider,
      Provider<TaskRequestAuthCode> mTaskRequestAuthCodeLazyProvider,
      Provider<TaskRegister> mTaskRegisterLazyProvider) {
    this.mTaskThirdPartyLoginExtLazyProvider = mTaskThirdPartyLoginExtLazyProvider;
    this.mTaskRequestAuthCodeLazyProvider = mTaskRequestAuthCodeLazyProvider;
    this.mTaskRegisterLazyProvider = mTaskRegisterLazyProvider;
  }

  /**
   * Each call builds a fresh view model with fresh Lazy wrappers, so a cached task is shared only
   * within one instance; whether two instances end up with the same task depends on the providers.
   */
  @Override
  public EmailRegisterViewModel get() {
    return provideInstance(
        mTaskThirdPartyLoginExtLazyProvider,
        mTaskRequestAuthCodeLazyProvider,
        mTaskRegisterLazyProvider);
  }

  public static EmailRegisterViewModel provideInstance(
      Provider<TaskThirdPartyLoginExt> mTaskThirdPartyLoginExtLazyProvider,
      Provider<TaskRequestAuthCode> mTaskRequestAuthCodeLazyProvider,
      Provider<TaskRegister> mTaskRegisterLazyProvider) {
    // Construction has to come first because the injector writes straight into fields of this
    // object, and the fields stay null until those calls run.
    EmailRegisterViewModel instance = new EmailRegisterViewModel();
    EmailRegisterViewModel_MembersInjector.injectMTaskThirdPartyLoginExtLazy(
        instance, DoubleCheck.lazy(mTaskThirdPartyLoginExtLazyProvider));
    EmailRegisterViewModel_MembersInjector.injectMTaskRequestAuthCodeLazy(
        instance, DoubleCheck.lazy(mTaskRequestAuthCodeLazyProvider));
    EmailRegisterViewModel_MembersInjector.injectMTaskRegisterLazy(
        instance, DoubleCheck.lazy(mTaskRegisterLazyProvider));
    return instance;
  }

  public static EmailRegisterViewModel_Factory create(
      Provider<TaskThirdPartyLoginExt> mTaskThirdPartyLoginExtLazyProvider,
      Provider<TaskRequestAuthCode> mTaskRequestAuthCodeLazyProvider,
      Provider<TaskRegister> mTaskRegisterLazyProvider) {
    return new EmailRegisterViewModel_Factory(
        mTaskThirdPartyLoginExtLazyProvider,
        mTaskRequestAuthCodeLazyProvider,
        mTaskRegisterLazyProvider);
  }

  /**
   * Returns an instance whose three Lazy fields are still null, so it has to be injected, for
   * example with the members injector, before any method that reads them.
   */
  public static EmailRegisterViewModel newEmailRegisterViewModel() {
    return new EmailRegisterViewModel();
  }
}
