/*
 * Binds a history row layout: an icon, a delete icon, and address and name text views under a
 * RelativeLayout root, each exposed as a public final field. inflate builds the root from the
 * layout and passes it to bind, so both paths run the same checks.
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

public final class LibNaviPoiHistoryItemBinding implements a_2 {

    private final RelativeLayout rootView;

    public final ImageView img;

    public final ImageView imgDelete;

    public final TextView tvAddress;

    public final TextView tvName;

    private LibNaviPoiHistoryItemBinding(RelativeLayout rootView, ImageView img, ImageView imgDelete, TextView tvAddress, TextView tvName) {
        this.rootView = rootView;
        this.img = img;
        this.imgDelete = imgDelete;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LibNaviPoiHistoryItemBinding bind(View rootView) {
        // i always holds the id most recently tried, so after a failed lookup it identifies the
        // first missing view; lookups stop at the first null result.
        int i;
        i = R.id.img;
        ImageView img = (ImageView) b_2.m(rootView, i);
        if (img != null) {
            i = R.id.img_delete;
            ImageView imgDelete = (ImageView) b_2.m(rootView, i);
            if (imgDelete != null) {
                i = R.id.tv_address;
                TextView tvAddress = (TextView) b_2.m(rootView, i);
                if (tvAddress != null) {
                    i = R.id.tv_name;
                    TextView tvName = (TextView) b_2.m(rootView, i);
                    if (tvName != null) {
                        // The root is cast only after every child is found; a root that is not a
                        // RelativeLayout throws ClassCastException here.
                        return new LibNaviPoiHistoryItemBinding((RelativeLayout) rootView, img, imgDelete, tvAddress, tvName);
                    }
                }
            }
        }
        // For example, if img and img_delete resolve but tv_address gives null, i is
        // R.id.tv_address and the message carries that resource's name.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LibNaviPoiHistoryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LibNaviPoiHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lib_navi_poi_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
