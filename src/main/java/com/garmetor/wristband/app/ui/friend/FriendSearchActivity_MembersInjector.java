/*
 * Fills the injected fields of a FriendSearchActivity from four providers. The two base-activity
 * fields are set through BaseAppActivity_MembersInjector, and then the user API client and the
 * logged-in user id are set here. Each provider's get() is called at injection time, so the
 * activity receives whatever value each provider supplies at that moment.
 */
package com.garmetor.wristband.app.ui.friend;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FriendSearchActivity_MembersInjector implements MembersInjector<FriendSearchActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    private final Provider<UserApiClient> mUserApiClientProvider;

    /**
     * The id arrives boxed as a Long and is unboxed into the long parameter of injectMUserId, so a
     * null from this provider would throw a NullPointerException.
     */
    private final Provider<Long> mUserIdProvider;

    public FriendSearchActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<UserApiClient> mUserApiClientProvider, Provider<Long> mUserIdProvider) {
        this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
        this.mUserApiClientProvider = mUserApiClientProvider;
        this.mUserIdProvider = mUserIdProvider;
    }

    /**
     * Static factory that does the same job as the constructor.
     */
    public static MembersInjector<FriendSearchActivity> create(Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<UserApiClient> mUserApiClientProvider, Provider<Long> mUserIdProvider) {
        return new FriendSearchActivity_MembersInjector(mSupportFragmentInjectorProvider, mViewModelFactoryProvider, mUserApiClientProvider, mUserIdProvider);
    }

    @Override
    public void injectMembers(FriendSearchActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
        injectMUserApiClient(instance, mUserApiClientProvider.get());
        injectMUserId(instance, mUserIdProvider.get());
    }

    /**
     * These public static setters let other injectors set a single field without building the full
     * injector.
     */
    public static void injectMUserApiClient(FriendSearchActivity instance, UserApiClient mUserApiClient) {
        instance.mUserApiClient = mUserApiClient;
    }

    public static void injectMUserId(FriendSearchActivity instance, long mUserId) {
        instance.mUserId = mUserId;
    }
}
