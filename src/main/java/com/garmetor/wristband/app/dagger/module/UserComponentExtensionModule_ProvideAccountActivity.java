/*
 * Declares a per-activity subcomponent for AccountActivity and puts its builder into the
 * dagger.android injector-factory map under the AccountActivity class key. It matches the
 * @ActivityScope provideAccountActivity declaration in UserComponentExtensionModule.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.account.AccountActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideAccountActivity.AccountActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideAccountActivity {
    private UserComponentExtensionModule_ProvideAccountActivity() {}

    @Binds
    @ClassKey(AccountActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface AccountActivitySubcomponent extends AndroidInjector<AccountActivity> {
        /**
         * Extending AndroidInjector.Builder lets dagger.android seed the AccountActivity instance
         * before it builds the subcomponent and injects the activity's members.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AccountActivity> {
        }
    }
}
