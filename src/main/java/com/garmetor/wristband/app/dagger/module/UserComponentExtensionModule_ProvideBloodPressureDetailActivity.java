/*
 * Dagger-Android module that lets BloodPressureDetailActivity be injected. It declares that
 * activity's subcomponent and puts its builder into the map of injector factories under the
 * activity class.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.main.BloodPressureDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideBloodPressureDetailActivity.BloodPressureDetailActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideBloodPressureDetailActivity {
  /**
   * The private constructor means this module is never instantiated; Dagger reads only its
   * abstract binding.
   */
  private UserComponentExtensionModule_ProvideBloodPressureDetailActivity() {}

  /**
   * The class key must match the runtime class of the activity being injected for this builder to
   * be chosen.
   */
  @Binds
  @IntoMap
  @ClassKey(BloodPressureDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BloodPressureDetailActivitySubcomponent.Builder builder);

  /**
   * ActivityScope bindings live for the one activity instance this subcomponent injects.
   */
  @ActivityScope
  @Subcomponent
  public interface BloodPressureDetailActivitySubcomponent extends AndroidInjector<BloodPressureDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BloodPressureDetailActivity> {}
  }
}
