/*
 * Adds TurnWristLightingActivity to the activities dagger.android can inject: an activity-scoped
 * subcomponent is declared for it, and the subcomponent's Builder, exposed as
 * AndroidInjector.Factory, is bound into a map under the activity's class.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.device.TurnWristLightingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserComponentExtensionModule_ProvideTurnWristLightingActivity.TurnWristLightingActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideTurnWristLightingActivity {
  private UserComponentExtensionModule_ProvideTurnWristLightingActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(TurnWristLightingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TurnWristLightingActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface TurnWristLightingActivitySubcomponent
      extends AndroidInjector<TurnWristLightingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TurnWristLightingActivity> {
    }
  }
}
