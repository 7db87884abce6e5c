/*
 * Sets the three injectable fields of a BusinessCardActivity from Dagger providers. The fragment
 * injector and view-model factory are set through BaseActivity_MembersInjector's
 * injectSupportFragmentInjector and injectViewModelFactory, not the BaseAppActivity helper. The
 * repository is then assigned here directly.
 */
package com.garmetor.wristband.app.ui.setting.device;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BusinessCardActivity_MembersInjector implements MembersInjector<BusinessCardActivity> {
    private final Provider<DeviceRepository> mDeviceRepositoryProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The providers are only stored at this point. Nothing is fetched until injectMembers runs, so
     * every injected activity draws its own values at that time.
     */
    public BusinessCardActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeviceRepository> mDeviceRepositoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
    }

    public static MembersInjector<BusinessCardActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeviceRepository> mDeviceRepositoryProvider) {
        return new BusinessCardActivity_MembersInjector(supportFragmentInjectorProvider, viewModelFactoryProvider, mDeviceRepositoryProvider);
    }

    @Override
    public void injectMembers(BusinessCardActivity instance) {
        // Order matters only as written: the fragment injector, then the view-model factory, then
        // the subclass's own repository. Each provider is queried exactly once per call.
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, this.supportFragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        injectMDeviceRepository(instance, this.mDeviceRepositoryProvider.get());
    }

    /**
     * Static, so other code can set just this field. It assigns directly and stores null
     * unchanged.
     */
    public static void injectMDeviceRepository(BusinessCardActivity instance, DeviceRepository mDeviceRepository) {
        instance.mDeviceRepository = mDeviceRepository;
    }
}
