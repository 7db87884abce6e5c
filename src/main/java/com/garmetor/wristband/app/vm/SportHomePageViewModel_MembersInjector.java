/*
 * Assigns the totals task to an existing SportHomePageViewModel. injectMembers asks the stored
 * provider for a value and passes it to the static setter, which the factory also calls directly.
 * Direct assignment works because the field is package-private in the same package.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.domain.sport.TaskGetSportTotal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportHomePageViewModel_MembersInjector implements MembersInjector<SportHomePageViewModel> {
  private final Provider<TaskGetSportTotal> mTaskGetSportTotalProvider;

  public SportHomePageViewModel_MembersInjector(
      Provider<TaskGetSportTotal> mTaskGetSportTotalProvider) {
    this.mTaskGetSportTotalProvider = mTaskGetSportTotalProvider;
  }

  public static MembersInjector<SportHomePageViewModel> create(
      Provider<TaskGetSportTotal> mTaskGetSportTotalProvider) {
    return new SportHomePageViewModel_MembersInjector(mTaskGetSportTotalProvider);
  }

  @Override
  public void injectMembers(SportHomePageViewModel instance) {
    injectMTaskGetSportTotal(instance, mTaskGetSportTotalProvider.get());
  }

  public static void injectMTaskGetSportTotal(SportHomePageViewModel instance,
      TaskGetSportTotal mTaskGetSportTotal) {
    instance.mTaskGetSportTotal = mTaskGetSportTotal;
  }
}
