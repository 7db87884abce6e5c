/*
 * Hooks SleepActivity into dagger.android: the map entry under its class supplies a builder, and
 * each built subcomponent injects one activity instance.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.main.SleepActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent makes it a child of the installing component, so parent bindings reach
 * the activity.
 */
@Module(subcomponents = UserComponentExtensionModule_ProvideSleepActivity.SleepActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideSleepActivity {
  private UserComponentExtensionModule_ProvideSleepActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SleepActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SleepActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface SleepActivitySubcomponent extends AndroidInjector<SleepActivity> {
    /**
     * Create seeds the activity, then builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SleepActivity> {}
  }
}
