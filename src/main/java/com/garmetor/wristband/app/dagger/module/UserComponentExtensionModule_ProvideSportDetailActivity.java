/*
 * Gives SportDetailActivity its dependencies: the factory mapped to the activity class builds a
 * subcomponent holding the instance and injects its fields.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.sport.SportDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideSportDetailActivity.SportDetailActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideSportDetailActivity {
  /**
   * Never instantiated by Dagger.
   */
  private UserComponentExtensionModule_ProvideSportDetailActivity() {}

  /**
   * A second entry for SportDetailActivity's class in the same component's map is a duplicate key
   * and fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SportDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SportDetailActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface SportDetailActivitySubcomponent extends AndroidInjector<SportDetailActivity> {
    /**
     * Seeds the activity before building.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SportDetailActivity> {}
  }
}
