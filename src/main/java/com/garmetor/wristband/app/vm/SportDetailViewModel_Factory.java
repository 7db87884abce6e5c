/*
 * Builds SportDetailViewModel instances for dependency injection: provideInstance constructs the
 * view model and then sets its task field to the object the provider returns at that moment, so
 * the task exists as soon as the view model does.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.domain.sport.TaskGetSportDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportDetailViewModel_Factory implements Factory<SportDetailViewModel> {
  private final Provider<TaskGetSportDetail> mTaskGetSportDetailProvider;

  public SportDetailViewModel_Factory(Provider<TaskGetSportDetail> mTaskGetSportDetailProvider) {
    this.mTaskGetSportDetailProvider = mTaskGetSportDetailProvider;
  }

  @Override
  public SportDetailViewModel get() {
    return provideInstance(mTaskGetSportDetailProvider);
  }

  public static SportDetailViewModel provideInstance(
      Provider<TaskGetSportDetail> mTaskGetSportDetailProvider) {
    SportDetailViewModel instance = new SportDetailViewModel();
    SportDetailViewModel_MembersInjector.injectMTaskGetSportDetail(instance, mTaskGetSportDetailProvider.get());
    return instance;
  }

  public static SportDetailViewModel_Factory create(
      Provider<TaskGetSportDetail> mTaskGetSportDetailProvider) {
    return new SportDetailViewModel_Factory(mTaskGetSportDetailProvider);
  }

  /**
   * Leaves the task field null; doGetSportDetail would fail on such an instance until the field is
   * injected.
   */
  public static SportDetailViewModel newSportDetailViewModel() {
    return new SportDetailViewModel();
  }
}
