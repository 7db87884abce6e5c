/*
 * Pairs an empty home page view with an abstract fragment presenter, adding no members beyond
 * their base types.
 */
package com.garmetor.wristband.app.mvp.contract;

import com.garmetor.wristband.app.compat.mvp.BaseView;
import com.garmetor.wristband.app.compat.mvp.FragmentPresenter;

public interface HomePageContract {

    interface View extends BaseView {

    }

    abstract class Presenter extends FragmentPresenter<View> {

    }

}
