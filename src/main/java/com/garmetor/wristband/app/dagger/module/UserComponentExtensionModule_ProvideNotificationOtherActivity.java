/*
 * Registers how NotificationOtherActivity gets its dependencies: a class-keyed map entry leads to
 * a subcomponent builder, which takes the activity instance and injects its members.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.device.NotificationOtherActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideNotificationOtherActivity.NotificationOtherActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideNotificationOtherActivity {
  private UserComponentExtensionModule_ProvideNotificationOtherActivity() {}

  /**
   * The builder can be the map value because AndroidInjector.Builder implements
   * AndroidInjector.Factory; a second entry with the same class key in one component fails the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationOtherActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationOtherActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface NotificationOtherActivitySubcomponent
      extends AndroidInjector<NotificationOtherActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationOtherActivity> {}
  }
}
