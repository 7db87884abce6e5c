/*
 * Declares injection for FriendEcgActivity through dagger.android by pairing an activity-scoped
 * subcomponent with a map binding that stores its builder under FriendEcgActivity.class.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.friend.FriendEcgActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideFriendEcgActivity.FriendEcgActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideFriendEcgActivity {
  /**
   * The private constructor blocks instantiation; Dagger reads the class only for its annotations
   * and abstract bindings.
   */
  private UserComponentExtensionModule_ProvideFriendEcgActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FriendEcgActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FriendEcgActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface FriendEcgActivitySubcomponent extends AndroidInjector<FriendEcgActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FriendEcgActivity> {}
  }
}
