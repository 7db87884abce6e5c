/*
 * Sets the context field of an existing TaskGetLogFile, either from the stored provider in
 * injectMembers or from a value the caller passes to the static injectMContext.
 */
package com.garmetor.wristband.app.domain.task;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskGetLogFile_MembersInjector implements MembersInjector<TaskGetLogFile> {
  private final Provider<Context> mContextProvider;

  public TaskGetLogFile_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<TaskGetLogFile> create(Provider<Context> mContextProvider) {
    return new TaskGetLogFile_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(TaskGetLogFile instance) {
    injectMContext(instance, mContextProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible within this package.
   */
  public static void injectMContext(TaskGetLogFile instance, Context mContext) {
    instance.mContext = mContext;
  }
}
