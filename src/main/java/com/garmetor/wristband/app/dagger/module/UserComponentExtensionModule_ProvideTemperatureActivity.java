/*
 * Makes TemperatureActivity injectable: the abstract binding puts the Builder of the nested
 * subcomponent into a map keyed by TemperatureActivity.class, and when that activity requests
 * injection the Builder is seeded with the activity and built into an injector for it.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.main.TemperatureActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserComponentExtensionModule_ProvideTemperatureActivity.TemperatureActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideTemperatureActivity {
  private UserComponentExtensionModule_ProvideTemperatureActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(TemperatureActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TemperatureActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface TemperatureActivitySubcomponent
      extends AndroidInjector<TemperatureActivity> {
    /**
     * The seed and build methods come from AndroidInjector.Builder, so no members are declared
     * here.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TemperatureActivity> {
    }
  }
}
