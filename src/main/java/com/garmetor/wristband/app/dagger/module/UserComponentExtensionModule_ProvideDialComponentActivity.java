/*
 * Dagger-Android module that lets DialComponentActivity receive field injection through its own
 * subcomponent, whose builder is mapped under the activity class.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.dial.component.DialComponentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideDialComponentActivity.DialComponentActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideDialComponentActivity {
  private UserComponentExtensionModule_ProvideDialComponentActivity() {}

  /**
   * Binds exposes the subcomponent builder as the map's AndroidInjector.Factory, so no separate
   * factory class is needed.
   */
  @Binds
  @IntoMap
  @ClassKey(DialComponentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialComponentActivitySubcomponent.Builder builder);

  /**
   * Each DialComponentActivity gets a new subcomponent, so ActivityScope objects are not shared
   * between instances.
   */
  @ActivityScope
  @Subcomponent
  public interface DialComponentActivitySubcomponent extends AndroidInjector<DialComponentActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DialComponentActivity> {}
  }
}
