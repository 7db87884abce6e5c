/*
 * Wires DialCustomActivity into dagger.android injection. A subcomponent for that activity is
 * declared, and its builder is bound into the class-keyed factory map. An injection request for
 * the activity then resolves to a new subcomponent that fills its injected members.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.dial.custom.DialCustomActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideDialCustomActivity.DialCustomActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideDialCustomActivity {
  private UserComponentExtensionModule_ProvideDialCustomActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DialCustomActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialCustomActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface DialCustomActivitySubcomponent extends AndroidInjector<DialCustomActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DialCustomActivity> {}
  }
}
