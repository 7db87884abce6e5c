/*
 * Dagger module that gives FillUserInfoActivity an activity-scoped injector subcomponent. It puts
 * the subcomponent's builder into the injector-factory map under that activity's class, and
 * dagger.android uses this entry to inject the screen.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.account.FillUserInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppComponentExtensionModule_ProvideFillUserInfoActivity.FillUserInfoActivitySubcomponent.class)
public abstract class AppComponentExtensionModule_ProvideFillUserInfoActivity {
  private AppComponentExtensionModule_ProvideFillUserInfoActivity() {}

  /**
   * Only the exact FillUserInfoActivity class is a key. A subclass would need its own entry before
   * dagger.android could inject it.
   */
  @Binds
  @IntoMap
  @ClassKey(FillUserInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FillUserInfoActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface FillUserInfoActivitySubcomponent extends AndroidInjector<FillUserInfoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FillUserInfoActivity> {}
  }
}
