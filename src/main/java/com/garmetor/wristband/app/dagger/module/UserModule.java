/*
 * Supplies the objects that belong to one logged-in user: the user id read from UserManager, a
 * UserDataCache built for that id, and the config, data and device repositories built from their
 * Builders. Each provider is @UserScope, so a user-scoped component computes each value once and
 * reuses it; the id is therefore fixed for that component's lifetime.
 */
package com.garmetor.wristband.app.dagger.module;

import android.content.Context;

import com.garmetor.wristband.app.compat.dagger.annonation.UserScope;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.user.LoginedUserId;
import com.garmetor.wristband.app.domain.user.UserManager;

import dagger.Provides;

@dagger.Module(includes = {
    UserComponentExtensionModule.class,
    UserViewModelMaps.class
})
public class UserModule {

    @UserScope
    @LoginedUserId
    @Provides
    public long provideLoginedUserId(UserManager userManager) {
        return userManager.getUserId();
    }

    @UserScope
    @Provides
    public UserDataCache provideUserDataCache(Context context, @LoginedUserId long userId) {
        return new UserDataCache(context, userId);
    }

    @UserScope
    @Provides
    public ConfigRepository provideConfigRepository(ConfigRepository.Builder builder) {
        return builder.build();
    }

    @UserScope
    @Provides
    public DataRepository provideDataRepository(DataRepository.Builder builder) {
        return builder.build();
    }

    @UserScope
    @Provides
    public DeviceRepository provideDeviceRepository(DeviceRepository.Builder builder) {
        return builder.build();
    }

}
