/*
 * Hooks DizoDeviceListActivity into dagger.android. A subcomponent injects that activity, and its
 * builder is bound as an injector factory keyed by the activity's class so the dispatching
 * injector can pick it.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.util.DizoDeviceListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideDizoDeviceListActivity.DizoDeviceListActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideDizoDeviceListActivity {
  private UserComponentExtensionModule_ProvideDizoDeviceListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DizoDeviceListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DizoDeviceListActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface DizoDeviceListActivitySubcomponent extends AndroidInjector<DizoDeviceListActivity> {
    /**
     * Extending AndroidInjector.Builder gives the subcomponent its create step: seed the activity
     * instance, then build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DizoDeviceListActivity> {}
  }
}
