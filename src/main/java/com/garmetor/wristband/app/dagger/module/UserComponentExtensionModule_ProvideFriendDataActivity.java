/*
 * Wires FriendDataActivity into dagger.android. An activity-scoped subcomponent injects it, and
 * that subcomponent's builder is filed in the class-keyed injector-factory map.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.friend.FriendDataActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideFriendDataActivity.FriendDataActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideFriendDataActivity {
  private UserComponentExtensionModule_ProvideFriendDataActivity() {}

  /**
   * The map key FriendDataActivity.class must be unique across the installed modules, or Dagger
   * rejects the graph as having a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(FriendDataActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FriendDataActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface FriendDataActivitySubcomponent extends AndroidInjector<FriendDataActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FriendDataActivity> {}
  }
}
