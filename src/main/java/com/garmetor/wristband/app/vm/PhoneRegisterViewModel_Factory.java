/*
 * Builds PhoneRegisterViewModel instances for dependency injection. It holds one provider for each
 * of the three tasks; get and provideInstance construct the view model and then set each lazy
 * field from its provider wrapped in DoubleCheck.lazy, so no task is created until the view model
 * first calls get on that Lazy.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.domain.user.TaskRegister;
import com.garmetor.wristband.app.domain.user.TaskRequestAuthCode;
import com.garmetor.wristband.app.extensions.domain.TaskThirdPartyLoginExt;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneRegisterViewModel_Factory implements Factory<PhoneRegisterViewModel> {
  private final Provider<TaskThirdPartyLoginExt> mTaskThirdPartyLoginExtLazyProvider;

  private final Provider<TaskRequestAuthCode> mTaskRequestAuthCodeLazyProvider;

  private final Provider<TaskRegister> mTaskRegisterLazyProvider;

  public PhoneRegisterViewModel_Factory(
      Provider<TaskThirdPartyLoginExt> mTaskThirdPartyLoginExtLazyProvider,
      Provider<TaskRequestAuthCode> mTaskRequestAuthCodeLazyProvider,
      Provider<TaskRegister> mTaskRegisterLazyProvider) {
    this.mTaskThirdPartyLoginExtLazyProvider = mTaskThirdPartyLoginExtLazyProvider;
    this.mTaskRequestAuthCodeLazyProvider = mTaskRequestAuthCodeLazyProvider;
    this.mTaskRegisterLazyProvider = mTaskRegisterLazyProvider;
  }

  @Override
  public PhoneRegisterViewModel get() {
    return provideInstance(mTaskThirdPartyLoginExtLazyProvider, mTaskRequestAuthCodeLazyProvider, mTaskRegisterLazyProvider);
  }

  public static PhoneRegisterViewModel provideInstance(
      Provider<TaskThirdPartyLoginExt> mTaskThirdPartyLoginExtLazyProvider,
      Provider<TaskRequestAuthCode> mTaskRequestAuthCodeLazyProvider,
      Provider<TaskRegister> mTaskRegisterLazyProvider) {
    // The view model is constructed before injection because the setters write fields on the
    // existing object; the three setters do not depend on each other, so their order is free.
    PhoneRegisterViewModel instance = new PhoneRegisterViewModel();
    // A fresh DoubleCheck wrapper per view model means each instance caches its own task, unless
    // the provider itself returns a shared one.
    PhoneRegisterViewModel_MembersInjector.injectMTaskThirdPartyLoginExtLazy(instance, DoubleCheck.lazy(mTaskThirdPartyLoginExtLazyProvider));
    PhoneRegisterViewModel_MembersInjector.injectMTaskRequestAuthCodeLazy(instance, DoubleCheck.lazy(mTaskRequestAuthCodeLazyProvider));
    PhoneRegisterViewModel_MembersInjector.injectMTaskRegisterLazy(instance, DoubleCheck.lazy(mTaskRegisterLazyProvider));
    return instance;
  }

  public static PhoneRegisterViewModel_Factory create(
      Provider<TaskThirdPartyLoginExt> mTaskThirdPartyLoginExtLazyProvider,
      Provider<TaskRequestAuthCode> mTaskRequestAuthCodeLazyProvider,
      Provider<TaskRegister> mTaskRegisterLazyProvider) {
    return new PhoneRegisterViewModel_Factory(mTaskThirdPartyLoginExtLazyProvider, mTaskRequestAuthCodeLazyProvider, mTaskRegisterLazyProvider);
  }

  /**
   * Returns a view model with all three lazy fields null; any do method called on it would fail
   * until they are injected.
   */
  public static PhoneRegisterViewModel newPhoneRegisterViewModel() {
    return new PhoneRegisterViewModel();
  }
}
