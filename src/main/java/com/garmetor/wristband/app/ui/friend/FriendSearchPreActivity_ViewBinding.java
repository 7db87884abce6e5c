/*
 * Connects a FriendSearchPreActivity to its one search view. A tap on it goes to the activity's
 * onClick, and unbind detaches that listener; a second unbind throws.
 */
package com.garmetor.wristband.app.ui.friend;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;

public class FriendSearchPreActivity_ViewBinding implements Unbinder {
    private FriendSearchPreActivity target;
    /**
     * The field exists only so that unbind can remove the listener; the activity keeps no
     * reference to this view.
     */
    private View view2131297438;

    public FriendSearchPreActivity_ViewBinding(FriendSearchPreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The lookup fails at once if tv_search is missing from the source tree.
     */
    public FriendSearchPreActivity_ViewBinding(final FriendSearchPreActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        view2131297438 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FriendSearchPreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the listener drops the anonymous object that refers to the activity.
        view2131297438.setOnClickListener(null);
        view2131297438 = null;

        this.target = null;
    }
}
