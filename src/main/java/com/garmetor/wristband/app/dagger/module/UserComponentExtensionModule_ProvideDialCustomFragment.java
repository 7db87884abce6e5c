/*
 * Makes DialCustomFragment injectable through dagger.android by declaring a subcomponent for it.
 * That subcomponent's builder is added to the factory map keyed by the fragment class, and the
 * dispatching injector uses the key to find and build the right injector.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.FragmentScope;
import com.garmetor.wristband.app.ui.setting.dial.custom.DialCustomFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideDialCustomFragment.DialCustomFragmentSubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideDialCustomFragment {
  private UserComponentExtensionModule_ProvideDialCustomFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DialCustomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialCustomFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface DialCustomFragmentSubcomponent extends AndroidInjector<DialCustomFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DialCustomFragment> {}
  }
}
