/*
 * Dagger module that gives LoginActivity an activity-scoped injector subcomponent. The
 * subcomponent's builder is stored in the injector-factory map under the activity's class, so
 * dagger.android can inject it.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.account.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppComponentExtensionModule_ProvideLoginActivity.LoginActivitySubcomponent.class)
public abstract class AppComponentExtensionModule_ProvideLoginActivity {
  private AppComponentExtensionModule_ProvideLoginActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    /**
     * The builder receives the LoginActivity instance as its seed, which makes that instance
     * available to the subcomponent's bindings.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
