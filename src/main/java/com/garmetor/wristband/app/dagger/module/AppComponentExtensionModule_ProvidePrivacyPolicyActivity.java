/*
 * Dagger module that gives PrivacyPolicyActivity an activity-scoped injector subcomponent. The
 * subcomponent's builder is contributed to the injector-factory map under the activity's class,
 * and dagger.android reads that map to inject the activity.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.account.PrivacyPolicyActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppComponentExtensionModule_ProvidePrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent.class)
public abstract class AppComponentExtensionModule_ProvidePrivacyPolicyActivity {
  private AppComponentExtensionModule_ProvidePrivacyPolicyActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PrivacyPolicyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrivacyPolicyActivitySubcomponent.Builder builder);

  /**
   * This subcomponent is built once per injected PrivacyPolicyActivity. Its ActivityScope bindings
   * live only as long as that one injection graph.
   */
  @Subcomponent
  @ActivityScope
  public interface PrivacyPolicyActivitySubcomponent extends AndroidInjector<PrivacyPolicyActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrivacyPolicyActivity> {}
  }
}
