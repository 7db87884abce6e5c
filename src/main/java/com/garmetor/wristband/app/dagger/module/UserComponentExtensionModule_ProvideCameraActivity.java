/*
 * Dagger-Android module that maps CameraActivity to a subcomponent builder, so that injection for
 * that activity creates and uses its own subcomponent.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.CameraActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideCameraActivity.CameraActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideCameraActivity {
  private UserComponentExtensionModule_ProvideCameraActivity() {}

  /**
   * The map value type is the wildcard AndroidInjector.Factory, and CameraActivity.class decides
   * which entry is taken.
   */
  @Binds
  @IntoMap
  @ClassKey(CameraActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CameraActivitySubcomponent.Builder builder);

  /**
   * ActivityScope limits scoped objects to this subcomponent, one per injected CameraActivity.
   */
  @ActivityScope
  @Subcomponent
  public interface CameraActivitySubcomponent extends AndroidInjector<CameraActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CameraActivity> {}
  }
}
