/*
 * Supplies the HomePage MVP pair for a fragment-scoped component: the fragment itself serves as
 * the contract View, and the injected HomePagePresenter serves as the contract Presenter.
 */
package com.garmetor.wristband.app.dagger.module.uimodule;

import com.garmetor.wristband.app.compat.dagger.annonation.FragmentScope;
import com.garmetor.wristband.app.mvp.contract.HomePageContract;
import com.garmetor.wristband.app.mvp.presenter.HomePagePresenter;
import com.garmetor.wristband.app.ui.main.HomePageFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class HomePageFragmentModule {

    @FragmentScope
    @Provides
    public HomePageContract.View provideView(HomePageFragment fragment) {
        return fragment;
    }

    @FragmentScope
    @Provides
    public HomePageContract.Presenter providePresenter(HomePagePresenter presenter) {
        return presenter;
    }

}
