/*
 * Connects EditIdentityIdActivity to dagger.android. The listed subcomponent injects it, and the
 * map binding stores that subcomponent's builder under EditIdentityIdActivity.class for lookup by
 * the dispatching injector.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.account.EditIdentityIdActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideEditIdentityIdActivity.EditIdentityIdActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideEditIdentityIdActivity {
  private UserComponentExtensionModule_ProvideEditIdentityIdActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EditIdentityIdActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditIdentityIdActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface EditIdentityIdActivitySubcomponent extends AndroidInjector<EditIdentityIdActivity> {
    /**
     * The builder declares no extra methods, so the activity instance seeded at create time is the
     * only input it adds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditIdentityIdActivity> {}
  }
}
