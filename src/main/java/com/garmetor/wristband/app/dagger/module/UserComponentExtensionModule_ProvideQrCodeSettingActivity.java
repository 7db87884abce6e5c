/*
 * Provides dagger.android injection for QrCodeSettingActivity: lookup by the activity's class
 * returns a builder, which creates a subcomponent that injects the activity.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.device.QrCodeSettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideQrCodeSettingActivity.QrCodeSettingActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideQrCodeSettingActivity {
  private UserComponentExtensionModule_ProvideQrCodeSettingActivity() {}

  /**
   * The builder qualifies as the map value since AndroidInjector.Builder implements
   * AndroidInjector.Factory for the same activity type.
   */
  @Binds
  @IntoMap
  @ClassKey(QrCodeSettingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QrCodeSettingActivitySubcomponent.Builder builder);

  /**
   * ActivityScope bindings are held per subcomponent, so one copy exists per activity instance.
   */
  @ActivityScope
  @Subcomponent
  public interface QrCodeSettingActivitySubcomponent extends AndroidInjector<QrCodeSettingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QrCodeSettingActivity> {}
  }
}
