/*
 * Fills the injectable fields of a ContactsListActivity from four Dagger providers. injectMembers
 * pulls one value from each provider in turn. The first two values go to
 * BaseAppActivity_MembersInjector for the inherited fields. The repository and lifecycle monitor
 * are assigned here directly. The static inject methods let other code set a single field without
 * holding a provider.
 */
package com.garmetor.wristband.app.ui.setting.contacts;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.AppLifeCycleMonitor;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ContactsListActivity_MembersInjector implements MembersInjector<ContactsListActivity> {
    private final Provider<AppLifeCycleMonitor> mAppLifeCycleMonitorProvider;
    private final Provider<DeviceRepository> mDeviceRepositoryProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    /**
     * The parameter order differs from the field declaration order. Callers, including create,
     * must pass the fragment injector, view-model factory, repository and lifecycle monitor in
     * that order.
     */
    public ContactsListActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeviceRepository> deviceRepositoryProvider, Provider<AppLifeCycleMonitor> appLifeCycleMonitorProvider) {
        this.mSupportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.mViewModelFactoryProvider = viewModelFactoryProvider;
        this.mDeviceRepositoryProvider = deviceRepositoryProvider;
        this.mAppLifeCycleMonitorProvider = appLifeCycleMonitorProvider;
    }

    public static MembersInjector<ContactsListActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeviceRepository> deviceRepositoryProvider, Provider<AppLifeCycleMonitor> appLifeCycleMonitorProvider) {
        return new ContactsListActivity_MembersInjector(supportFragmentInjectorProvider, viewModelFactoryProvider, deviceRepositoryProvider, appLifeCycleMonitorProvider);
    }

    @Override
    public void injectMembers(ContactsListActivity instance) {
        // Inherited fields are set first, then those declared on ContactsListActivity. Each
        // provider's get() is called once per injection, so the provider alone decides whether
        // instances are shared between activities.
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, this.mSupportFragmentInjectorProvider.get());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, this.mViewModelFactoryProvider.get());
        injectMDeviceRepository(instance, this.mDeviceRepositoryProvider.get());
        injectMAppLifeCycleMonitor(instance, this.mAppLifeCycleMonitorProvider.get());
    }

    /**
     * Assigns the field directly, so mDeviceRepository must stay visible to this package. A null
     * argument is stored as given.
     */
    public static void injectMDeviceRepository(ContactsListActivity instance, DeviceRepository mDeviceRepository) {
        instance.mDeviceRepository = mDeviceRepository;
    }

    /**
     * Same direct assignment as the repository setter; nothing is checked before storing.
     */
    public static void injectMAppLifeCycleMonitor(ContactsListActivity instance, AppLifeCycleMonitor mAppLifeCycleMonitor) {
        instance.mAppLifeCycleMonitor = mAppLifeCycleMonitor;
    }
}
