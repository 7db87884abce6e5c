/*
 * Supplies the injector for FriendSearchActivity by declaring its subcomponent and mapping the
 * activity class to that subcomponent's builder. A lookup by the instance's class then yields a
 * factory that seeds the activity and injects it.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.friend.FriendSearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideFriendSearchActivity.FriendSearchActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideFriendSearchActivity {

	private UserComponentExtensionModule_ProvideFriendSearchActivity() {
	}

	@Binds
	@IntoMap
	@ClassKey(FriendSearchActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FriendSearchActivitySubcomponent.Builder builder);

	/**
	 * Bindings scoped with ActivityScope inside this subcomponent are created once per
	 * subcomponent, and one subcomponent is built for each injection.
	 */
	@ActivityScope
	@Subcomponent
	public interface FriendSearchActivitySubcomponent extends AndroidInjector<FriendSearchActivity> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<FriendSearchActivity> {

		}
	}
}
