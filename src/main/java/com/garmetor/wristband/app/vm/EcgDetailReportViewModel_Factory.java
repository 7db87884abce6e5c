/*
 * Creates EcgDetailReportViewModel instances. get passes the stored provider to provideInstance,
 * which constructs the view model and injects a TaskGetEcgReport taken from the provider at that
 * moment. The task is fetched eagerly, once per view model, not on first use.
 * newEcgDetailReportViewModel returns an instance with its task field unset, so the caller must
 * inject it before doGetEcgReport runs.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.domain.ecg.TaskGetEcgReport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcgDetailReportViewModel_Factory implements Factory<EcgDetailReportViewModel> {
  private final Provider<TaskGetEcgReport> mTaskGetEcgReportProvider;

  public EcgDetailReportViewModel_Factory(Provider<TaskGetEcgReport> mTaskGetEcgReportProvider) {
    this.mTaskGetEcgReportProvider = mTaskGetEcgReportProvider;
  }

  @Override
  public EcgDetailReportViewModel get() {
    return provideInstance(mTaskGetEcgReportProvider);
  }

  public static EcgDetailReportViewModel provideInstance(
      Provider<TaskGetEcgReport> mTaskGetEcgReportProvider) {
    EcgDetailReportViewModel instance = new EcgDetailReportViewModel();
    EcgDetailReportViewModel_MembersInjector.injectMTaskGetEcgReport(
        instance, mTaskGetEcgReportProvider.get());
    return instance;
  }

  public static EcgDetailReportViewModel_Factory create(
      Provider<TaskGetEcgReport> mTaskGetEcgReportProvider) {
    return new EcgDetailReportViewModel_Factory(mTaskGetEcgReportProvider);
  }

  public static EcgDetailReportViewModel newEcgDetailReportViewModel() {
    return new EcgDetailReportViewModel();
  }
}
