/*
 * Presenter base holding the injected view, with no-op lifecycle hooks called by the view's host.
 */
package com.garmetor.wristband.app.compat.mvp;

import javax.inject.Inject;

public abstract class BasePresenter<V extends BaseView> {

    @Inject
    protected V mView;

    public void onCreate() {

    }

    public void onDestroy() {

    }

}
