/*
 * Lets DrinkWaterActivity receive its dependencies through dagger.android. The module names an
 * activity-scoped subcomponent and places that subcomponent's builder in the factory map under
 * DrinkWaterActivity.class.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.device.DrinkWaterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideDrinkWaterActivity.DrinkWaterActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideDrinkWaterActivity {
  private UserComponentExtensionModule_ProvideDrinkWaterActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DrinkWaterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DrinkWaterActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface DrinkWaterActivitySubcomponent extends AndroidInjector<DrinkWaterActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DrinkWaterActivity> {}
  }
}
