/*
 * Sets up injection for SettingFragment: the fragment's class keys a factory that builds a
 * subcomponent seeded with the fragment and injects its members.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.FragmentScope;
import com.garmetor.wristband.app.ui.main.SettingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideSettingFragment.SettingFragmentSubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideSettingFragment {
  private UserComponentExtensionModule_ProvideSettingFragment() {}

  /**
   * The builder serves as the factory because it extends AndroidInjector.Builder.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingFragmentSubcomponent.Builder builder);

  /**
   * FragmentScope, not ActivityScope: scoped bindings here are shared only within the subcomponent
   * built for one fragment instance.
   */
  @FragmentScope
  @Subcomponent
  public interface SettingFragmentSubcomponent extends AndroidInjector<SettingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingFragment> {}
  }
}
