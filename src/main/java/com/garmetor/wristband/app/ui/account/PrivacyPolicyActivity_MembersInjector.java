/*
 * Fills the two fields that PrivacyPolicyActivity inherits from its base activity: the
 * support-fragment injector and the ViewModel factory. injectMembers takes a value from each
 * Provider and passes it to the static setters on BaseAppActivity_MembersInjector. It must run
 * before the activity uses the factory.
 */
package com.garmetor.wristband.app.ui.account;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PrivacyPolicyActivity_MembersInjector implements MembersInjector<PrivacyPolicyActivity> {

    private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    public PrivacyPolicyActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    }

    public static MembersInjector<PrivacyPolicyActivity> create(Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        return new PrivacyPolicyActivity_MembersInjector(mSupportFragmentInjectorProvider, mViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(PrivacyPolicyActivity instance) {
        // The fragment injector is set first, though neither setter depends on the other.
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    }
}
