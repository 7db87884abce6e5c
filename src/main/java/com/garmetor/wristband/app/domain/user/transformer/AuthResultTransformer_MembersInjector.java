/*
 * Fills the three injected fields of an existing AuthResultTransformer. injectMembers reads one
 * value from each stored provider and hands it to the matching static setter.
 * AuthResultTransformer_Factory also calls those setters directly, so both paths write the fields
 * the same way. The setters assign package-visible fields, which is why this class sits in the
 * same package.
 */
package com.garmetor.wristband.app.domain.user.transformer;

import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthResultTransformer_MembersInjector implements MembersInjector<AuthResultTransformer> {
  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<PostExecutionThread> mPostExecutionThreadProvider;

  private final Provider<UserInsertTransformer> mUserInsertTransformerProvider;

  public AuthResultTransformer_MembersInjector(Provider<UserManager> mUserManagerProvider,
      Provider<PostExecutionThread> mPostExecutionThreadProvider,
      Provider<UserInsertTransformer> mUserInsertTransformerProvider) {
    this.mUserManagerProvider = mUserManagerProvider;
    this.mPostExecutionThreadProvider = mPostExecutionThreadProvider;
    this.mUserInsertTransformerProvider = mUserInsertTransformerProvider;
  }

  public static MembersInjector<AuthResultTransformer> create(
      Provider<UserManager> mUserManagerProvider,
      Provider<PostExecutionThread> mPostExecutionThreadProvider,
      Provider<UserInsertTransformer> mUserInsertTransformerProvider) {
    return new AuthResultTransformer_MembersInjector(mUserManagerProvider, mPostExecutionThreadProvider, mUserInsertTransformerProvider);
  }

  @Override
  public void injectMembers(AuthResultTransformer instance) {
    // Overwrites any values already present, so a second call replaces each dependency with
    // whatever its provider returns next.
    injectMUserManager(instance, mUserManagerProvider.get());
    injectMPostExecutionThread(instance, mPostExecutionThreadProvider.get());
    injectMUserInsertTransformer(instance, mUserInsertTransformerProvider.get());
  }

  /**
   * Each static setter stores its argument unchanged, including null, and needs no provider.
   */
  public static void injectMUserManager(AuthResultTransformer instance,
      UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  public static void injectMPostExecutionThread(AuthResultTransformer instance,
      PostExecutionThread mPostExecutionThread) {
    instance.mPostExecutionThread = mPostExecutionThread;
  }

  public static void injectMUserInsertTransformer(AuthResultTransformer instance,
      UserInsertTransformer mUserInsertTransformer) {
    instance.mUserInsertTransformer = mUserInsertTransformer;
  }
}
