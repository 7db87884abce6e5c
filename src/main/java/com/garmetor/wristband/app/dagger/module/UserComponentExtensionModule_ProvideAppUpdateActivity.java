/*
 * Declares the injector subcomponent for AppUpdateActivity and enters its builder into the
 * class-keyed map that Dagger-Android searches when injecting that activity.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.AppUpdateActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideAppUpdateActivity.AppUpdateActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideAppUpdateActivity {
  private UserComponentExtensionModule_ProvideAppUpdateActivity() {}

  /**
   * The map key is the concrete class, so a subclass of AppUpdateActivity does not match this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AppUpdateActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppUpdateActivitySubcomponent.Builder builder);

  /**
   * Objects scoped to ActivityScope are created once per subcomponent, so one copy exists per
   * injected activity.
   */
  @ActivityScope
  @Subcomponent
  public interface AppUpdateActivitySubcomponent extends AndroidInjector<AppUpdateActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AppUpdateActivity> {}
  }
}
