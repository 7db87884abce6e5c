/*
 * Dagger module that declares UserComponent as its subcomponent and lists the startup, account and
 * login screens that get their own dagger.android injectors. Each abstract method, through
 * @ContributesAndroidInjector, yields one injector subcomponent for one activity or fragment, in
 * activity scope or fragment scope. Nothing calls these methods directly, so each one suppresses
 * the unused warning. The methods only declare the screen type.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.compat.dagger.annonation.FragmentScope;
import com.garmetor.wristband.app.dagger.component.UserComponent;
import com.garmetor.wristband.app.ui.account.EmailRegisterActivity;
import com.garmetor.wristband.app.ui.account.EmailRegisterFragment;
import com.garmetor.wristband.app.ui.account.FillUserInfoActivity;
import com.garmetor.wristband.app.ui.account.FindPwdActivity;
import com.garmetor.wristband.app.ui.account.LoginActivity;
import com.garmetor.wristband.app.ui.account.LoginFragment;
import com.garmetor.wristband.app.ui.account.LoginRegisterActivity;
import com.garmetor.wristband.app.ui.account.PhoneRegisterActivity;
import com.garmetor.wristband.app.ui.account.PhoneRegisterFragment;
import com.garmetor.wristband.app.ui.account.PrivacyPolicyActivity;
import com.garmetor.wristband.app.ui.main.AuthPoliceActivity;
import com.garmetor.wristband.app.ui.main.SplashActivity;

import dagger.android.ContributesAndroidInjector;

/**
 * Listing UserComponent in subcomponents lets any component that includes this module inject
 * UserComponent.Builder.
 */
@dagger.Module(subcomponents = UserComponent.class)
public abstract class AppComponentExtensionModule {


    /**
     * 其他启动Activity
     * SplashActivity
     */
    @ActivityScope
    @ContributesAndroidInjector
    @SuppressWarnings("unused")
    public abstract SplashActivity provideSplashActivity();

    /**
     * Activity-scoped bindings are created once per injector subcomponent. dagger.android builds
     * one injector subcomponent for each activity instance it injects.
     */
    @ActivityScope
    @ContributesAndroidInjector
    @SuppressWarnings("unused")
    public abstract AuthPoliceActivity provideAuthPoliceActivity();


    /**
     * 登录模块Activity
     * LoginActivity
     */
    @ActivityScope
    @ContributesAndroidInjector
    @SuppressWarnings("unused")
    public abstract LoginActivity provideLoginActivity();

    @ActivityScope
    @ContributesAndroidInjector
    @SuppressWarnings("unused")
    public abstract LoginRegisterActivity provideLoginRegisterActivity();

    @ActivityScope
    @ContributesAndroidInjector
    @SuppressWarnings("unused")
    public abstract PhoneRegisterActivity providePhoneRegisterActivity();

    @ActivityScope
    @ContributesAndroidInjector
    @SuppressWarnings("unused")
    public abstract EmailRegisterActivity provideEmailRegisterActivity();

    @ActivityScope
    @ContributesAndroidInjector
    @SuppressWarnings("unused")
    public abstract FindPwdActivity provideFindPwdActivity();

    @ActivityScope
    @ContributesAndroidInjector
    @SuppressWarnings("unused")
    public abstract FillUserInfoActivity provideFillUserInfoActivity();

    @ActivityScope
    @ContributesAndroidInjector
    @SuppressWarnings("unused")
    public abstract PrivacyPolicyActivity providePrivacyPolicyActivity();

    /**
     * 登录模块Fragment
     * LoginFragment
     */
    @FragmentScope
    @ContributesAndroidInjector
    @SuppressWarnings("unused")
    public abstract LoginFragment provideLoginFragment();

    /**
     * The fragment injectors are installed beside the activity injectors in the component that
     * includes this module, not nested inside any activity subcomponent. Their FragmentScope
     * bindings are therefore kept apart from the host activity's scoped objects.
     */
    @FragmentScope
    @ContributesAndroidInjector
    @SuppressWarnings("unused")
    public abstract PhoneRegisterFragment providePhoneRegisterFragment();

    @FragmentScope
    @ContributesAndroidInjector
    @SuppressWarnings("unused")
    public abstract EmailRegisterFragment provideEmailRegisterFragment();

}
