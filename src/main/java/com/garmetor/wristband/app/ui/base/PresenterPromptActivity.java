package com.garmetor.wristband.app.ui.base;

import android.os.Bundle;

import com.garmetor.wristband.app.compat.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * A prompt activity driven by an injected presenter, created and destroyed with it.
 */
public abstract class PresenterPromptActivity<Presenter extends BasePresenter> extends BasePromptActivity {

    @Inject
    protected Presenter mPresenter;

    /** After the subclass's onCreate, so the presenter finds the views it shows its state in. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Null when BaseAppActivity could not inject and finished the page.
        if (mPresenter != null) {
            mPresenter.onCreate();
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
