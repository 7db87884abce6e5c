/*
 * Dagger module that gives EmailRegisterFragment a fragment-scoped injector subcomponent. It adds
 * that subcomponent's builder to the class-keyed injector-factory map, so dagger.android can
 * inject the fragment.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.FragmentScope;
import com.garmetor.wristband.app.ui.account.EmailRegisterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppComponentExtensionModule_ProvideEmailRegisterFragment.EmailRegisterFragmentSubcomponent.class)
public abstract class AppComponentExtensionModule_ProvideEmailRegisterFragment {
  private AppComponentExtensionModule_ProvideEmailRegisterFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EmailRegisterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmailRegisterFragmentSubcomponent.Builder builder);

  /**
   * Under FragmentScope, a scoped binding is created once per injected fragment. It stays apart
   * from the activity-scoped graphs of other screens.
   */
  @Subcomponent
  @FragmentScope
  public interface EmailRegisterFragmentSubcomponent extends AndroidInjector<EmailRegisterFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EmailRegisterFragment> {}
  }
}
