/*
 * Supplies the injection entry for WarnHeartRateActivity: a subcomponent scoped to the activity's
 * life, and a map binding from WarnHeartRateActivity.class to that subcomponent's Builder, which a
 * dispatching injector uses to create a new subcomponent each time the activity is injected.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.device.WarnHeartRateActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserComponentExtensionModule_ProvideWarnHeartRateActivity.WarnHeartRateActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideWarnHeartRateActivity {
  private UserComponentExtensionModule_ProvideWarnHeartRateActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(WarnHeartRateActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WarnHeartRateActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface WarnHeartRateActivitySubcomponent
      extends AndroidInjector<WarnHeartRateActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WarnHeartRateActivity> {
    }
  }
}
