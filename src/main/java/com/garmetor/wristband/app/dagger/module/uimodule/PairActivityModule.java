/*
 * Supplies the Pair MVP pair for an activity-scoped component. It binds PairActivity as the
 * contract View and the injected PairPresenter as the contract Presenter, and both methods return
 * their argument unchanged.
 */
package com.garmetor.wristband.app.dagger.module.uimodule;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.mvp.contract.PairContract;
import com.garmetor.wristband.app.mvp.presenter.PairPresenter;
import com.garmetor.wristband.app.ui.setting.PairActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class PairActivityModule {

    @ActivityScope
    @Provides
    public PairContract.View provideView(PairActivity activity) {
        return activity;
    }

    @ActivityScope
    @Provides
    public PairContract.Presenter providePresenter(PairPresenter presenter) {
        return presenter;
    }

}
