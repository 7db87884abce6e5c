/*
 * Wraps a layout whose root is itself a TextView, so the binding holds just that one view and
 * returns it as its root. Instances come only from bind or the inflate overloads, which inflate
 * the layout and then delegate to bind.
 */
package com.github.rennelio.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.rennelio.navi.R;

import x2.a_2;

public final class LibNaviPoiHistoryHeaderBinding implements a_2 {
    private final TextView rootView;

    private LibNaviPoiHistoryHeaderBinding(TextView rootView) {
        this.rootView = rootView;
    }

    public static LibNaviPoiHistoryHeaderBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a TextView throws ClassCastException here rather than the
        // NullPointerException above.
        return new LibNaviPoiHistoryHeaderBinding((TextView) rootView);
    }

    public static LibNaviPoiHistoryHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the root is added here instead, so
     * attachToParent true requires a non-null parent.
     */
    public static LibNaviPoiHistoryHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lib_navi_poi_history_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
