/*
 * Fills the two task fields of an existing SportHistoryViewModel. injectMembers takes one value
 * from each stored provider and hands it to the static setters, which the factory also calls
 * directly without building an injector. The setters can assign the fields because the fields are
 * package-private and this class shares their package.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.domain.sport.TaskGetSportHistory;
import com.garmetor.wristband.app.domain.sport.TaskGetSportTotal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportHistoryViewModel_MembersInjector implements MembersInjector<SportHistoryViewModel> {
  private final Provider<TaskGetSportTotal> mTaskGetSportTotalProvider;

  private final Provider<TaskGetSportHistory> mTaskGetSportHistoryProvider;

  public SportHistoryViewModel_MembersInjector(
      Provider<TaskGetSportTotal> mTaskGetSportTotalProvider,
      Provider<TaskGetSportHistory> mTaskGetSportHistoryProvider) {
    this.mTaskGetSportTotalProvider = mTaskGetSportTotalProvider;
    this.mTaskGetSportHistoryProvider = mTaskGetSportHistoryProvider;
  }

  public static MembersInjector<SportHistoryViewModel> create(
      Provider<TaskGetSportTotal> mTaskGetSportTotalProvider,
      Provider<TaskGetSportHistory> mTaskGetSportHistoryProvider) {
    return new SportHistoryViewModel_MembersInjector(mTaskGetSportTotalProvider, mTaskGetSportHistoryProvider);
  }

  @Override
  public void injectMembers(SportHistoryViewModel instance) {
    // Each injection calls get() once on each provider, so whether task instances are shared
    // depends on the providers.
    injectMTaskGetSportTotal(instance, mTaskGetSportTotalProvider.get());
    injectMTaskGetSportHistory(instance, mTaskGetSportHistoryProvider.get());
  }

  public static void injectMTaskGetSportTotal(SportHistoryViewModel instance,
      TaskGetSportTotal mTaskGetSportTotal) {
    instance.mTaskGetSportTotal = mTaskGetSportTotal;
  }

  public static void injectMTaskGetSportHistory(SportHistoryViewModel instance,
      TaskGetSportHistory mTaskGetSportHistory) {
    instance.mTaskGetSportHistory = mTaskGetSportHistory;
  }
}
