/*
 * Creates UserManager objects from a Context provider and a GlobalDataCache provider. get()
 * resolves both providers and calls the constructor on every call, so any single shared instance
 * comes from the scope the component applies.
 */
package com.garmetor.wristband.app.domain.user;

import android.content.Context;

import com.garmetor.wristband.app.data.sp.GlobalDataCache;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserManager_Factory implements Factory<UserManager> {
  private final Provider<Context> contextProvider;

  private final Provider<GlobalDataCache> cacheProvider;

  public UserManager_Factory(Provider<Context> contextProvider,
      Provider<GlobalDataCache> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public UserManager get() {
    return provideInstance(contextProvider, cacheProvider);
  }

  public static UserManager provideInstance(Provider<Context> contextProvider,
      Provider<GlobalDataCache> cacheProvider) {
    // The UserManager constructor asserts the main thread and reads the last user id and status
    // from the cache, so get() has to be called on the main thread.
    return new UserManager(contextProvider.get(), cacheProvider.get());
  }

  public static UserManager_Factory create(Provider<Context> contextProvider,
      Provider<GlobalDataCache> cacheProvider) {
    return new UserManager_Factory(contextProvider, cacheProvider);
  }

  public static UserManager newUserManager(Context context, GlobalDataCache globalDataCache) {
    return new UserManager(context, globalDataCache);
  }
}
