/*
 * Declares how EditUserInfoActivity is injected through dagger.android, using an activity-scoped
 * subcomponent whose builder goes into the class-keyed factory map.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.account.EditUserInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes Dagger create it as a child of the component that installs
 * this module, so it can use that parent's bindings.
 */
@Module(subcomponents = UserComponentExtensionModule_ProvideEditUserInfoActivity.EditUserInfoActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideEditUserInfoActivity {
  private UserComponentExtensionModule_ProvideEditUserInfoActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EditUserInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditUserInfoActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface EditUserInfoActivitySubcomponent extends AndroidInjector<EditUserInfoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditUserInfoActivity> {}
  }
}
