/*
 * Registers the injector for SportHistoryActivity: lookup by class returns the builder bound here,
 * and its subcomponent injects the activity once built.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.sport.SportHistoryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideSportHistoryActivity.SportHistoryActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideSportHistoryActivity {
  private UserComponentExtensionModule_ProvideSportHistoryActivity() {}

  /**
   * This works because AndroidInjector.Builder implements AndroidInjector.Factory, so the builder
   * fits the map's value type.
   */
  @Binds
  @IntoMap
  @ClassKey(SportHistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SportHistoryActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface SportHistoryActivitySubcomponent extends AndroidInjector<SportHistoryActivity> {
    /**
     * Create seeds the activity so it is bindable inside the subcomponent, then builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SportHistoryActivity> {}
  }
}
