/*
 * Injects the auth-result transformer and the user-info sync task into a fill task's
 * package-visible fields. injectMembers takes one object from each provider and passes it to the
 * static setters, which the factory also calls directly after construction.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.domain.user.transformer.AuthResultTransformer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskFillUserInfo_MembersInjector
    implements MembersInjector<TaskFillUserInfo> {
  private final Provider<AuthResultTransformer> mAuthResultTransformerProvider;

  private final Provider<TaskSyncUserInfo> mTaskSyncUserInfoProvider;

  public TaskFillUserInfo_MembersInjector(
      Provider<AuthResultTransformer> mAuthResultTransformerProvider,
      Provider<TaskSyncUserInfo> mTaskSyncUserInfoProvider) {
    this.mAuthResultTransformerProvider = mAuthResultTransformerProvider;
    this.mTaskSyncUserInfoProvider = mTaskSyncUserInfoProvider;
  }

  public static MembersInjector<TaskFillUserInfo> create(
      Provider<AuthResultTransformer> mAuthResultTransformerProvider,
      Provider<TaskSyncUserInfo> mTaskSyncUserInfoProvider) {
    return new TaskFillUserInfo_MembersInjector(
        mAuthResultTransformerProvider, mTaskSyncUserInfoProvider);
  }

  /**
   * Leaves the constructor-supplied post-execution thread alone and writes only the two field
   * dependencies, transformer first, then sync task.
   */
  @Override
  public void injectMembers(TaskFillUserInfo instance) {
    injectMAuthResultTransformer(instance, mAuthResultTransformerProvider.get());
    injectMTaskSyncUserInfo(instance, mTaskSyncUserInfoProvider.get());
  }

  public static void injectMAuthResultTransformer(
      TaskFillUserInfo instance, AuthResultTransformer mAuthResultTransformer) {
    instance.mAuthResultTransformer = mAuthResultTransformer;
  }

  /**
   * Writes the value as given. A null sync task only matters for real users, since fake users
   * bypass it.
   */
  public static void injectMTaskSyncUserInfo(
      TaskFillUserInfo instance, TaskSyncUserInfo mTaskSyncUserInfo) {
    instance.mTaskSyncUserInfo = mTaskSyncUserInfo;
  }
}
