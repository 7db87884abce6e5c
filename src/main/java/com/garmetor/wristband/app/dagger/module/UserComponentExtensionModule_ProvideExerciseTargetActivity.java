/*
 * Gives ExerciseTargetActivity a dagger.android injector. An activity-scoped subcomponent is
 * declared, and its builder is placed in the factory map keyed by ExerciseTargetActivity.class.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.ExerciseTargetActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * If no parent component installs this module, no factory is found for the activity and injecting
 * it fails at run time.
 */
@Module(subcomponents = UserComponentExtensionModule_ProvideExerciseTargetActivity.ExerciseTargetActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideExerciseTargetActivity {
  private UserComponentExtensionModule_ProvideExerciseTargetActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ExerciseTargetActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExerciseTargetActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface ExerciseTargetActivitySubcomponent extends AndroidInjector<ExerciseTargetActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ExerciseTargetActivity> {}
  }
}
