/*
 * Dagger module that gives EmailRegisterActivity its own activity-scoped injector subcomponent.
 * The subcomponent is registered under the activity's class in the injector-factory map, which
 * dagger.android reads when the activity asks for injection.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.account.EmailRegisterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppComponentExtensionModule_ProvideEmailRegisterActivity.EmailRegisterActivitySubcomponent.class)
public abstract class AppComponentExtensionModule_ProvideEmailRegisterActivity {
  private AppComponentExtensionModule_ProvideEmailRegisterActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EmailRegisterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmailRegisterActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface EmailRegisterActivitySubcomponent extends AndroidInjector<EmailRegisterActivity> {
    /**
     * The builder seeds the subcomponent with the activity instance, so bindings inside the
     * subcomponent can depend on that EmailRegisterActivity.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EmailRegisterActivity> {}
  }
}
