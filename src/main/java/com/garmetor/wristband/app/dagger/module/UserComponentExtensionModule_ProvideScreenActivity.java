/*
 * Routes injection of ScreenActivity: the factory stored under its class key builds a subcomponent
 * that receives the activity and supplies its dependencies.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.device.ScreenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideScreenActivity.ScreenActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideScreenActivity {
  /**
   * Private because the module only holds abstract declarations and Dagger never creates it.
   */
  private UserComponentExtensionModule_ProvideScreenActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScreenActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface ScreenActivitySubcomponent extends AndroidInjector<ScreenActivity> {
    /**
     * Seeding makes the activity itself available as a binding inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScreenActivity> {}
  }
}
