/*
 * Creates SportHistoryViewModel instances. It holds one provider for each injected task, and get()
 * builds a fresh view model on every call, taking a new value from both providers and assigning
 * them through the static setters of SportHistoryViewModel_MembersInjector.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.domain.sport.TaskGetSportHistory;
import com.garmetor.wristband.app.domain.sport.TaskGetSportTotal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportHistoryViewModel_Factory implements Factory<SportHistoryViewModel> {
  private final Provider<TaskGetSportTotal> mTaskGetSportTotalProvider;

  private final Provider<TaskGetSportHistory> mTaskGetSportHistoryProvider;

  public SportHistoryViewModel_Factory(
      Provider<TaskGetSportTotal> mTaskGetSportTotalProvider,
      Provider<TaskGetSportHistory> mTaskGetSportHistoryProvider) {
    this.mTaskGetSportTotalProvider = mTaskGetSportTotalProvider;
    this.mTaskGetSportHistoryProvider = mTaskGetSportHistoryProvider;
  }

  @Override
  public SportHistoryViewModel get() {
    return provideInstance(mTaskGetSportTotalProvider, mTaskGetSportHistoryProvider);
  }

  /**
   * Construction comes first and injection second, because the two task fields are set on an
   * existing instance rather than passed to the constructor.
   */
  public static SportHistoryViewModel provideInstance(
      Provider<TaskGetSportTotal> mTaskGetSportTotalProvider,
      Provider<TaskGetSportHistory> mTaskGetSportHistoryProvider) {
    SportHistoryViewModel instance = new SportHistoryViewModel();
    SportHistoryViewModel_MembersInjector.injectMTaskGetSportTotal(instance, mTaskGetSportTotalProvider.get());
    SportHistoryViewModel_MembersInjector.injectMTaskGetSportHistory(instance, mTaskGetSportHistoryProvider.get());
    return instance;
  }

  public static SportHistoryViewModel_Factory create(
      Provider<TaskGetSportTotal> mTaskGetSportTotalProvider,
      Provider<TaskGetSportHistory> mTaskGetSportHistoryProvider) {
    return new SportHistoryViewModel_Factory(mTaskGetSportTotalProvider, mTaskGetSportHistoryProvider);
  }

  /**
   * Returns an instance with both task fields still null; they must be set before any load method
   * runs.
   */
  public static SportHistoryViewModel newSportHistoryViewModel() {
    return new SportHistoryViewModel();
  }
}
