/*
 * Wraps UserModule.provideLoginedUserId as a Factory<Long>: get() pulls a UserManager from
 * userManagerProvider and passes it to the module, which returns the id from getUserId(). Nothing
 * is cached here, so each get() reads the id again.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.domain.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModule_ProvideLoginedUserIdFactory implements Factory<Long> {
  private final UserModule module;

  private final Provider<UserManager> userManagerProvider;

  public UserModule_ProvideLoginedUserIdFactory(
      UserModule module, Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public Long get() {
    return provideInstance(module, userManagerProvider);
  }

  public static Long provideInstance(
      UserModule module, Provider<UserManager> userManagerProvider) {
    // proxyProvideLoginedUserId returns a primitive long, autoboxed to Long on return, which is
    // why no null check is applied.
    return proxyProvideLoginedUserId(module, userManagerProvider.get());
  }

  public static UserModule_ProvideLoginedUserIdFactory create(
      UserModule module, Provider<UserManager> userManagerProvider) {
    return new UserModule_ProvideLoginedUserIdFactory(module, userManagerProvider);
  }

  public static long proxyProvideLoginedUserId(UserModule instance, UserManager userManager) {
    return instance.provideLoginedUserId(userManager);
  }
}
