/*
 * Lets dagger.android inject FriendInfoFragment. A fragment-scoped subcomponent is declared, and
 * its builder is bound into the injector-factory map under the fragment's class key.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.FragmentScope;
import com.garmetor.wristband.app.ui.friend.FriendInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideFriendInfoFragment.FriendInfoFragmentSubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideFriendInfoFragment {
  private UserComponentExtensionModule_ProvideFriendInfoFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FriendInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FriendInfoFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface FriendInfoFragmentSubcomponent extends AndroidInjector<FriendInfoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FriendInfoFragment> {}
  }
}
