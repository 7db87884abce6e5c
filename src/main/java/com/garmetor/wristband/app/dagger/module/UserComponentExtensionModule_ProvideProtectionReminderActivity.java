/*
 * Enables member injection for ProtectionReminderActivity: its class is the key to a factory
 * entry, and that factory builds a subcomponent seeded with the activity.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.device.ProtectionReminderActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent listed here becomes a child of whatever component installs this module,
 * inheriting that component's bindings.
 */
@Module(subcomponents = UserComponentExtensionModule_ProvideProtectionReminderActivity.ProtectionReminderActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideProtectionReminderActivity {
  private UserComponentExtensionModule_ProvideProtectionReminderActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ProtectionReminderActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProtectionReminderActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface ProtectionReminderActivitySubcomponent
      extends AndroidInjector<ProtectionReminderActivity> {
    /**
     * Its create method seeds the activity instance and then calls build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProtectionReminderActivity> {}
  }
}
