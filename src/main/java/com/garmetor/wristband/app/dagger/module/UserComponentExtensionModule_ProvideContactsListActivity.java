/*
 * Dagger-Android module for ContactsListActivity. It declares the subcomponent that injects it and
 * binds that subcomponent's builder into the class-keyed injector map.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.contacts.ContactsListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideContactsListActivity.ContactsListActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideContactsListActivity {
  private UserComponentExtensionModule_ProvideContactsListActivity() {}

  /**
   * Injection requested for ContactsListActivity looks up this entry by class, then builds a
   * subcomponent and fills the activity's fields.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactsListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactsListActivitySubcomponent.Builder builder);

  /**
   * ActivityScope objects are shared only within this subcomponent, so each activity instance gets
   * its own.
   */
  @ActivityScope
  @Subcomponent
  public interface ContactsListActivitySubcomponent extends AndroidInjector<ContactsListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContactsListActivity> {}
  }
}
