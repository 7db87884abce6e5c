/*
 * Binds a search-result row: an icon plus name, address and distance text views under a
 * RelativeLayout root. bind checks the views in the order img, tv_address, tv_distance, tv_name
 * and returns a binding only when all four are present; inflate builds the root from the layout
 * and passes it to bind.
 */
package com.github.rennelio.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.rennelio.navi.R;

import th.b_2;

import x2.a_2;

public final class LibNaviPoiSearchItemBinding implements a_2 {

    private final RelativeLayout rootView;

    public final ImageView img;

    public final TextView tvAddress;

    public final TextView tvDistance;

    public final TextView tvName;

    private LibNaviPoiSearchItemBinding(RelativeLayout rootView, ImageView img, TextView tvAddress, TextView tvDistance, TextView tvName) {
        this.rootView = rootView;
        this.img = img;
        this.tvAddress = tvAddress;
        this.tvDistance = tvDistance;
        this.tvName = tvName;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LibNaviPoiSearchItemBinding bind(View rootView) {
        // i is reassigned before each lookup, so when one fails it still holds that view's id for
        // the error message.
        int i;
        i = R.id.img;
        ImageView img = (ImageView) b_2.m(rootView, i);
        if (img != null) {
            i = R.id.tv_address;
            TextView tvAddress = (TextView) b_2.m(rootView, i);
            if (tvAddress != null) {
                i = R.id.tv_distance;
                TextView tvDistance = (TextView) b_2.m(rootView, i);
                if (tvDistance != null) {
                    i = R.id.tv_name;
                    TextView tvName = (TextView) b_2.m(rootView, i);
                    if (tvName != null) {
                        // Only after all four children resolve is the root cast to RelativeLayout;
                        // any other root type throws ClassCastException.
                        return new LibNaviPoiSearchItemBinding((RelativeLayout) rootView, img, tvAddress, tvDistance, tvName);
                    }
                }
            }
        }
        // For example, a row lacking tv_distance fails after img and tv_address succeed, and the
        // message ends with the resource name for tv_distance.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LibNaviPoiSearchItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LibNaviPoiSearchItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lib_navi_poi_search_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
