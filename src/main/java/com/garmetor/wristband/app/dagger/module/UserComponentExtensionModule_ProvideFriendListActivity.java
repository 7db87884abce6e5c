/*
 * Registers FriendListActivity with dagger.android by declaring the subcomponent that injects it.
 * That subcomponent's builder is bound as the factory keyed by FriendListActivity.class.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.friend.FriendListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideFriendListActivity.FriendListActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideFriendListActivity {
  private UserComponentExtensionModule_ProvideFriendListActivity() {}

  /**
   * The dispatching injector matches the activity's exact class against this key, then creates a
   * new subcomponent for that instance.
   */
  @Binds
  @IntoMap
  @ClassKey(FriendListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FriendListActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface FriendListActivitySubcomponent extends AndroidInjector<FriendListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FriendListActivity> {}
  }
}
