/*
 * Wires FriendMessageActivity into Dagger Android injection: the module declares a subcomponent
 * for it and puts that subcomponent's builder into a map of injector factories keyed by class.
 * When the activity is injected, that builder seeds the activity and builds the injector.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.friend.FriendMessageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideFriendMessageActivity.FriendMessageActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideFriendMessageActivity {

	private UserComponentExtensionModule_ProvideFriendMessageActivity() {
	}

	/**
	 * Dagger generates the builder, and it can stand in for AndroidInjector.Factory because
	 * AndroidInjector.Builder implements that interface.
	 */
	@Binds
	@IntoMap
	@ClassKey(FriendMessageActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FriendMessageActivitySubcomponent.Builder builder);

	@ActivityScope
	@Subcomponent
	public interface FriendMessageActivitySubcomponent extends AndroidInjector<FriendMessageActivity> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<FriendMessageActivity> {

		}
	}
}
