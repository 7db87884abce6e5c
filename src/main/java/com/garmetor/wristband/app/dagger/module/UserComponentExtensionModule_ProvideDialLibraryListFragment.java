/*
 * Registers an injector for DialLibraryListFragment with dagger.android. The subcomponent below
 * injects one fragment instance, and the binding files its builder under the fragment's class key
 * so a lookup by that class finds it.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.FragmentScope;
import com.garmetor.wristband.app.ui.setting.dial.library.DialLibraryListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideDialLibraryListFragment.DialLibraryListFragmentSubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideDialLibraryListFragment {
  private UserComponentExtensionModule_ProvideDialLibraryListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DialLibraryListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialLibraryListFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface DialLibraryListFragmentSubcomponent extends AndroidInjector<DialLibraryListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DialLibraryListFragment> {}
  }
}
