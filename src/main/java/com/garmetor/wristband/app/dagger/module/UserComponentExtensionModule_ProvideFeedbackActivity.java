/*
 * Sets up dagger.android injection for FeedbackActivity by declaring its subcomponent and binding
 * that subcomponent's builder as the injector factory stored under FeedbackActivity.class.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.FeedbackActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideFeedbackActivity.FeedbackActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideFeedbackActivity {
  private UserComponentExtensionModule_ProvideFeedbackActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FeedbackActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FeedbackActivity> {}
  }
}
