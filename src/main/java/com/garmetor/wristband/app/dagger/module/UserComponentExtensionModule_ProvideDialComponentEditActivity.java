/*
 * Lets dagger.android inject DialComponentEditActivity. The module declares a subcomponent for
 * that activity and puts the subcomponent's builder into the map of injector factories, keyed by
 * the activity class. When the activity asks to be injected, the dispatching injector looks up
 * that key.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.dial.component.DialComponentEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideDialComponentEditActivity.DialComponentEditActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideDialComponentEditActivity {
  private UserComponentExtensionModule_ProvideDialComponentEditActivity() {}

  /**
   * The builder is an AndroidInjector.Factory, so its create call seeds the activity instance and
   * then builds the subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(DialComponentEditActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialComponentEditActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface DialComponentEditActivitySubcomponent extends AndroidInjector<DialComponentEditActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DialComponentEditActivity> {}
  }
}
