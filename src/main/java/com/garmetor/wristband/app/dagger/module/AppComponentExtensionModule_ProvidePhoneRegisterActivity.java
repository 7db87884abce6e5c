/*
 * Dagger module that gives PhoneRegisterActivity an activity-scoped injector subcomponent. It adds
 * the subcomponent's builder to the injector-factory map, keyed by the activity class, so
 * dagger.android can inject the activity.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.account.PhoneRegisterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppComponentExtensionModule_ProvidePhoneRegisterActivity.PhoneRegisterActivitySubcomponent.class)
public abstract class AppComponentExtensionModule_ProvidePhoneRegisterActivity {
  private AppComponentExtensionModule_ProvidePhoneRegisterActivity() {}

  /**
   * Lookups use the exact class as key. A class that extends PhoneRegisterActivity would not match
   * this binding.
   */
  @Binds
  @IntoMap
  @ClassKey(PhoneRegisterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhoneRegisterActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface PhoneRegisterActivitySubcomponent extends AndroidInjector<PhoneRegisterActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhoneRegisterActivity> {}
  }
}
