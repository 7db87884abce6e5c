/*
 * Creates user-info fill tasks for dependency injection. get hands the three stored providers to
 * provideInstance, which constructs the task with the post-execution thread. It then fills the
 * transformer and sync-task fields through the members injector's static setters. create and the
 * constructor are two interchangeable ways to obtain the factory.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.user.transformer.AuthResultTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskFillUserInfo_Factory implements Factory<TaskFillUserInfo> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AuthResultTransformer> mAuthResultTransformerProvider;

  private final Provider<TaskSyncUserInfo> mTaskSyncUserInfoProvider;

  public TaskFillUserInfo_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthResultTransformer> mAuthResultTransformerProvider,
      Provider<TaskSyncUserInfo> mTaskSyncUserInfoProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mAuthResultTransformerProvider = mAuthResultTransformerProvider;
    this.mTaskSyncUserInfoProvider = mTaskSyncUserInfoProvider;
  }

  @Override
  public TaskFillUserInfo get() {
    // Builds a new task on each call; no instance is cached here.
    return provideInstance(
        postExecutionThreadProvider,
        mAuthResultTransformerProvider,
        mTaskSyncUserInfoProvider);
  }

  public static TaskFillUserInfo provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthResultTransformer> mAuthResultTransformerProvider,
      Provider<TaskSyncUserInfo> mTaskSyncUserInfoProvider) {
    // Both field setters must run before the task builds its flow, because that flow uses the sync
    // task for real users and the transformer for every user.
    TaskFillUserInfo instance = new TaskFillUserInfo(postExecutionThreadProvider.get());
    TaskFillUserInfo_MembersInjector.injectMAuthResultTransformer(
        instance, mAuthResultTransformerProvider.get());
    TaskFillUserInfo_MembersInjector.injectMTaskSyncUserInfo(
        instance, mTaskSyncUserInfoProvider.get());
    return instance;
  }

  public static TaskFillUserInfo_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthResultTransformer> mAuthResultTransformerProvider,
      Provider<TaskSyncUserInfo> mTaskSyncUserInfoProvider) {
    return new TaskFillUserInfo_Factory(
        postExecutionThreadProvider,
        mAuthResultTransformerProvider,
        mTaskSyncUserInfoProvider);
  }

  /**
   * Returns a task whose sync-task and transformer fields are still null; only the constructor
   * argument is supplied.
   */
  public static TaskFillUserInfo newTaskFillUserInfo(PostExecutionThread postExecutionThread) {
    return new TaskFillUserInfo(postExecutionThread);
  }
}
