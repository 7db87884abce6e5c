/*
 * Wires SportGoalSettingActivity for dagger.android injection: its class keys a factory whose
 * subcomponent is seeded with the activity and then injects it.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.sport.SportGoalSettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent declared here is a child of the component that installs this module and may use
 * its bindings.
 */
@Module(subcomponents = UserComponentExtensionModule_ProvideSportGoalSettingActivity.SportGoalSettingActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideSportGoalSettingActivity {
  private UserComponentExtensionModule_ProvideSportGoalSettingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SportGoalSettingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SportGoalSettingActivitySubcomponent.Builder builder);

  /**
   * ActivityScope bindings are shared per built subcomponent, that is, per activity.
   */
  @ActivityScope
  @Subcomponent
  public interface SportGoalSettingActivitySubcomponent
      extends AndroidInjector<SportGoalSettingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SportGoalSettingActivity> {}
  }
}
