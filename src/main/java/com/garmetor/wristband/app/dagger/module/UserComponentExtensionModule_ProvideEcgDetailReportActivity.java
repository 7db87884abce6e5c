/*
 * Makes EcgDetailReportActivity injectable. The module attaches an activity-scoped subcomponent to
 * the installing component and binds its builder into the injector-factory map keyed by
 * EcgDetailReportActivity.class.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.main.EcgDetailReportActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideEcgDetailReportActivity.EcgDetailReportActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideEcgDetailReportActivity {
  private UserComponentExtensionModule_ProvideEcgDetailReportActivity() {}

  /**
   * The dispatching injector finds this factory by class and calls create with the activity; the
   * resulting subcomponent injects its members.
   */
  @Binds
  @IntoMap
  @ClassKey(EcgDetailReportActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EcgDetailReportActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface EcgDetailReportActivitySubcomponent extends AndroidInjector<EcgDetailReportActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EcgDetailReportActivity> {}
  }
}
