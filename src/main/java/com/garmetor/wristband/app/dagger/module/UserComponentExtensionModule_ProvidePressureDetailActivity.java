/*
 * Arranges injection for PressureDetailActivity: a map entry keyed by that class supplies a
 * subcomponent builder, and the subcomponent injects the activity once built.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.main.PressureDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvidePressureDetailActivity.PressureDetailActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvidePressureDetailActivity {
  /**
   * Never instantiated; only the declarations are read.
   */
  private UserComponentExtensionModule_ProvidePressureDetailActivity() {}

  /**
   * If another module in the same component also maps PressureDetailActivity's class, Dagger
   * rejects the duplicate key at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(PressureDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PressureDetailActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface PressureDetailActivitySubcomponent extends AndroidInjector<PressureDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PressureDetailActivity> {}
  }
}
