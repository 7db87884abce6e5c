/*
 * Declares the dagger.android injector for EcgActivity: an activity-scoped subcomponent whose
 * builder is bound into the map of injector factories under the EcgActivity class key.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.main.EcgActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideEcgActivity.EcgActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideEcgActivity {
  private UserComponentExtensionModule_ProvideEcgActivity() {}

  /**
   * Binding the builder rather than a built injector lets a new subcomponent be created for every
   * injection request.
   */
  @Binds
  @IntoMap
  @ClassKey(EcgActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EcgActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface EcgActivitySubcomponent extends AndroidInjector<EcgActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EcgActivity> {}
  }
}
