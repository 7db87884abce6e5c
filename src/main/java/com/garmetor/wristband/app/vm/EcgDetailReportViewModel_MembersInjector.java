/*
 * Sets the TaskGetEcgReport field on an EcgDetailReportViewModel that already exists.
 * injectMembers asks the provider for a task on every call, so whether two view models share one
 * task depends on what the provider returns. The static injectMTaskGetEcgReport does the plain
 * assignment and is also used by the factory's provideInstance.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.domain.ecg.TaskGetEcgReport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EcgDetailReportViewModel_MembersInjector implements MembersInjector<EcgDetailReportViewModel> {
  private final Provider<TaskGetEcgReport> mTaskGetEcgReportProvider;

  public EcgDetailReportViewModel_MembersInjector(
      Provider<TaskGetEcgReport> mTaskGetEcgReportProvider) {
    this.mTaskGetEcgReportProvider = mTaskGetEcgReportProvider;
  }

  public static MembersInjector<EcgDetailReportViewModel> create(
      Provider<TaskGetEcgReport> mTaskGetEcgReportProvider) {
    return new EcgDetailReportViewModel_MembersInjector(mTaskGetEcgReportProvider);
  }

  @Override
  public void injectMembers(EcgDetailReportViewModel instance) {
    injectMTaskGetEcgReport(instance, mTaskGetEcgReportProvider.get());
  }

  public static void injectMTaskGetEcgReport(
      EcgDetailReportViewModel instance, TaskGetEcgReport mTaskGetEcgReport) {
    instance.mTaskGetEcgReport = mTaskGetEcgReport;
  }
}
