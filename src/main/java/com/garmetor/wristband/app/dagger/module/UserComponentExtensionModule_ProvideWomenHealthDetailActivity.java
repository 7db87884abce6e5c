/*
 * Registers WomenHealthDetailActivity for injection through dagger.android, pairing an
 * activity-scoped subcomponent that injects the activity with a class-keyed map binding that
 * exposes the subcomponent's Builder as the injector factory for that class.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.wh.WomenHealthDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserComponentExtensionModule_ProvideWomenHealthDetailActivity.WomenHealthDetailActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideWomenHealthDetailActivity {
  private UserComponentExtensionModule_ProvideWomenHealthDetailActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(WomenHealthDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WomenHealthDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface WomenHealthDetailActivitySubcomponent
      extends AndroidInjector<WomenHealthDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WomenHealthDetailActivity> {
    }
  }
}
