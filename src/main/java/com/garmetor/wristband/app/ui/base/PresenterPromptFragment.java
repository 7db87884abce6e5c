package com.garmetor.wristband.app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.garmetor.wristband.app.compat.mvp.FragmentPresenter;

import javax.inject.Inject;

/**
 * A prompt fragment driven by an injected presenter, which follows the fragment's lifecycle and
 * visibility.
 */
public abstract class PresenterPromptFragment<Presenter extends FragmentPresenter> extends BasePromptFragment {

    @Inject
    Presenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.onCreate();
    }

    @Override
    protected final void onCreateView(LayoutInflater inflater, Bundle savedInstanceState) {
        onCreateView(inflater, savedInstanceState, null);
    }

    /**
     * Runs after the views are bound; the presenter hears of the new view last.
     */
    protected void onCreateView(LayoutInflater inflater, Bundle savedInstanceState, Object args) {
        super.onCreateView(inflater, savedInstanceState);
        mPresenter.onCreateView();
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        mPresenter.onFragmentVisible();
    }

    @Override
    public void onFragmentInvisible() {
        super.onFragmentInvisible();
        mPresenter.onFragmentInvisible();
    }

    @Override
    public void onDestroyView() {
        mPresenter.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }
}
