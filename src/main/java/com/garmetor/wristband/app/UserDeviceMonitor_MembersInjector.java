/*
 * Sets the field-injected FindPhoneManager on UserDeviceMonitor. injectMembers pulls one from the
 * provider and delegates to the static injectMFindPhoneManager, which UserDeviceMonitor_Factory
 * also calls directly.
 */
package com.garmetor.wristband.app;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDeviceMonitor_MembersInjector implements MembersInjector<UserDeviceMonitor> {
    private final Provider<FindPhoneManager> mFindPhoneManagerProvider;

    public UserDeviceMonitor_MembersInjector(Provider<FindPhoneManager> mFindPhoneManagerProvider) {
        this.mFindPhoneManagerProvider = mFindPhoneManagerProvider;
    }

    public static MembersInjector<UserDeviceMonitor> create(Provider<FindPhoneManager> mFindPhoneManagerProvider) {
        return new UserDeviceMonitor_MembersInjector(mFindPhoneManagerProvider);
    }

    @Override
    public void injectMembers(UserDeviceMonitor instance) {
        injectMFindPhoneManager(instance, mFindPhoneManagerProvider.get());
    }

    public static void injectMFindPhoneManager(UserDeviceMonitor instance,
                                               FindPhoneManager mFindPhoneManager) {
        // This writes the field directly, so mFindPhoneManager must stay non-private and in the
        // same package.
        instance.mFindPhoneManager = mFindPhoneManager;
    }
}
