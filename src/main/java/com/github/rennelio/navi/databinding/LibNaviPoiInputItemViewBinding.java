/*
 * Binds an input row whose RelativeLayout root holds an EditText and an ImageView for its type
 * icon. bind checks both ids in order and fails on the first one absent; inflate creates the root
 * from the layout and routes it through bind.
 */
package com.github.rennelio.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.github.rennelio.navi.R;

import th.b_2;

import x2.a_2;

public final class LibNaviPoiInputItemViewBinding implements a_2 {

    private final RelativeLayout rootView;

    public final EditText editPoi;

    public final ImageView imgType;

    private LibNaviPoiInputItemViewBinding(RelativeLayout rootView, EditText editPoi, ImageView imgType) {
        this.rootView = rootView;
        this.editPoi = editPoi;
        this.imgType = imgType;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LibNaviPoiInputItemViewBinding bind(View rootView) {
        int i;
        // The edit field is looked up first, so if both views are absent the exception names
        // edit_poi rather than img_type.
        i = R.id.edit_poi;
        EditText editPoi = (EditText) b_2.m(rootView, i);
        if (editPoi != null) {
            i = R.id.img_type;
            ImageView imgType = (ImageView) b_2.m(rootView, i);
            if (imgType != null) {
                return new LibNaviPoiInputItemViewBinding((RelativeLayout) rootView, editPoi, imgType);
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LibNaviPoiInputItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view; addView is called only when attachToParent is true,
     * which then requires a non-null parent.
     */
    public static LibNaviPoiInputItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lib_navi_poi_input_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
