/*
 * Registers the dagger.android injector for FriendBrowseActivity. The subcomponent declared below
 * performs the injection, and its builder is bound into the factory map keyed by the activity
 * class.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.friend.FriendBrowseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideFriendBrowseActivity.FriendBrowseActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideFriendBrowseActivity {
  private UserComponentExtensionModule_ProvideFriendBrowseActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FriendBrowseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FriendBrowseActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface FriendBrowseActivitySubcomponent extends AndroidInjector<FriendBrowseActivity> {
    /**
     * AndroidInjector.Builder seeds the activity into the graph, so bindings inside the
     * subcomponent can ask for FriendBrowseActivity itself.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FriendBrowseActivity> {}
  }
}
