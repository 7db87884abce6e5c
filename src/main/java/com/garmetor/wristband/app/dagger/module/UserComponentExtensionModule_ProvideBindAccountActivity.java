/*
 * Dagger-Android module for BindAccountActivity. It names a subcomponent that injects the activity
 * and maps BindAccountActivity.class to that subcomponent's builder.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.account.BindAccountActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideBindAccountActivity.BindAccountActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideBindAccountActivity {
  private UserComponentExtensionModule_ProvideBindAccountActivity() {}

  /**
   * Each lookup for BindAccountActivity.class gets this builder, which then builds a new
   * subcomponent and injects the instance.
   */
  @Binds
  @IntoMap
  @ClassKey(BindAccountActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BindAccountActivitySubcomponent.Builder builder);

  /**
   * ActivityScope ties scoped bindings to this subcomponent, so they live as long as the one
   * activity it injects.
   */
  @ActivityScope
  @Subcomponent
  public interface BindAccountActivitySubcomponent extends AndroidInjector<BindAccountActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BindAccountActivity> {}
  }
}
