/*
 * Builds TaskGetLogFile objects for Dagger: get and provideInstance construct a new instance with
 * the no-argument constructor, then set its context from the stored provider through
 * TaskGetLogFile_MembersInjector.injectMContext.
 */
package com.garmetor.wristband.app.domain.task;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskGetLogFile_Factory implements Factory<TaskGetLogFile> {
  private final Provider<Context> mContextProvider;

  public TaskGetLogFile_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public TaskGetLogFile get() {
    return provideInstance(mContextProvider);
  }

  public static TaskGetLogFile provideInstance(Provider<Context> mContextProvider) {
    TaskGetLogFile instance = new TaskGetLogFile();
    TaskGetLogFile_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static TaskGetLogFile_Factory create(Provider<Context> mContextProvider) {
    return new TaskGetLogFile_Factory(mContextProvider);
  }

  /**
   * Skips injection, so the returned object's context field stays unset until something injects
   * it.
   */
  public static TaskGetLogFile newTaskGetLogFile() {
    return new TaskGetLogFile();
  }
}
