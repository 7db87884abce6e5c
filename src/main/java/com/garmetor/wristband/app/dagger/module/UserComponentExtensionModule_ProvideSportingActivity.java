/*
 * Wires SportingActivity into dagger.android injection by declaring an activity-scoped
 * subcomponent for it and binding that subcomponent's Builder, under the SportingActivity class
 * key, into the map of injector factories the dispatching injector reads.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.sport.SportingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserComponentExtensionModule_ProvideSportingActivity.SportingActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideSportingActivity {
  private UserComponentExtensionModule_ProvideSportingActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(SportingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SportingActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface SportingActivitySubcomponent
      extends AndroidInjector<SportingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SportingActivity> {
    }
  }
}
