/*
 * Dagger-Android module that declares an injector subcomponent for DeviceFragment and puts its
 * builder into the map of factories keyed by class.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.FragmentScope;
import com.garmetor.wristband.app.ui.setting.DeviceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideDeviceFragment.DeviceFragmentSubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideDeviceFragment {
  private UserComponentExtensionModule_ProvideDeviceFragment() {}

  /**
   * DeviceFragment.class is the key, so injection for that fragment chooses this builder and gets
   * a new subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(DeviceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeviceFragmentSubcomponent.Builder builder);

  /**
   * FragmentScope, not ActivityScope, is used here, so scoped objects last for one fragment
   * instance.
   */
  @FragmentScope
  @Subcomponent
  public interface DeviceFragmentSubcomponent extends AndroidInjector<DeviceFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeviceFragment> {}
  }
}
