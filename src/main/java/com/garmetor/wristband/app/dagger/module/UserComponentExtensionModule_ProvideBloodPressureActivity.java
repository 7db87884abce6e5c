/*
 * Adds BloodPressureActivity to the class-keyed injector map by declaring a subcomponent for it
 * and binding that subcomponent's builder as the factory.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.main.BloodPressureActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideBloodPressureActivity.BloodPressureActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideBloodPressureActivity {
  private UserComponentExtensionModule_ProvideBloodPressureActivity() {}

  /**
   * The builder serves as the AndroidInjector.Factory, so injection builds the subcomponent
   * through it and then fills the activity's fields.
   */
  @Binds
  @IntoMap
  @ClassKey(BloodPressureActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BloodPressureActivitySubcomponent.Builder builder);

  /**
   * A new subcomponent is made for each injection, so scoped objects are not shared across
   * BloodPressureActivity instances.
   */
  @ActivityScope
  @Subcomponent
  public interface BloodPressureActivitySubcomponent extends AndroidInjector<BloodPressureActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BloodPressureActivity> {}
  }
}
