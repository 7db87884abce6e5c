/*
 * Supplies dagger.android injection for SportKeyguardActivity: the factory under its class builds
 * a subcomponent seeded with the activity and injects that activity's members.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.sport.SportKeyguardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here attaches it under the component that installs this module, giving
 * it the parent's bindings.
 */
@Module(subcomponents = UserComponentExtensionModule_ProvideSportKeyguardActivity.SportKeyguardActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideSportKeyguardActivity {
  private UserComponentExtensionModule_ProvideSportKeyguardActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SportKeyguardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SportKeyguardActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface SportKeyguardActivitySubcomponent
      extends AndroidInjector<SportKeyguardActivity> {
    /**
     * Create seeds the activity, then calls build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SportKeyguardActivity> {}
  }
}
