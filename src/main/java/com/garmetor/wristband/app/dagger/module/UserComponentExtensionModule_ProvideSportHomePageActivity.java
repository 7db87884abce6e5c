/*
 * Provides injection for SportHomePageActivity: a class-keyed factory builds a subcomponent for
 * each instance, seeded with it, that injects its members.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.sport.SportHomePageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideSportHomePageActivity.SportHomePageActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideSportHomePageActivity {
  /**
   * Private and empty; Dagger reads only the abstract declarations.
   */
  private UserComponentExtensionModule_ProvideSportHomePageActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SportHomePageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SportHomePageActivitySubcomponent.Builder builder);

  /**
   * ActivityScope ties scoped bindings to one subcomponent, so each activity gets its own copies.
   */
  @ActivityScope
  @Subcomponent
  public interface SportHomePageActivitySubcomponent extends AndroidInjector<SportHomePageActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SportHomePageActivity> {}
  }
}
