/*
 * Provides the dagger.android injector for DialLibraryActivity. The @Module names the
 * subcomponent, so Dagger builds it as a child of whichever component installs this module. The
 * @Binds method exposes its builder in the factory map under DialLibraryActivity.class.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.dial.library.DialLibraryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideDialLibraryActivity.DialLibraryActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideDialLibraryActivity {
  /**
   * The private constructor keeps this holder of abstract bindings from being instantiated.
   */
  private UserComponentExtensionModule_ProvideDialLibraryActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DialLibraryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialLibraryActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface DialLibraryActivitySubcomponent extends AndroidInjector<DialLibraryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DialLibraryActivity> {}
  }
}
