/*
 * Builds UserDeviceMonitor instances for injection. get() delegates to provideInstance, which
 * constructs the monitor from a context, repository and cache through newUserDeviceMonitor, then
 * sets mFindPhoneManager through UserDeviceMonitor_MembersInjector. Every call to get() pulls a
 * value from each provider and creates a new monitor, so no scoping happens in this class.
 */
package com.garmetor.wristband.app;

import android.content.Context;

import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.domain.device.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDeviceMonitor_Factory implements Factory<UserDeviceMonitor> {
    private final Provider<Context> contextProvider;

    private final Provider<DeviceRepository> repositoryProvider;

    private final Provider<GlobalDataCache> globalDataCacheProvider;

    private final Provider<FindPhoneManager> mFindPhoneManagerProvider;

    /**
     * Stores only the providers; no provider is queried until get() is called.
     */
    public UserDeviceMonitor_Factory(Provider<Context> contextProvider,
                                     Provider<DeviceRepository> repositoryProvider,
                                     Provider<GlobalDataCache> globalDataCacheProvider,
                                     Provider<FindPhoneManager> mFindPhoneManagerProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.globalDataCacheProvider = globalDataCacheProvider;
        this.mFindPhoneManagerProvider = mFindPhoneManagerProvider;
    }

    @Override
    public UserDeviceMonitor get() {
        return provideInstance(contextProvider, repositoryProvider, globalDataCacheProvider, mFindPhoneManagerProvider);
    }

    /**
     * Runs construction first and field injection second. The monitor therefore cannot use
     * mFindPhoneManager in its constructor, and _init_ must be called only after this returns.
     */
    public static UserDeviceMonitor provideInstance(Provider<Context> contextProvider,
                                                    Provider<DeviceRepository> repositoryProvider,
                                                    Provider<GlobalDataCache> globalDataCacheProvider,
                                                    Provider<FindPhoneManager> mFindPhoneManagerProvider) {
        UserDeviceMonitor instance = newUserDeviceMonitor(contextProvider.get(), repositoryProvider.get(), globalDataCacheProvider.get());
        UserDeviceMonitor_MembersInjector.injectMFindPhoneManager(instance, mFindPhoneManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static UserDeviceMonitor_Factory create(Provider<Context> contextProvider,
                                                   Provider<DeviceRepository> repositoryProvider,
                                                   Provider<GlobalDataCache> globalDataCacheProvider,
                                                   Provider<FindPhoneManager> mFindPhoneManagerProvider) {
        return new UserDeviceMonitor_Factory(contextProvider, repositoryProvider, globalDataCacheProvider, mFindPhoneManagerProvider);
    }

    /**
     * Constructs the monitor without injecting members, so a monitor built only through this
     * method has a null mFindPhoneManager.
     */
    public static UserDeviceMonitor newUserDeviceMonitor(Context context, DeviceRepository deviceRepository, GlobalDataCache globalDataCache) {
        return new UserDeviceMonitor(context, deviceRepository, globalDataCache);
    }
}
