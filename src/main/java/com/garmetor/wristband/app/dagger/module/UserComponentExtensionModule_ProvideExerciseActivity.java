/*
 * Registers ExerciseActivity with dagger.android. A subcomponent injects the activity, and its
 * builder is bound into the injector-factory map under the ExerciseActivity class key.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.main.ExerciseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideExerciseActivity.ExerciseActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideExerciseActivity {
  private UserComponentExtensionModule_ProvideExerciseActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ExerciseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExerciseActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface ExerciseActivitySubcomponent extends AndroidInjector<ExerciseActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ExerciseActivity> {}
  }
}
