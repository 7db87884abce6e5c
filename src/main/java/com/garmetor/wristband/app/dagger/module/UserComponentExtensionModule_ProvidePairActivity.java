/*
 * Sets up injection of PairActivity: the class-keyed map entry yields a subcomponent builder, and
 * the resulting subcomponent injects the activity's members.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.dagger.module.uimodule.PairActivityModule;
import com.garmetor.wristband.app.ui.setting.PairActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvidePairActivity.PairActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvidePairActivity {
  private UserComponentExtensionModule_ProvidePairActivity() {}

  /**
   * Binds the builder into the factory map under PairActivity's class.
   */
  @Binds
  @IntoMap
  @ClassKey(PairActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PairActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(modules = PairActivityModule.class)
  public interface PairActivitySubcomponent extends AndroidInjector<PairActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PairActivity> {}
  }
}
