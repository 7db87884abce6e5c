/*
 * Builds AuthResultTransformer instances from three providers, one for each injected field. get
 * passes them to the static provideInstance, which calls the no-argument constructor and then sets
 * each field through AuthResultTransformer_MembersInjector, drawing one value from every provider
 * on each call.
 */
package com.garmetor.wristband.app.domain.user.transformer;

import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthResultTransformer_Factory implements Factory<AuthResultTransformer> {
  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<PostExecutionThread> mPostExecutionThreadProvider;

  private final Provider<UserInsertTransformer> mUserInsertTransformerProvider;

  public AuthResultTransformer_Factory(Provider<UserManager> mUserManagerProvider,
      Provider<PostExecutionThread> mPostExecutionThreadProvider,
      Provider<UserInsertTransformer> mUserInsertTransformerProvider) {
    this.mUserManagerProvider = mUserManagerProvider;
    this.mPostExecutionThreadProvider = mPostExecutionThreadProvider;
    this.mUserInsertTransformerProvider = mUserInsertTransformerProvider;
  }

  @Override
  public AuthResultTransformer get() {
    // Each call builds a new transformer, and whether its dependencies are shared depends on what
    // the providers return.
    return provideInstance(mUserManagerProvider, mPostExecutionThreadProvider, mUserInsertTransformerProvider);
  }

  public static AuthResultTransformer provideInstance(
      Provider<UserManager> mUserManagerProvider,
      Provider<PostExecutionThread> mPostExecutionThreadProvider,
      Provider<UserInsertTransformer> mUserInsertTransformerProvider) {
    AuthResultTransformer instance = new AuthResultTransformer();
    // The fields are filled right after construction, so the instance becomes usable only once all
    // three setters have run.
    AuthResultTransformer_MembersInjector.injectMUserManager(instance, mUserManagerProvider.get());
    AuthResultTransformer_MembersInjector.injectMPostExecutionThread(instance, mPostExecutionThreadProvider.get());
    AuthResultTransformer_MembersInjector.injectMUserInsertTransformer(instance, mUserInsertTransformerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public static AuthResultTransformer_Factory create(Provider<UserManager> mUserManagerProvider,
      Provider<PostExecutionThread> mPostExecutionThreadProvider,
      Provider<UserInsertTransformer> mUserInsertTransformerProvider) {
    return new AuthResultTransformer_Factory(mUserManagerProvider, mPostExecutionThreadProvider, mUserInsertTransformerProvider);
  }

  /**
   * Returns a bare instance: UserManager, PostExecutionThread and UserInsertTransformer must be
   * injected before apply is used.
   */
  public static AuthResultTransformer newAuthResultTransformer() {
    return new AuthResultTransformer();
  }
}
