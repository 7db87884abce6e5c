/*
 * Provides dagger.android injection for EcgHealthyReportActivity by declaring a subcomponent for
 * it. That subcomponent's builder is registered as the factory stored under the activity's class
 * in the injector map.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.main.EcgHealthyReportActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideEcgHealthyReportActivity.EcgHealthyReportActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideEcgHealthyReportActivity {
  private UserComponentExtensionModule_ProvideEcgHealthyReportActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EcgHealthyReportActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EcgHealthyReportActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface EcgHealthyReportActivitySubcomponent extends AndroidInjector<EcgHealthyReportActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EcgHealthyReportActivity> {}
  }
}
