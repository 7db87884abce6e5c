/*
 * Supplies dagger.android with a way to inject DialUpgradeFragment by declaring a fragment-scoped
 * subcomponent and binding its builder into the class-keyed injector-factory map.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.FragmentScope;
import com.garmetor.wristband.app.ui.setting.dial.library.DialUpgradeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideDialUpgradeFragment.DialUpgradeFragmentSubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideDialUpgradeFragment {
  private UserComponentExtensionModule_ProvideDialUpgradeFragment() {}

  /**
   * The factory is chosen by the fragment's exact runtime class, so a subclass of
   * DialUpgradeFragment does not match this key.
   */
  @Binds
  @IntoMap
  @ClassKey(DialUpgradeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialUpgradeFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface DialUpgradeFragmentSubcomponent extends AndroidInjector<DialUpgradeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DialUpgradeFragment> {}
  }
}
