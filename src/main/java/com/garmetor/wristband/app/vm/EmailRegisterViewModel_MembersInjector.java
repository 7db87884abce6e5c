/*
 * Fills the three task fields of an EmailRegisterViewModel that already exists. injectMembers
 * wraps each stored provider in DoubleCheck.lazy and hands it to one static setter per field.
 * EmailRegisterViewModel_Factory.provideInstance calls the same setters, so both paths assign the
 * fields the same way. The setters write package-visible fields directly, which works only because
 * this class is in the view model's package.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.domain.user.TaskRegister;
import com.garmetor.wristband.app.domain.user.TaskRequestAuthCode;
import com.garmetor.wristband.app.extensions.domain.TaskThirdPartyLoginExt;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class EmailRegisterViewModel_MembersInjector
    implements MembersInjector<EmailRegisterViewModel> {
  private final Provider<TaskThirdPartyLoginExt> mTaskThirdPartyLoginExtLazyProvider;

  private final Provider<TaskRequestAuthCode> mTaskRequestAuthCodeLazyProvider;

  private final Provider<TaskRegister> mTaskRegisterLazyProvider;

  public EmailRegisterViewModel_MembersInjector(
      Provider<TaskThirdPartyLoginExt> mTaskThirdPartyLoginExtLazyProvider,
      Provider<TaskRequestAuthCode> mTaskRequestAuthCodeLazyProvider,
      Provider<TaskRegister> mTaskRegisterLazyProvider) {
    this.mTaskThirdPartyLoginExtLazyProvider = mTaskThirdPartyLoginExtLazyProvider;
    this.mTaskRequestAuthCodeLazyProvider = mTaskRequestAuthCodeLazyProvider;
    this.mTaskRegisterLazyProvider = mTaskRegisterLazyProvider;
  }

  public static MembersInjector<EmailRegisterViewModel> create(
      Provider<TaskThirdPartyLoginExt> mTaskThirdPartyLoginExtLazyProvider,
      Provider<TaskRequestAuthCode> mTaskRequestAuthCodeLazyProvider,
      Provider<TaskRegister> mTaskRegisterLazyProvider) {
    return new EmailRegisterViewModel_MembersInjector(
        mTaskThirdPartyLoginExtLazyProvider,
        mTaskRequestAuthCodeLazyProvider,
        mTaskRegisterLazyProvider);
  }

  /**
   * Calling this twice on one instance replaces all three Lazy fields with new wrappers, and any
   * task cached by the old wrappers is no longer reachable through the fields.
   */
  @Override
  public void injectMembers(EmailRegisterViewModel instance) {
    injectMTaskThirdPartyLoginExtLazy(
        instance, DoubleCheck.lazy(mTaskThirdPartyLoginExtLazyProvider));
    injectMTaskRequestAuthCodeLazy(instance, DoubleCheck.lazy(mTaskRequestAuthCodeLazyProvider));
    injectMTaskRegisterLazy(instance, DoubleCheck.lazy(mTaskRegisterLazyProvider));
  }

  /**
   * The static setters take a ready Lazy rather than a provider, so a caller can pass any Lazy;
   * the value, even null, is stored as given.
   */
  public static void injectMTaskThirdPartyLoginExtLazy(
      EmailRegisterViewModel instance, Lazy<TaskThirdPartyLoginExt> mTaskThirdPartyLoginExtLazy) {
    instance.mTaskThirdPartyLoginExtLazy = mTaskThirdPartyLoginExtLazy;
  }

  public static void injectMTaskRequestAuthCodeLazy(
      EmailRegisterViewModel instance, Lazy<TaskRequestAuthCode> mTaskRequestAuthCodeLazy) {
    instance.mTaskRequestAuthCodeLazy = mTaskRequestAuthCodeLazy;
  }

  public static void injectMTaskRegisterLazy(
      EmailRegisterViewModel instance, Lazy<TaskRegister> mTaskRegisterLazy) {
    instance.mTaskRegisterLazy = mTaskRegisterLazy;
  }
}
