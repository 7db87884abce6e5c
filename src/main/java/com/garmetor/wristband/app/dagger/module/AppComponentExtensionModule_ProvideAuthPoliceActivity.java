/*
 * Dagger module that lets dagger.android inject AuthPoliceActivity. It declares an activity-scoped
 * subcomponent for that activity and adds the subcomponent's builder to the class-keyed map of
 * injector factories.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.main.AuthPoliceActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppComponentExtensionModule_ProvideAuthPoliceActivity.AuthPoliceActivitySubcomponent.class)
public abstract class AppComponentExtensionModule_ProvideAuthPoliceActivity {
  private AppComponentExtensionModule_ProvideAuthPoliceActivity() {}

  /**
   * The builder can be bound as the factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory. The key is the exact class, so a subclass finds no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(AuthPoliceActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthPoliceActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface AuthPoliceActivitySubcomponent extends AndroidInjector<AuthPoliceActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AuthPoliceActivity> {}
  }
}
