/*
 * Presenter base for fragments with no-op view and visibility hooks. Subclasses override only the
 * ones they need.
 */
package com.garmetor.wristband.app.compat.mvp;

public abstract class FragmentPresenter<MvpView extends BaseView> extends BasePresenter<MvpView> {

    public void onCreateView(){

    }

    public void onDestroyView(){

    }

    public void onFragmentVisible(){

    }

    public void onFragmentInvisible(){

    }

}
