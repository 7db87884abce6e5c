/*
 * Lets SportPushActivity receive its dependencies: the nested subcomponent performs the injection,
 * and its Builder is bound into a class-keyed map so a dispatching injector can look it up by the
 * activity's class and build a fresh subcomponent for each instance.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.sportpush.SportPushActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserComponentExtensionModule_ProvideSportPushActivity.SportPushActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideSportPushActivity {
  private UserComponentExtensionModule_ProvideSportPushActivity() {
  }

  /**
   * Removing this entry leaves SportPushActivity with no factory in the map, so its injection
   * request fails.
   */
  @Binds
  @IntoMap
  @ClassKey(SportPushActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SportPushActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface SportPushActivitySubcomponent
      extends AndroidInjector<SportPushActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SportPushActivity> {
    }
  }
}
