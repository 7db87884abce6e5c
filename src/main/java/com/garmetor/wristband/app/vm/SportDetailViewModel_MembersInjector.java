/*
 * Sets the task field of an existing SportDetailViewModel: injectMembers asks the provider for a
 * task on each call and passes it to the static setter that the factory also uses.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.domain.sport.TaskGetSportDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportDetailViewModel_MembersInjector implements MembersInjector<SportDetailViewModel> {
  private final Provider<TaskGetSportDetail> mTaskGetSportDetailProvider;

  public SportDetailViewModel_MembersInjector(
      Provider<TaskGetSportDetail> mTaskGetSportDetailProvider) {
    this.mTaskGetSportDetailProvider = mTaskGetSportDetailProvider;
  }

  public static MembersInjector<SportDetailViewModel> create(
      Provider<TaskGetSportDetail> mTaskGetSportDetailProvider) {
    return new SportDetailViewModel_MembersInjector(mTaskGetSportDetailProvider);
  }

  @Override
  public void injectMembers(SportDetailViewModel instance) {
    injectMTaskGetSportDetail(instance, mTaskGetSportDetailProvider.get());
  }

  /**
   * Writes the package-visible field directly; injecting twice replaces the task, while a record
   * already loaded stays in the live data.
   */
  public static void injectMTaskGetSportDetail(
      SportDetailViewModel instance, TaskGetSportDetail mTaskGetSportDetail) {
    instance.mTaskGetSportDetail = mTaskGetSportDetail;
  }
}
