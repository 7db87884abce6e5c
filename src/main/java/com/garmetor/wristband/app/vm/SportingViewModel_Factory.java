/*
 * Creates SportingViewModel instances from one provider of the goal task; each get() constructs a
 * new view model and sets its task field through SportingViewModel_MembersInjector.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.domain.sport.TaskGetSportGoal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportingViewModel_Factory implements Factory<SportingViewModel> {
  private final Provider<TaskGetSportGoal> mTaskGetSportGoalProvider;

  public SportingViewModel_Factory(Provider<TaskGetSportGoal> mTaskGetSportGoalProvider) {
    this.mTaskGetSportGoalProvider = mTaskGetSportGoalProvider;
  }

  @Override
  public SportingViewModel get() {
    return provideInstance(mTaskGetSportGoalProvider);
  }

  public static SportingViewModel provideInstance(
      Provider<TaskGetSportGoal> mTaskGetSportGoalProvider) {
    // The provider is asked once per instance, after the no-argument constructor runs.
    SportingViewModel instance = new SportingViewModel();
    SportingViewModel_MembersInjector.injectMTaskGetSportGoal(instance, mTaskGetSportGoalProvider.get());
    return instance;
  }

  public static SportingViewModel_Factory create(
      Provider<TaskGetSportGoal> mTaskGetSportGoalProvider) {
    return new SportingViewModel_Factory(mTaskGetSportGoalProvider);
  }

  /**
   * Leaves mTaskGetSportGoal null, so doGetSportTotal cannot run until the task is set.
   */
  public static SportingViewModel newSportingViewModel() {
    return new SportingViewModel();
  }
}
