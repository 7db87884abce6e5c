/*
 * Dagger module that gives SplashActivity an activity-scoped injector subcomponent. It contributes
 * the subcomponent's builder to the class-keyed injector-factory map that dagger.android uses to
 * inject the activity.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.main.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppComponentExtensionModule_ProvideSplashActivity.SplashActivitySubcomponent.class)
public abstract class AppComponentExtensionModule_ProvideSplashActivity {
  private AppComponentExtensionModule_ProvideSplashActivity() {}

  /**
   * The builder serves as the factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory. The map key is exactly SplashActivity.class.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
