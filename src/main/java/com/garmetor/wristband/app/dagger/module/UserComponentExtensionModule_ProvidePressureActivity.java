/*
 * Connects PressureActivity to dagger.android: the class key picks the builder bound here, which
 * creates a subcomponent holding the activity and injects its fields.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.main.PressureActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvidePressureActivity.PressureActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvidePressureActivity {
  private UserComponentExtensionModule_ProvidePressureActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PressureActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PressureActivitySubcomponent.Builder builder);

  /**
   * One subcomponent per activity instance defines the ActivityScope lifetime.
   */
  @ActivityScope
  @Subcomponent
  public interface PressureActivitySubcomponent extends AndroidInjector<PressureActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PressureActivity> {}
  }
}
