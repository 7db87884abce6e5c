/*
 * Fills the two fields that PhoneRegisterFragment inherits from its base fragment: the
 * child-fragment injector and the ViewModel factory. Each injectMembers call takes a value from
 * its Provider and hands it to the static setters on BaseAppFragment_MembersInjector. The
 * injection must happen before onActivityCreated, which reads the factory.
 */
package com.garmetor.wristband.app.ui.account;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.ui.base.BaseAppFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PhoneRegisterFragment_MembersInjector implements MembersInjector<PhoneRegisterFragment> {

    private final Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider;
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    public PhoneRegisterFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    }

    public static MembersInjector<PhoneRegisterFragment> create(Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        return new PhoneRegisterFragment_MembersInjector(mChildFragmentInjectorProvider, mViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(PhoneRegisterFragment instance) {
        BaseAppFragment_MembersInjector.injectMChildFragmentInjector(instance, mChildFragmentInjectorProvider.get());
        BaseAppFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    }
}
