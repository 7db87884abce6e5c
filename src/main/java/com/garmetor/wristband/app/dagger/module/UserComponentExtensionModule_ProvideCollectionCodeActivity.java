/*
 * Gives CollectionCodeActivity a Dagger-Android subcomponent and enters its builder into the map
 * of injector factories, with the activity class as key.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.device.CollectionCodeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideCollectionCodeActivity.CollectionCodeActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideCollectionCodeActivity {
  private UserComponentExtensionModule_ProvideCollectionCodeActivity() {}

  /**
   * Only an exact CollectionCodeActivity.class lookup reaches this builder, which creates a new
   * subcomponent for the activity being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(CollectionCodeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CollectionCodeActivitySubcomponent.Builder builder);

  /**
   * Because one subcomponent injects one activity, ActivityScope bindings here act as per-instance
   * singletons.
   */
  @ActivityScope
  @Subcomponent
  public interface CollectionCodeActivitySubcomponent extends AndroidInjector<CollectionCodeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CollectionCodeActivity> {}
  }
}
