/*
 * Binds the four views of the loading row to the holder's public fields by resource id when
 * constructed, and sets them back to null in unbind. Each binding can be unbound only once.
 */
package com.garmetor.wristband.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;

public class PullUpLoadingAdapter$LoadingViewHolder_ViewBinding implements Unbinder {

    private PullUpLoadingAdapter.LoadingViewHolder target;

    public PullUpLoadingAdapter$LoadingViewHolder_ViewBinding(PullUpLoadingAdapter.LoadingViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws if the id is not found under source; the quoted string names the
        // field in that error.
        target.divider_view = Utils.findRequiredView(source, R.id.divider_view, "field 'divider_view'");
        target.pull_to_refresh_image = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_image, "field 'pull_to_refresh_image'", ImageView.class);
        target.text_tv = Utils.findRequiredViewAsType(source, R.id.text_tv, "field 'text_tv'", TextView.class);
        target.fl_inner = Utils.findRequiredView(source, R.id.fl_inner, "field 'fl_inner'");
    }

    @Override
    public void unbind() {
        PullUpLoadingAdapter.LoadingViewHolder target = this.target;
        // A second unbind throws because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.divider_view = null;
        target.pull_to_refresh_image = null;
        target.text_tv = null;
        target.fl_inner = null;
    }
}
