/*
 * Builds TaskThirdPartyLoginExt instances in two steps. The constructor receives the
 * post-execution thread, and then the TaskThirdPartyLogin dependency is written into the field
 * through the members injector. Each get() asks both providers again and returns a new instance.
 */
package com.garmetor.wristband.app.extensions.domain;

import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.user.TaskThirdPartyLogin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskThirdPartyLoginExt_Factory implements Factory<TaskThirdPartyLoginExt> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TaskThirdPartyLogin> mTaskThirdPartyLoginProvider;

  public TaskThirdPartyLoginExt_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TaskThirdPartyLogin> mTaskThirdPartyLoginProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mTaskThirdPartyLoginProvider = mTaskThirdPartyLoginProvider;
  }

  @Override
  public TaskThirdPartyLoginExt get() {
    return provideInstance(postExecutionThreadProvider, mTaskThirdPartyLoginProvider);
  }

  /**
   * The field can only be injected after the constructor has run, and it must be set before the
   * use case builds its flowable.
   */
  public static TaskThirdPartyLoginExt provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TaskThirdPartyLogin> mTaskThirdPartyLoginProvider) {
    TaskThirdPartyLoginExt instance = new TaskThirdPartyLoginExt(postExecutionThreadProvider.get());
    TaskThirdPartyLoginExt_MembersInjector.injectMTaskThirdPartyLogin(
        instance, mTaskThirdPartyLoginProvider.get());
    return instance;
  }

  public static TaskThirdPartyLoginExt_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TaskThirdPartyLogin> mTaskThirdPartyLoginProvider) {
    return new TaskThirdPartyLoginExt_Factory(
        postExecutionThreadProvider, mTaskThirdPartyLoginProvider);
  }

  /**
   * Runs only the constructor, so the caller must inject mTaskThirdPartyLogin separately before
   * the flowable is built.
   */
  public static TaskThirdPartyLoginExt newTaskThirdPartyLoginExt(
      PostExecutionThread postExecutionThread) {
    return new TaskThirdPartyLoginExt(postExecutionThread);
  }
}
