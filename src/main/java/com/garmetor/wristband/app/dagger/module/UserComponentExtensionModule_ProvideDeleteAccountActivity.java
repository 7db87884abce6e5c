/*
 * Registers DeleteAccountActivity for Dagger-Android injection by declaring its subcomponent and
 * mapping the activity class to that subcomponent's builder.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.account.DeleteAccountActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideDeleteAccountActivity.DeleteAccountActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideDeleteAccountActivity {
  private UserComponentExtensionModule_ProvideDeleteAccountActivity() {}

  /**
   * Binds makes the builder itself the factory in the map, so lookup by
   * DeleteAccountActivity.class returns it directly.
   */
  @Binds
  @IntoMap
  @ClassKey(DeleteAccountActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeleteAccountActivitySubcomponent.Builder builder);

  /**
   * Scoped bindings live exactly as long as this subcomponent, which serves one
   * DeleteAccountActivity.
   */
  @ActivityScope
  @Subcomponent
  public interface DeleteAccountActivitySubcomponent extends AndroidInjector<DeleteAccountActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeleteAccountActivity> {}
  }
}
