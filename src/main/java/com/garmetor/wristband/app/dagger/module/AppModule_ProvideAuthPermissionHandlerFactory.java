/*
 * Dagger factory for AuthPermissionHandler. It gets a UserManager from its provider and passes it
 * to AppModule.provideAuthPermissionHandler. get() hands off to the static provideInstance, which
 * resolves the UserManager and calls the proxy method. create() only wraps the module and the
 * provider in a new factory.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.data.AuthPermissionHandler;
import com.garmetor.wristband.app.domain.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAuthPermissionHandlerFactory implements Factory<AuthPermissionHandler> {
  private final AppModule module;

  private final Provider<UserManager> userManagerProvider;

  public AppModule_ProvideAuthPermissionHandlerFactory(AppModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AuthPermissionHandler get() {
    // Nothing is cached here. Each get() fetches a UserManager and calls the module method again,
    // so any single-instance behaviour has to come from a scoping wrapper around this factory.
    return provideInstance(module, userManagerProvider);
  }

  public static AuthPermissionHandler provideInstance(AppModule module,
      Provider<UserManager> userManagerProvider) {
    return proxyProvideAuthPermissionHandler(module, userManagerProvider.get());
  }

  public static AppModule_ProvideAuthPermissionHandlerFactory create(AppModule module,
      Provider<UserManager> userManagerProvider) {
    return new AppModule_ProvideAuthPermissionHandlerFactory(module, userManagerProvider);
  }

  public static AuthPermissionHandler proxyProvideAuthPermissionHandler(AppModule instance,
      UserManager userManager) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideAuthPermissionHandler(userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
