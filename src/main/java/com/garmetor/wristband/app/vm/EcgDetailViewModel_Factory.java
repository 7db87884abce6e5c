/*
 * Creates EcgDetailViewModel instances for the dependency graph. provideInstance constructs the
 * view model and sets its TaskGetEcgDetail from the provider straight away, with one provider call
 * per instance. get and create are thin wrappers around that path. newEcgDetailViewModel skips
 * injection, so its caller must set the task field before doGetEcgDetail is used.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.domain.ecg.TaskGetEcgDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcgDetailViewModel_Factory implements Factory<EcgDetailViewModel> {
  private final Provider<TaskGetEcgDetail> mTaskGetEcgDetailProvider;

  public EcgDetailViewModel_Factory(Provider<TaskGetEcgDetail> mTaskGetEcgDetailProvider) {
    this.mTaskGetEcgDetailProvider = mTaskGetEcgDetailProvider;
  }

  @Override
  public EcgDetailViewModel get() {
    return provideInstance(mTaskGetEcgDetailProvider);
  }

  public static EcgDetailViewModel provideInstance(
      Provider<TaskGetEcgDetail> mTaskGetEcgDetailProvider) {
    EcgDetailViewModel instance = new EcgDetailViewModel();
    EcgDetailViewModel_MembersInjector.injectMTaskGetEcgDetail(
        instance, mTaskGetEcgDetailProvider.get());
    return instance;
  }

  public static EcgDetailViewModel_Factory create(
      Provider<TaskGetEcgDetail> mTaskGetEcgDetailProvider) {
    return new EcgDetailViewModel_Factory(mTaskGetEcgDetailProvider);
  }

  public static EcgDetailViewModel newEcgDetailViewModel() {
    return new EcgDetailViewModel();
  }
}
