/*
 * Sets the package-visible mTaskThirdPartyLogin field of an existing TaskThirdPartyLoginExt from a
 * provider. Sharing that package is what lets it assign the field directly.
 */
package com.garmetor.wristband.app.extensions.domain;

import com.garmetor.wristband.app.domain.user.TaskThirdPartyLogin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskThirdPartyLoginExt_MembersInjector
    implements MembersInjector<TaskThirdPartyLoginExt> {
  private final Provider<TaskThirdPartyLogin> mTaskThirdPartyLoginProvider;

  public TaskThirdPartyLoginExt_MembersInjector(
      Provider<TaskThirdPartyLogin> mTaskThirdPartyLoginProvider) {
    this.mTaskThirdPartyLoginProvider = mTaskThirdPartyLoginProvider;
  }

  public static MembersInjector<TaskThirdPartyLoginExt> create(
      Provider<TaskThirdPartyLogin> mTaskThirdPartyLoginProvider) {
    return new TaskThirdPartyLoginExt_MembersInjector(mTaskThirdPartyLoginProvider);
  }

  /**
   * Fetches a value from the provider on every call, so whether instances share one use case
   * depends on how the provider is scoped.
   */
  @Override
  public void injectMembers(TaskThirdPartyLoginExt instance) {
    injectMTaskThirdPartyLogin(instance, mTaskThirdPartyLoginProvider.get());
  }

  /**
   * Static, so the factory can inject a value it already holds without building an injector.
   */
  public static void injectMTaskThirdPartyLogin(
      TaskThirdPartyLoginExt instance, TaskThirdPartyLogin mTaskThirdPartyLogin) {
    instance.mTaskThirdPartyLogin = mTaskThirdPartyLogin;
  }
}
