/*
 * Hooks WarnBloodPressureActivity into dagger.android: its subcomponent injects the activity, and
 * the abstract bindAndroidInjectorFactory method contributes that subcomponent's Builder to the
 * map of injector factories under WarnBloodPressureActivity.class, so the activity can be injected
 * without naming its component directly.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.device.WarnBloodPressureActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserComponentExtensionModule_ProvideWarnBloodPressureActivity.WarnBloodPressureActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideWarnBloodPressureActivity {
  private UserComponentExtensionModule_ProvideWarnBloodPressureActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(WarnBloodPressureActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WarnBloodPressureActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface WarnBloodPressureActivitySubcomponent
      extends AndroidInjector<WarnBloodPressureActivity> {
    /**
     * Left empty: seeding the activity and building the subcomponent are inherited from
     * AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WarnBloodPressureActivity> {
    }
  }
}
