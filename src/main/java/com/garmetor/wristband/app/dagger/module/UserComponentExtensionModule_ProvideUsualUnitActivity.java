/*
 * Registers an injector for UsualUnitActivity by placing the Builder of its nested subcomponent
 * into the class-keyed factory map; at injection time the matching Builder receives the activity
 * instance and produces a subcomponent whose inject call fills the activity's fields.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.UsualUnitActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserComponentExtensionModule_ProvideUsualUnitActivity.UsualUnitActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideUsualUnitActivity {
  private UserComponentExtensionModule_ProvideUsualUnitActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(UsualUnitActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UsualUnitActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface UsualUnitActivitySubcomponent
      extends AndroidInjector<UsualUnitActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UsualUnitActivity> {
    }
  }
}
