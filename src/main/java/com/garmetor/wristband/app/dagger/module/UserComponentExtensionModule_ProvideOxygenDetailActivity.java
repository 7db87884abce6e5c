/*
 * Supplies the injector for OxygenDetailActivity: its class key selects the builder bound below,
 * whose subcomponent injects the activity's members.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.main.OxygenDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideOxygenDetailActivity.OxygenDetailActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideOxygenDetailActivity {
  /**
   * Private and empty because Dagger reads only the abstract declarations and never needs an
   * instance of this module.
   */
  private UserComponentExtensionModule_ProvideOxygenDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OxygenDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OxygenDetailActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface OxygenDetailActivitySubcomponent extends AndroidInjector<OxygenDetailActivity> {
    /**
     * Seeds the activity into the subcomponent before building it, so the activity itself can be
     * injected there.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OxygenDetailActivity> {}
  }
}
