/*
 * Injects a TaskGetEcgDetail into an EcgDetailViewModel that has already been constructed.
 * injectMembers draws a task from the stored provider each time it runs, and a second injection
 * overwrites the field. injectMTaskGetEcgDetail is the single assignment, shared with
 * EcgDetailViewModel_Factory.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.domain.ecg.TaskGetEcgDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EcgDetailViewModel_MembersInjector implements MembersInjector<EcgDetailViewModel> {
  private final Provider<TaskGetEcgDetail> mTaskGetEcgDetailProvider;

  public EcgDetailViewModel_MembersInjector(
      Provider<TaskGetEcgDetail> mTaskGetEcgDetailProvider) {
    this.mTaskGetEcgDetailProvider = mTaskGetEcgDetailProvider;
  }

  public static MembersInjector<EcgDetailViewModel> create(
      Provider<TaskGetEcgDetail> mTaskGetEcgDetailProvider) {
    return new EcgDetailViewModel_MembersInjector(mTaskGetEcgDetailProvider);
  }

  @Override
  public void injectMembers(EcgDetailViewModel instance) {
    // The provider is called here, at injection time, and not when the task is first used.
    injectMTaskGetEcgDetail(instance, mTaskGetEcgDetailProvider.get());
  }

  public static void injectMTaskGetEcgDetail(
      EcgDetailViewModel instance, TaskGetEcgDetail mTaskGetEcgDetail) {
    instance.mTaskGetEcgDetail = mTaskGetEcgDetail;
  }
}
