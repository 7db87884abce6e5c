/*
 * Adds ModifyPwdActivity to Dagger Android injection by declaring a scoped subcomponent for it and
 * binding that subcomponent's builder into the class-keyed factory map.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.account.ModifyPwdActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideModifyPwdActivity.ModifyPwdActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideModifyPwdActivity {

	private UserComponentExtensionModule_ProvideModifyPwdActivity() {
	}

	@Binds
	@IntoMap
	@ClassKey(ModifyPwdActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ModifyPwdActivitySubcomponent.Builder builder);

	@ActivityScope
	@Subcomponent
	public interface ModifyPwdActivitySubcomponent extends AndroidInjector<ModifyPwdActivity> {

		/**
		 * An abstract class rather than an interface, because AndroidInjector.Builder is itself an
		 * abstract class to extend.
		 */
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<ModifyPwdActivity> {
		}
	}

}
