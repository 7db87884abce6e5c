/*
 * Builds SportGoalViewModel instances for dependency injection: provideInstance constructs the
 * view model, then sets its task field to the object the provider returns, so the task is ready
 * before any call to doSetSportTotal.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.domain.sport.TaskSetSportGoal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportGoalViewModel_Factory implements Factory<SportGoalViewModel> {
  private final Provider<TaskSetSportGoal> mTaskSetSportGoalProvider;

  public SportGoalViewModel_Factory(Provider<TaskSetSportGoal> mTaskSetSportGoalProvider) {
    this.mTaskSetSportGoalProvider = mTaskSetSportGoalProvider;
  }

  @Override
  public SportGoalViewModel get() {
    return provideInstance(mTaskSetSportGoalProvider);
  }

  public static SportGoalViewModel provideInstance(
      Provider<TaskSetSportGoal> mTaskSetSportGoalProvider) {
    SportGoalViewModel instance = new SportGoalViewModel();
    SportGoalViewModel_MembersInjector.injectMTaskSetSportGoal(instance, mTaskSetSportGoalProvider.get());
    return instance;
  }

  public static SportGoalViewModel_Factory create(
      Provider<TaskSetSportGoal> mTaskSetSportGoalProvider) {
    return new SportGoalViewModel_Factory(mTaskSetSportGoalProvider);
  }

  /**
   * Skips injection, leaving the task field null until something sets it.
   */
  public static SportGoalViewModel newSportGoalViewModel() {
    return new SportGoalViewModel();
  }
}
