/*
 * Registers each listed ViewModel class in a Dagger multibound map of ViewModel, keyed through
 * ViewModelKey. It also makes AppViewModelFactory the implementation supplied wherever a
 * ViewModelProvider.Factory is injected. The @Binds methods are abstract and have no bodies:
 * Dagger uses the binding of the parameter type as the value, so each parameter type must itself
 * be injectable.
 */
package com.garmetor.wristband.app.dagger.module;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.compat.dagger.annonation.ViewModelKey;
import com.garmetor.wristband.app.compat.vm.AppViewModelFactory;
import com.garmetor.wristband.app.ui.main.AuthPoliceViewModel;
import com.garmetor.wristband.app.ui.main.SplashViewModel;
import com.garmetor.wristband.app.vm.EmailRegisterViewModel;
import com.garmetor.wristband.app.vm.FillUserInfoViewModel;
import com.garmetor.wristband.app.vm.FindPwdViewModel;
import com.garmetor.wristband.app.vm.LoginViewModel;
import com.garmetor.wristband.app.vm.PhoneRegisterViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class AppViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel.class)
    public abstract ViewModel bindLoginViewModel(LoginViewModel loginViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PhoneRegisterViewModel.class)
    public abstract ViewModel bindPhoneRegisterViewModel(PhoneRegisterViewModel phoneRegisterViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(EmailRegisterViewModel.class)
    public abstract ViewModel bindEmailRegisterViewModel(EmailRegisterViewModel emailRegisterViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FindPwdViewModel.class)
    public abstract ViewModel bindFindPwdViewModel(FindPwdViewModel findPwdViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FillUserInfoViewModel.class)
    public abstract ViewModel bindFillUserInfoViewModel(FillUserInfoViewModel fillUserInfoViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel.class)
    public abstract ViewModel bindSplashViewModel(SplashViewModel splashViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AuthPoliceViewModel.class)
    public abstract ViewModel bindAuthPoliceViewModel(AuthPoliceViewModel authPoliceViewModel);

    @Binds
    public abstract ViewModelProvider.Factory bindViewModelFactory(AppViewModelFactory viewModelFactory);

}
