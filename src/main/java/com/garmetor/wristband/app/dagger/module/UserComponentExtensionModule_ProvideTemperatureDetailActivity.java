/*
 * Declares how TemperatureDetailActivity gets injected: one activity-scoped subcomponent per
 * activity instance, reached through its Builder, which is bound under the activity's class key
 * into the injector-factory map that the other activity modules also contribute to.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.main.TemperatureDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserComponentExtensionModule_ProvideTemperatureDetailActivity.TemperatureDetailActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideTemperatureDetailActivity {
  private UserComponentExtensionModule_ProvideTemperatureDetailActivity() {
  }

  /**
   * The key TemperatureDetailActivity.class is what the lookup matches against the running
   * activity's class.
   */
  @Binds
  @IntoMap
  @ClassKey(TemperatureDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TemperatureDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface TemperatureDetailActivitySubcomponent
      extends AndroidInjector<TemperatureDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TemperatureDetailActivity> {
    }
  }
}
