/*
 * Contributes sixteen ViewModel subclasses to a Dagger multibound map. Each entry is keyed by the
 * class named in its @ViewModelKey and carries the @Named("FactoryUserScope") qualifier, so only
 * code that asks for the map under that qualifier sees these entries. Each abstract @Binds method
 * just upcasts its parameter to ViewModel, and Dagger builds the concrete instance through that
 * type's own binding whenever the map value is requested. The order of the methods has no effect
 * on the map.
 */
package com.garmetor.wristband.app.dagger.module;

import androidx.lifecycle.ViewModel;

import com.garmetor.wristband.app.compat.dagger.annonation.ViewModelKey;
import com.garmetor.wristband.app.ui.setting.dial.DialParamViewModule;
import com.garmetor.wristband.app.ui.setting.dial.custom.DialCustomViewModel;
import com.garmetor.wristband.app.ui.setting.dial.library.DialLibraryViewModel;
import com.garmetor.wristband.app.ui.setting.game.push.GamePushViewModel;
import com.garmetor.wristband.app.ui.setting.sportpush.SportPushViewModel;
import com.garmetor.wristband.app.vm.BindAccountViewModel;
import com.garmetor.wristband.app.vm.EcgDetailReportViewModel;
import com.garmetor.wristband.app.vm.EcgDetailViewModel;
import com.garmetor.wristband.app.vm.EditIdentityIdViewModel;
import com.garmetor.wristband.app.vm.EditUserInfoViewModel;
import com.garmetor.wristband.app.vm.MainViewModel;
import com.garmetor.wristband.app.vm.SportDetailViewModel;
import com.garmetor.wristband.app.vm.SportGoalViewModel;
import com.garmetor.wristband.app.vm.SportHistoryViewModel;
import com.garmetor.wristband.app.vm.SportHomePageViewModel;
import com.garmetor.wristband.app.vm.SportingViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import javax.inject.Named;

@Module
public abstract class UserViewModelMaps {

    /**
     * To add a screen, copy this four-annotation block. The parameter type must itself be
     * injectable, and Dagger rejects a key class that is already present in the same qualified map
     * as a duplicate.
     */
    @Named("FactoryUserScope")
    @Binds
    @IntoMap
    @ViewModelKey(DialParamViewModule.class)
    public abstract ViewModel bindDialParamViewModule(DialParamViewModule viewModel);

    @Named("FactoryUserScope")
    @Binds
    @IntoMap
    @ViewModelKey(DialCustomViewModel.class)
    public abstract ViewModel bindDialCustomViewModel(DialCustomViewModel viewModel);

    @Named("FactoryUserScope")
    @Binds
    @IntoMap
    @ViewModelKey(DialLibraryViewModel.class)
    public abstract ViewModel bindDialLibraryViewModel(DialLibraryViewModel viewModel);

    @Named("FactoryUserScope")
    @Binds
    @IntoMap
    @ViewModelKey(GamePushViewModel.class)
    public abstract ViewModel bindGamePushViewModel(GamePushViewModel viewModel);

    @Named("FactoryUserScope")
    @Binds
    @IntoMap
    @ViewModelKey(SportPushViewModel.class)
    public abstract ViewModel bindSportPushViewModel(SportPushViewModel viewModel);

    /**
     * Dropping or changing the qualifier on a single entry moves it into a different map, so a
     * lookup by class through the FactoryUserScope map would then find nothing for it.
     */
    @Named("FactoryUserScope")
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel.class)
    public abstract ViewModel bindMainViewModel(MainViewModel viewModel);

    @Named("FactoryUserScope")
    @Binds
    @IntoMap
    @ViewModelKey(SportingViewModel.class)
    public abstract ViewModel bindSportingViewModel(SportingViewModel viewModel);

    @Named("FactoryUserScope")
    @Binds
    @IntoMap
    @ViewModelKey(SportGoalViewModel.class)
    public abstract ViewModel bindSportGoalViewModel(SportGoalViewModel viewModel);

    @Named("FactoryUserScope")
    @Binds
    @IntoMap
    @ViewModelKey(SportHomePageViewModel.class)
    public abstract ViewModel bindSportHomePageViewModel(SportHomePageViewModel viewModel);

    @Named("FactoryUserScope")
    @Binds
    @IntoMap
    @ViewModelKey(SportHistoryViewModel.class)
    public abstract ViewModel bindSportHistoryViewModel(SportHistoryViewModel viewModel);

    @Named("FactoryUserScope")
    @Binds
    @IntoMap
    @ViewModelKey(SportDetailViewModel.class)
    public abstract ViewModel bindSportDetailViewModel(SportDetailViewModel viewModel);

    @Named("FactoryUserScope")
    @Binds
    @IntoMap
    @ViewModelKey(BindAccountViewModel.class)
    public abstract ViewModel bindBindAccountViewModel(BindAccountViewModel viewModel);

    /**
     * In every entry here the key class and the parameter type are the same class, so a lookup by
     * a class yields an instance of exactly that class.
     */
    @Named("FactoryUserScope")
    @Binds
    @IntoMap
    @ViewModelKey(EcgDetailViewModel.class)
    public abstract ViewModel bindEcgDetailViewModel(EcgDetailViewModel viewModel);

    @Named("FactoryUserScope")
    @Binds
    @IntoMap
    @ViewModelKey(EcgDetailReportViewModel.class)
    public abstract ViewModel bindEcgDetailReportViewModel(EcgDetailReportViewModel viewModel);

    @Named("FactoryUserScope")
    @Binds
    @IntoMap
    @ViewModelKey(EditUserInfoViewModel.class)
    public abstract ViewModel bindEditUserInfoViewModel(EditUserInfoViewModel viewModel);

    @Named("FactoryUserScope")
    @Binds
    @IntoMap
    @ViewModelKey(EditIdentityIdViewModel.class)
    public abstract ViewModel bindEditIdentityIdViewModel(EditIdentityIdViewModel viewModel);
}
