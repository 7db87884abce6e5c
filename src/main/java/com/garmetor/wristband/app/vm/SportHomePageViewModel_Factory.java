/*
 * Creates SportHomePageViewModel instances from one provider of the totals task; get() builds a
 * new view model on every call and sets its task field through
 * SportHomePageViewModel_MembersInjector.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.domain.sport.TaskGetSportTotal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportHomePageViewModel_Factory implements Factory<SportHomePageViewModel> {
  private final Provider<TaskGetSportTotal> mTaskGetSportTotalProvider;

  public SportHomePageViewModel_Factory(Provider<TaskGetSportTotal> mTaskGetSportTotalProvider) {
    this.mTaskGetSportTotalProvider = mTaskGetSportTotalProvider;
  }

  @Override
  public SportHomePageViewModel get() {
    return provideInstance(mTaskGetSportTotalProvider);
  }

  /**
   * The task comes from a new provider call for each instance and is assigned after the
   * no-argument constructor runs.
   */
  public static SportHomePageViewModel provideInstance(
      Provider<TaskGetSportTotal> mTaskGetSportTotalProvider) {
    SportHomePageViewModel instance = new SportHomePageViewModel();
    SportHomePageViewModel_MembersInjector.injectMTaskGetSportTotal(instance, mTaskGetSportTotalProvider.get());
    return instance;
  }

  public static SportHomePageViewModel_Factory create(
      Provider<TaskGetSportTotal> mTaskGetSportTotalProvider) {
    return new SportHomePageViewModel_Factory(mTaskGetSportTotalProvider);
  }

  /**
   * Skips injection, so mTaskGetSportTotal stays null until it is set separately.
   */
  public static SportHomePageViewModel newSportHomePageViewModel() {
    return new SportHomePageViewModel();
  }
}
