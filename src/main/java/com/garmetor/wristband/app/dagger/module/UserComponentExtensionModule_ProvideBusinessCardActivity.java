/*
 * Declares the injector subcomponent of BusinessCardActivity and registers its builder in the
 * class-keyed map used by Dagger-Android to inject that activity.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.device.BusinessCardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideBusinessCardActivity.BusinessCardActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideBusinessCardActivity {
  private UserComponentExtensionModule_ProvideBusinessCardActivity() {}

  /**
   * Binds reuses the subcomponent builder as the map value instead of wrapping it in another
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(BusinessCardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BusinessCardActivitySubcomponent.Builder builder);

  /**
   * The subcomponent, and every ActivityScope object it creates, lasts as long as the
   * BusinessCardActivity it injects.
   */
  @ActivityScope
  @Subcomponent
  public interface BusinessCardActivitySubcomponent extends AndroidInjector<BusinessCardActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BusinessCardActivity> {}
  }
}
