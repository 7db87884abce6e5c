/*
 * Registers a Dagger-Android subcomponent that performs field injection for AlarmListActivity,
 * reachable through the class-keyed injector map.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.alarm.AlarmListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideAlarmListActivity.AlarmListActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideAlarmListActivity {
  private UserComponentExtensionModule_ProvideAlarmListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AlarmListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlarmListActivitySubcomponent.Builder builder);

  /**
   * ActivityScope makes scoped bindings last for one subcomponent, which means one injected
   * activity instance.
   */
  @ActivityScope
  @Subcomponent
  public interface AlarmListActivitySubcomponent extends AndroidInjector<AlarmListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AlarmListActivity> {}
  }
}
