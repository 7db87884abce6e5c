/*
 * Dagger-Android wiring for AlarmDetailActivity. It declares a subcomponent that injects that
 * activity and adds the subcomponent's builder to the map of injector factories keyed by class.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.alarm.AlarmDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideAlarmDetailActivity.AlarmDetailActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideAlarmDetailActivity {
  private UserComponentExtensionModule_ProvideAlarmDetailActivity() {}

  /**
   * When injection is requested for an AlarmDetailActivity, its class key selects this builder,
   * which creates a fresh subcomponent for that instance.
   */
  @Binds
  @IntoMap
  @ClassKey(AlarmDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlarmDetailActivitySubcomponent.Builder builder);

  /**
   * Bindings scoped to ActivityScope live exactly as long as this subcomponent.
   */
  @ActivityScope
  @Subcomponent
  public interface AlarmDetailActivitySubcomponent extends AndroidInjector<AlarmDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AlarmDetailActivity> {}
  }
}
