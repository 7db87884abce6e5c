/*
 * Dagger module that gives LoginRegisterActivity an activity-scoped injector subcomponent. The
 * subcomponent's builder is placed in the class-keyed injector-factory map, where dagger.android
 * finds it when the activity asks to be injected.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.account.LoginRegisterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppComponentExtensionModule_ProvideLoginRegisterActivity.LoginRegisterActivitySubcomponent.class)
public abstract class AppComponentExtensionModule_ProvideLoginRegisterActivity {
  private AppComponentExtensionModule_ProvideLoginRegisterActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoginRegisterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginRegisterActivitySubcomponent.Builder builder);

  /**
   * A new instance of this subcomponent is built for each injected LoginRegisterActivity. Its
   * ActivityScope bindings are therefore not shared between two open copies of the screen.
   */
  @Subcomponent
  @ActivityScope
  public interface LoginRegisterActivitySubcomponent extends AndroidInjector<LoginRegisterActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginRegisterActivity> {}
  }
}
