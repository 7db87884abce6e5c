/*
 * Dagger module that binds FindPwdActivity to its own activity-scoped subcomponent. It adds the
 * subcomponent's builder to the class-keyed injector-factory map that dagger.android uses to
 * inject activities.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.account.FindPwdActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppComponentExtensionModule_ProvideFindPwdActivity.FindPwdActivitySubcomponent.class)
public abstract class AppComponentExtensionModule_ProvideFindPwdActivity {
  /**
   * The private constructor keeps the module from being created. The module only holds abstract
   * bindings.
   */
  private AppComponentExtensionModule_ProvideFindPwdActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FindPwdActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FindPwdActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface FindPwdActivitySubcomponent extends AndroidInjector<FindPwdActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FindPwdActivity> {}
  }
}
