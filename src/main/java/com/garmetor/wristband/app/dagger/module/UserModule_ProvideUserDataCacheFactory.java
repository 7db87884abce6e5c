/*
 * Creates UserDataCache instances by calling UserModule.provideUserDataCache with a Context and
 * the logged-in user id, each taken from its own Provider on every get(). The result passes a null
 * check before it is returned; nothing is cached in this factory.
 */
package com.garmetor.wristband.app.dagger.module;

import android.content.Context;

import com.garmetor.wristband.app.data.sp.UserDataCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserDataCacheFactory implements Factory<UserDataCache> {
  private final UserModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Long> userIdProvider;

  public UserModule_ProvideUserDataCacheFactory(
      UserModule module,
      Provider<Context> contextProvider,
      Provider<Long> userIdProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public UserDataCache get() {
    return provideInstance(module, contextProvider, userIdProvider);
  }

  public static UserDataCache provideInstance(
      UserModule module, Provider<Context> contextProvider, Provider<Long> userIdProvider) {
    // userIdProvider.get() is unboxed into the long parameter, so a null Long would throw
    // NullPointerException before the module is called.
    return proxyProvideUserDataCache(module, contextProvider.get(), userIdProvider.get());
  }

  public static UserModule_ProvideUserDataCacheFactory create(
      UserModule module,
      Provider<Context> contextProvider,
      Provider<Long> userIdProvider) {
    return new UserModule_ProvideUserDataCacheFactory(module, contextProvider, userIdProvider);
  }

  public static UserDataCache proxyProvideUserDataCache(
      UserModule instance, Context context, long userId) {
    return Preconditions.checkNotNull(
        instance.provideUserDataCache(context, userId),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
