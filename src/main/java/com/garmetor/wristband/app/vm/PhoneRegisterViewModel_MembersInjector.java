/*
 * Injects the three lazy task fields of an existing PhoneRegisterViewModel. injectMembers wraps
 * each stored provider in DoubleCheck.lazy and hands it to a static setter; the factory calls the
 * same setters directly after constructing the view model, so both paths fill the fields the same
 * way.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.domain.user.TaskRegister;
import com.garmetor.wristband.app.domain.user.TaskRequestAuthCode;
import com.garmetor.wristband.app.extensions.domain.TaskThirdPartyLoginExt;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PhoneRegisterViewModel_MembersInjector implements MembersInjector<PhoneRegisterViewModel> {
  private final Provider<TaskThirdPartyLoginExt> mTaskThirdPartyLoginExtLazyProvider;

  private final Provider<TaskRequestAuthCode> mTaskRequestAuthCodeLazyProvider;

  private final Provider<TaskRegister> mTaskRegisterLazyProvider;

  public PhoneRegisterViewModel_MembersInjector(
      Provider<TaskThirdPartyLoginExt> mTaskThirdPartyLoginExtLazyProvider,
      Provider<TaskRequestAuthCode> mTaskRequestAuthCodeLazyProvider,
      Provider<TaskRegister> mTaskRegisterLazyProvider) {
    this.mTaskThirdPartyLoginExtLazyProvider = mTaskThirdPartyLoginExtLazyProvider;
    this.mTaskRequestAuthCodeLazyProvider = mTaskRequestAuthCodeLazyProvider;
    this.mTaskRegisterLazyProvider = mTaskRegisterLazyProvider;
  }

  public static MembersInjector<PhoneRegisterViewModel> create(
      Provider<TaskThirdPartyLoginExt> mTaskThirdPartyLoginExtLazyProvider,
      Provider<TaskRequestAuthCode> mTaskRequestAuthCodeLazyProvider,
      Provider<TaskRegister> mTaskRegisterLazyProvider) {
    return new PhoneRegisterViewModel_MembersInjector(mTaskThirdPartyLoginExtLazyProvider, mTaskRequestAuthCodeLazyProvider, mTaskRegisterLazyProvider);
  }

  @Override
  public void injectMembers(PhoneRegisterViewModel instance) {
    injectMTaskThirdPartyLoginExtLazy(instance, DoubleCheck.lazy(mTaskThirdPartyLoginExtLazyProvider));
    injectMTaskRequestAuthCodeLazy(instance, DoubleCheck.lazy(mTaskRequestAuthCodeLazyProvider));
    injectMTaskRegisterLazy(instance, DoubleCheck.lazy(mTaskRegisterLazyProvider));
  }

  /**
   * The static setters write the package-visible fields directly, which is why this class lives in
   * the view model's package; calling one again replaces the previous Lazy and drops any task it
   * had cached.
   */
  public static void injectMTaskThirdPartyLoginExtLazy(
      PhoneRegisterViewModel instance,
      Lazy<TaskThirdPartyLoginExt> mTaskThirdPartyLoginExtLazy) {
    instance.mTaskThirdPartyLoginExtLazy = mTaskThirdPartyLoginExtLazy;
  }

  public static void injectMTaskRequestAuthCodeLazy(
      PhoneRegisterViewModel instance,
      Lazy<TaskRequestAuthCode> mTaskRequestAuthCodeLazy) {
    instance.mTaskRequestAuthCodeLazy = mTaskRequestAuthCodeLazy;
  }

  /**
   * Sets the Lazy that doRegister resolves on its first call.
   */
  public static void injectMTaskRegisterLazy(
      PhoneRegisterViewModel instance, Lazy<TaskRegister> mTaskRegisterLazy) {
    instance.mTaskRegisterLazy = mTaskRegisterLazy;
  }
}
