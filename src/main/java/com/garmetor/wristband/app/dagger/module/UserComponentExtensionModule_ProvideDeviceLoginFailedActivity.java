/*
 * Declares the subcomponent that injects DeviceLoginFailedActivity and binds its builder, keyed by
 * the activity class, into the map used by Dagger-Android.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.main.DeviceLoginFailedActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideDeviceLoginFailedActivity.DeviceLoginFailedActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideDeviceLoginFailedActivity {
  /**
   * The module cannot be instantiated; it exists only so Dagger can read its abstract binding and
   * subcomponent list.
   */
  private UserComponentExtensionModule_ProvideDeviceLoginFailedActivity() {}

  /**
   * A lookup by DeviceLoginFailedActivity.class returns this builder, which builds the
   * subcomponent that injects the activity.
   */
  @Binds
  @IntoMap
  @ClassKey(DeviceLoginFailedActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeviceLoginFailedActivitySubcomponent.Builder builder);

  /**
   * ActivityScope ties scoped objects to one DeviceLoginFailedActivity instance.
   */
  @ActivityScope
  @Subcomponent
  public interface DeviceLoginFailedActivitySubcomponent extends AndroidInjector<DeviceLoginFailedActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeviceLoginFailedActivity> {}
  }
}
