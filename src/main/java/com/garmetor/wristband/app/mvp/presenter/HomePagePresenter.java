/*
 * Empty home-page presenter; its view is assigned by injection after construction.
 */
package com.garmetor.wristband.app.mvp.presenter;

import com.garmetor.wristband.app.mvp.contract.HomePageContract;

import javax.inject.Inject;

public class HomePagePresenter extends HomePageContract.Presenter {

    @Inject
    public HomePagePresenter() {
    }
}
