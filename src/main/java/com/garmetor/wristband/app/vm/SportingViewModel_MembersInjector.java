/*
 * Injects the goal task into an existing SportingViewModel: injectMembers takes a value from the
 * stored provider and passes it to the static setter, which the factory also uses without building
 * an injector.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.domain.sport.TaskGetSportGoal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportingViewModel_MembersInjector implements MembersInjector<SportingViewModel> {
  private final Provider<TaskGetSportGoal> mTaskGetSportGoalProvider;

  public SportingViewModel_MembersInjector(Provider<TaskGetSportGoal> mTaskGetSportGoalProvider) {
    this.mTaskGetSportGoalProvider = mTaskGetSportGoalProvider;
  }

  public static MembersInjector<SportingViewModel> create(
      Provider<TaskGetSportGoal> mTaskGetSportGoalProvider) {
    return new SportingViewModel_MembersInjector(mTaskGetSportGoalProvider);
  }

  @Override
  public void injectMembers(SportingViewModel instance) {
    injectMTaskGetSportGoal(instance, mTaskGetSportGoalProvider.get());
  }

  public static void injectMTaskGetSportGoal(SportingViewModel instance,
      TaskGetSportGoal mTaskGetSportGoal) {
    // Assignment is possible because the field is package-private and this class is in the same
    // package.
    instance.mTaskGetSportGoal = mTaskGetSportGoal;
  }
}
