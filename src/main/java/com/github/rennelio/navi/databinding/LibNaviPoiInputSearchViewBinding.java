/*
 * Binds a search panel made of a swap icon and two PoiInputItemView rows, a start and a
 * destination, under a RelativeLayout root. bind resolves children in the order switch,
 * destination, start and throws on the first one it cannot get; inflate supplies the root and
 * delegates to bind.
 */
package com.github.rennelio.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.github.rennelio.navi.R;
import com.github.rennelio.navi.widget.PoiInputItemView;

import th.b_2;

import x2.a_2;

public final class LibNaviPoiInputSearchViewBinding implements a_2 {

    private final RelativeLayout rootView;

    public final ImageView imgSwitch;

    public final PoiInputItemView poiDest;

    public final PoiInputItemView poiStart;

    private LibNaviPoiInputSearchViewBinding(RelativeLayout rootView, ImageView imgSwitch, PoiInputItemView poiDest, PoiInputItemView poiStart) {
        this.rootView = rootView;
        this.imgSwitch = imgSwitch;
        this.poiDest = poiDest;
        this.poiStart = poiStart;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LibNaviPoiInputSearchViewBinding bind(View rootView) {
        int i;
        i = R.id.img_switch;
        ImageView imgSwitch = (ImageView) b_2.m(rootView, i);
        if (imgSwitch != null) {
            i = R.id.poi_dest;
            // The result is cast to PoiInputItemView, so a view of another type at poi_dest throws
            // ClassCastException rather than the missing-view error.
            PoiInputItemView poiDest = (PoiInputItemView) b_2.m(rootView, i);
            if (poiDest != null) {
                i = R.id.poi_start;
                PoiInputItemView poiStart = (PoiInputItemView) b_2.m(rootView, i);
                if (poiStart != null) {
                    return new LibNaviPoiInputSearchViewBinding((RelativeLayout) rootView, imgSwitch, poiDest, poiStart);
                }
            }
        }
        // Reaching here means one lookup gave null; i still holds that id, e.g. R.id.poi_start
        // when only the start row is absent, and getResourceName turns it into a readable name.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LibNaviPoiInputSearchViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LibNaviPoiInputSearchViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lib_navi_poi_input_search_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
