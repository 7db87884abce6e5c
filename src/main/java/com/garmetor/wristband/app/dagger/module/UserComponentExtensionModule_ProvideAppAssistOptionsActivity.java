/*
 * Dagger-Android module that gives AppAssistOptionsActivity its own injector subcomponent and
 * publishes that subcomponent's builder in the map of factories keyed by class.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.AppAssistOptionsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideAppAssistOptionsActivity.AppAssistOptionsActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideAppAssistOptionsActivity {
  /**
   * The module only holds abstract bindings, so the private constructor means it is never
   * instantiated.
   */
  private UserComponentExtensionModule_ProvideAppAssistOptionsActivity() {}

  /**
   * Binds binds the builder itself as the AndroidInjector.Factory, so no extra object is created
   * for the map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AppAssistOptionsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppAssistOptionsActivitySubcomponent.Builder builder);

  /**
   * The subcomponent is built per injection, so ActivityScope bindings are not shared between
   * activity instances.
   */
  @ActivityScope
  @Subcomponent
  public interface AppAssistOptionsActivitySubcomponent extends AndroidInjector<AppAssistOptionsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AppAssistOptionsActivity> {}
  }
}
