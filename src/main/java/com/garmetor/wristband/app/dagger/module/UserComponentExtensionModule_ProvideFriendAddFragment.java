/*
 * Makes FriendAddFragment injectable through dagger.android with a fragment-scoped subcomponent
 * whose builder is bound into the injector-factory map under the fragment's class.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.FragmentScope;
import com.garmetor.wristband.app.ui.friend.FriendAddFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideFriendAddFragment.FriendAddFragmentSubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideFriendAddFragment {
  private UserComponentExtensionModule_ProvideFriendAddFragment() {}

  /**
   * When the fragment is injected, the factory found here receives the fragment instance through
   * create and builds the subcomponent that fills its fields.
   */
  @Binds
  @IntoMap
  @ClassKey(FriendAddFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FriendAddFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface FriendAddFragmentSubcomponent extends AndroidInjector<FriendAddFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FriendAddFragment> {}
  }
}
