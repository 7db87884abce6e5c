/*
 * Gives PregnancySettingActivity its dependencies through dagger.android: a factory keyed by the
 * activity class builds a subcomponent for each injected instance and injects it.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.wh.PregnancySettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent in the module makes it a child of the installing component, so that
 * component's bindings reach the activity.
 */
@Module(subcomponents = UserComponentExtensionModule_ProvidePregnancySettingActivity.PregnancySettingActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvidePregnancySettingActivity {
  private UserComponentExtensionModule_ProvidePregnancySettingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PregnancySettingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PregnancySettingActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface PregnancySettingActivitySubcomponent
      extends AndroidInjector<PregnancySettingActivity> {
    /**
     * Built once for each activity instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PregnancySettingActivity> {}
  }
}
