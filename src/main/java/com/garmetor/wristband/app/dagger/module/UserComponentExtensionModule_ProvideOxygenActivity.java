/*
 * Wires OxygenActivity into dagger.android injection: its class maps to a factory that builds a
 * fresh subcomponent for each activity and injects the activity through it.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.main.OxygenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideOxygenActivity.OxygenActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideOxygenActivity {
  private UserComponentExtensionModule_ProvideOxygenActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OxygenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OxygenActivitySubcomponent.Builder builder);

  /**
   * Bindings marked ActivityScope are shared within one subcomponent instance, so they live as
   * long as the activity that seeded it.
   */
  @ActivityScope
  @Subcomponent
  public interface OxygenActivitySubcomponent extends AndroidInjector<OxygenActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OxygenActivity> {}
  }
}
