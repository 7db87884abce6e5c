/*
 * Dagger factory for TaskLoginDirectlyExt that builds each instance in two steps: the constructor
 * receives the PostExecutionThread, then TaskLoginDirectly's members injector sets the database
 * and the auth result transformer. All three dependencies come from providers resolved on every
 * get(), so each call yields a new, fully injected instance.
 */
package com.garmetor.wristband.app.extensions.domain;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.user.TaskLoginDirectly_MembersInjector;
import com.garmetor.wristband.app.domain.user.transformer.AuthResultTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TaskLoginDirectlyExt and fills the fields it inherits from TaskLoginDirectly.
 */
public final class TaskLoginDirectlyExt_Factory implements Factory<TaskLoginDirectlyExt> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Providers for the two members injected after construction, not constructor arguments.
   */
  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<AuthResultTransformer> mAuthResultTransformerProvider;

  public TaskLoginDirectlyExt_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<AuthResultTransformer> mAuthResultTransformerProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mAuthResultTransformerProvider = mAuthResultTransformerProvider;
  }

  /**
   * Each call resolves all three providers again.
   */
  @Override
  public TaskLoginDirectlyExt get() {
    return provideInstance(
        postExecutionThreadProvider, mAppDatabaseProvider, mAuthResultTransformerProvider);
  }

  public static TaskLoginDirectlyExt provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<AuthResultTransformer> mAuthResultTransformerProvider) {
    // Construction must come first: the injector calls need an instance, so these two members are
    // still unset while the constructors run.
    TaskLoginDirectlyExt instance =
        new TaskLoginDirectlyExt(postExecutionThreadProvider.get());
    TaskLoginDirectly_MembersInjector.injectMAppDatabase(instance, mAppDatabaseProvider.get());
    TaskLoginDirectly_MembersInjector.injectMAuthResultTransformer(
        instance, mAuthResultTransformerProvider.get());
    return instance;
  }

  public static TaskLoginDirectlyExt_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<AuthResultTransformer> mAuthResultTransformerProvider) {
    return new TaskLoginDirectlyExt_Factory(
        postExecutionThreadProvider, mAppDatabaseProvider, mAuthResultTransformerProvider);
  }

  /**
   * Only constructs; the database and transformer are left for a separate members injection.
   */
  public static TaskLoginDirectlyExt newTaskLoginDirectlyExt(
      PostExecutionThread postExecutionThread) {
    return new TaskLoginDirectlyExt(postExecutionThread);
  }
}
