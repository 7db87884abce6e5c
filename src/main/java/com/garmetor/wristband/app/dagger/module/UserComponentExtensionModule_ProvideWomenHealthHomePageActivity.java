/*
 * Connects WomenHealthHomePageActivity to dagger.android injection: the Builder of the nested
 * subcomponent is placed into the injector-factory map under the activity's class, so when the
 * activity is injected the Builder is given the activity, builds the subcomponent and injects its
 * fields.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.wh.WomenHealthHomePageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserComponentExtensionModule_ProvideWomenHealthHomePageActivity.WomenHealthHomePageActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideWomenHealthHomePageActivity {
  private UserComponentExtensionModule_ProvideWomenHealthHomePageActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(WomenHealthHomePageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WomenHealthHomePageActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface WomenHealthHomePageActivitySubcomponent
      extends AndroidInjector<WomenHealthHomePageActivity> {
    /**
     * No methods are declared; AndroidInjector.Builder provides everything the map lookup needs.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WomenHealthHomePageActivity> {
    }
  }
}
