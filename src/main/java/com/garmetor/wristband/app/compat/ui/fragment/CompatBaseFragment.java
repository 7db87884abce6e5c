/*
 * A base fragment that inflates the subclass's layout, binds ButterKnife fields to it and then
 * calls a two-argument onCreateView hook. It unbinds those fields in onDestroyView. It also
 * implements BaseView by exposing itself as the lifecycle owner, its context and activity, and by
 * showing toasts.
 */
package com.garmetor.wristband.app.compat.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garmetor.wristband.app.compat.mvp.BaseView;

public abstract class CompatBaseFragment extends SmartFragment implements BaseView {

    private Unbinder mUnbinder;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(inflateLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Runs after binding, so ButterKnife fields are already set inside the hook.
        onCreateView(inflater, savedInstanceState);
        return view;
    }

    protected void onCreateView(LayoutInflater inflater, Bundle savedInstanceState) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public LifecycleOwner provideLifecycleOwner() {
        return CompatBaseFragment.this;
    }

    protected abstract int inflateLayoutId();

    @Override
    public void toast(String txt) {
        // Before attach or after detach there is no context, and the toast is skipped. Text toasts
        // last long while resource toasts below last short.
        if (getContext() != null) {
            Toast.makeText(getContext(), txt, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void toast(int resId) {
        if (getContext() != null) {
            Toast.makeText(getContext(), resId, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Context provideContext() {
        return getContext();
    }

    @Override
    public Activity provideActivity() {
        return getActivity();
    }
}
