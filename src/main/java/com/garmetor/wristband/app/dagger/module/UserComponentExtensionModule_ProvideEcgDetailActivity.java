/*
 * Registers an injection path for EcgDetailActivity with dagger.android. The subcomponent declared
 * in this module performs the injection. The class-keyed map binding lets the dispatching injector
 * reach its builder from the activity's class.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.main.EcgDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideEcgDetailActivity.EcgDetailActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideEcgDetailActivity {
  /**
   * The constructor is private so the abstract module class cannot be instantiated from outside.
   */
  private UserComponentExtensionModule_ProvideEcgDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EcgDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EcgDetailActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface EcgDetailActivitySubcomponent extends AndroidInjector<EcgDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EcgDetailActivity> {}
  }
}
