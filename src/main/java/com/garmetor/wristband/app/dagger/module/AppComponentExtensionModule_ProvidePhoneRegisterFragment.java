/*
 * Dagger module that gives PhoneRegisterFragment a fragment-scoped injector subcomponent. Its
 * builder goes into the class-keyed injector-factory map, where dagger.android finds it when the
 * fragment asks for injection.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.FragmentScope;
import com.garmetor.wristband.app.ui.account.PhoneRegisterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppComponentExtensionModule_ProvidePhoneRegisterFragment.PhoneRegisterFragmentSubcomponent.class)
public abstract class AppComponentExtensionModule_ProvidePhoneRegisterFragment {
  private AppComponentExtensionModule_ProvidePhoneRegisterFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PhoneRegisterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhoneRegisterFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface PhoneRegisterFragmentSubcomponent extends AndroidInjector<PhoneRegisterFragment> {
    /**
     * The builder seeds the subcomponent with the PhoneRegisterFragment instance, so bindings
     * inside can take that fragment as a dependency.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhoneRegisterFragment> {}
  }
}
