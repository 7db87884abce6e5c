/*
 * Sets the task field of an existing SportGoalViewModel: injectMembers takes a task from the
 * provider on each call and passes it to the static setter, which the factory also calls after
 * construction.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.domain.sport.TaskSetSportGoal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportGoalViewModel_MembersInjector implements MembersInjector<SportGoalViewModel> {
  private final Provider<TaskSetSportGoal> mTaskSetSportGoalProvider;

  public SportGoalViewModel_MembersInjector(Provider<TaskSetSportGoal> mTaskSetSportGoalProvider) {
    this.mTaskSetSportGoalProvider = mTaskSetSportGoalProvider;
  }

  public static MembersInjector<SportGoalViewModel> create(
      Provider<TaskSetSportGoal> mTaskSetSportGoalProvider) {
    return new SportGoalViewModel_MembersInjector(mTaskSetSportGoalProvider);
  }

  @Override
  public void injectMembers(SportGoalViewModel instance) {
    injectMTaskSetSportGoal(instance, mTaskSetSportGoalProvider.get());
  }

  /**
   * Assigns the package-visible field directly, replacing any task set earlier.
   */
  public static void injectMTaskSetSportGoal(
      SportGoalViewModel instance, TaskSetSportGoal mTaskSetSportGoal) {
    instance.mTaskSetSportGoal = mTaskSetSportGoal;
  }
}
