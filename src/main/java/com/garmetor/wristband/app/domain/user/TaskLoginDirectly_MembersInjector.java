/*
 * Assigns an AppDatabase and an AuthResultTransformer into the package-visible fields of a
 * TaskLoginDirectly that has already been constructed. injectMembers takes one value from each
 * stored Provider and passes it to a static setter. Other wiring code can call those setters on
 * their own to fill a single field.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.domain.user.transformer.AuthResultTransformer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskLoginDirectly_MembersInjector implements MembersInjector<TaskLoginDirectly> {
  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<AuthResultTransformer> mAuthResultTransformerProvider;

  public TaskLoginDirectly_MembersInjector(
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<AuthResultTransformer> mAuthResultTransformerProvider) {
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mAuthResultTransformerProvider = mAuthResultTransformerProvider;
  }

  public static MembersInjector<TaskLoginDirectly> create(
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<AuthResultTransformer> mAuthResultTransformerProvider) {
    return new TaskLoginDirectly_MembersInjector(
        mAppDatabaseProvider, mAuthResultTransformerProvider);
  }

  @Override
  public void injectMembers(TaskLoginDirectly instance) {
    // get() is called once per provider on every injection, so whether instances share a database
    // or transformer depends on how those providers are scoped. The database is assigned before
    // the transformer.
    injectMAppDatabase(instance, mAppDatabaseProvider.get());
    injectMAuthResultTransformer(instance, mAuthResultTransformerProvider.get());
  }

  public static void injectMAppDatabase(TaskLoginDirectly instance, AppDatabase mAppDatabase) {
    instance.mAppDatabase = mAppDatabase;
  }

  public static void injectMAuthResultTransformer(TaskLoginDirectly instance,
      AuthResultTransformer mAuthResultTransformer) {
    instance.mAuthResultTransformer = mAuthResultTransformer;
  }
}
