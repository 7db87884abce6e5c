/*
 * Ties SedentaryActivity into dagger.android: a class-keyed factory builds one subcomponent for
 * each activity instance and injects that instance's members through it.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.device.SedentaryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent on the module attaches it under the installing component.
 */
@Module(subcomponents = UserComponentExtensionModule_ProvideSedentaryActivity.SedentaryActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideSedentaryActivity {
  private UserComponentExtensionModule_ProvideSedentaryActivity() {}

  /**
   * Binds the builder under SedentaryActivity's class in the factory map; a duplicate of that key
   * fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SedentaryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SedentaryActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface SedentaryActivitySubcomponent extends AndroidInjector<SedentaryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SedentaryActivity> {}
  }
}
