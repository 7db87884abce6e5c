/*
 * Binds a dialog layout whose LinearLayout root contains a single SwitchMaterial with id
 * switch_3d, exposed as switch3d. bind requires that switch and throws naming it otherwise;
 * inflate creates the root and delegates to bind.
 */
package com.github.rennelio.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.rennelio.navi.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import th.b_2;

import x2.a_2;

public final class LibNaviSettingsDialogBinding implements a_2 {

    private final LinearLayout rootView;

    public final SwitchMaterial switch3d;

    private LibNaviSettingsDialogBinding(LinearLayout rootView, SwitchMaterial switch3d) {
        this.rootView = rootView;
        this.switch3d = switch3d;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LibNaviSettingsDialogBinding bind(View rootView) {
        int i;
        i = R.id.switch_3d;
        SwitchMaterial switch3d = (SwitchMaterial) b_2.m(rootView, i);
        if (switch3d != null) {
            return new LibNaviSettingsDialogBinding((LinearLayout) rootView, switch3d);
        }
        // With a single lookup, i can only be R.id.switch_3d here, so this message always names
        // that resource.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LibNaviSettingsDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since the view is added by addView rather than
     * by the inflater.
     */
    public static LibNaviSettingsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lib_navi_settings_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
