/*
 * Dagger members injector that fills the activity's injected fields from four providers. The
 * fragment-injector and view-model-factory values go through the base activity's injector methods,
 * and the two repositories are assigned directly to this activity's fields. Both repositories must
 * be set before onCreate runs, because onCreate uses them without null checks.
 */
package com.garmetor.wristband.app.ui.setting;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class AppAssistOptionsActivity_MembersInjector implements MembersInjector<AppAssistOptionsActivity> {

    /**
     * Providers are stored instead of values, so each injectMembers call asks every provider for
     * an instance again.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;
    private final Provider<ConfigRepository> mConfigRepositoryProvider;
    private final Provider<DeviceRepository> mDeviceRepositoryProvider;

    public AppAssistOptionsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
                                                    Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
                                                    Provider<ConfigRepository> mConfigRepositoryProvider,
                                                    Provider<DeviceRepository> mDeviceRepositoryProvider) {
        this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
        this.mConfigRepositoryProvider = mConfigRepositoryProvider;
        this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
    }

    /**
     * Static factory that passes the four providers, in the same order, to the constructor.
     */
    public static MembersInjector<AppAssistOptionsActivity> create(Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
                                                                   Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
                                                                   Provider<ConfigRepository> mConfigRepositoryProvider,
                                                                   Provider<DeviceRepository> mDeviceRepositoryProvider) {
        return new AppAssistOptionsActivity_MembersInjector(mSupportFragmentInjectorProvider, mViewModelFactoryProvider, mConfigRepositoryProvider, mDeviceRepositoryProvider);
    }

    /**
     * Base-class fields are filled before this activity's own fields, and each provider's get is
     * called exactly once per injection.
     */
    @Override
    public void injectMembers(AppAssistOptionsActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
        injectMConfigRepository(instance, mConfigRepositoryProvider.get());
        injectMDeviceRepository(instance, mDeviceRepositoryProvider.get());
    }

    /**
     * Writes the field directly instead of through a setter, so mConfigRepository must stay
     * non-private in the activity. The same holds for the device repository method below.
     */
    @SuppressWarnings("WeakerAccess")
    public static void injectMConfigRepository(AppAssistOptionsActivity instance, ConfigRepository mConfigRepository) {
        instance.mConfigRepository = mConfigRepository;
    }

    @SuppressWarnings("WeakerAccess")
    public static void injectMDeviceRepository(AppAssistOptionsActivity instance, DeviceRepository mDeviceRepository) {
        instance.mDeviceRepository = mDeviceRepository;
    }
}
