/*
 * Binds ContactsListActivity's views by id and routes five button clicks to its single
 * onViewClicked handler. The two-argument constructor looks up each required view under the given
 * root, casts it to the field's type and stores it on the activity. Views that carry click
 * handlers are also kept here, so unbind can detach their listeners. unbind then clears both the
 * activity fields and the kept views, and may run only once per binding.
 */
package com.garmetor.wristband.app.ui.setting.contacts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.widget.DataLceView;

public class ContactsListActivity_ViewBinding implements Unbinder {
    private ContactsListActivity target;
    /**
     * These views are held so unbind can remove their click listeners. tv_delete1, tv_delete2 and
     * tv_sort have no activity field and are reachable only through these references.
     */
    private View view7f0904b4;
    private View view7f09043b;
    private View view7f09043a;
    private View view7f0904a4;
    private View view7f090415;

    public ContactsListActivity_ViewBinding(ContactsListActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ContactsListActivity_ViewBinding(final ContactsListActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with an error naming the field if the id is absent or the
        // view has another type. Layout edits must keep these ids and types.
        target.mDataLceView = Utils.findRequiredViewAsType(source, R.id.lce_view, "field 'mDataLceView'", DataLceView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mLayoutNormalAction = Utils.findRequiredViewAsType(source, R.id.layout_normal_action, "field 'mLayoutNormalAction'", LinearLayout.class);
        // The description names both the field and the click method, so a failed lookup reports
        // both uses of this id.
        View view = Utils.findRequiredView(source, R.id.tv_add_enabled, "field 'mTvAddEnabled' and method 'onViewClicked'");
        target.mTvAddEnabled = Utils.castView(view, R.id.tv_add_enabled, "field 'mTvAddEnabled'", TextView.class);
        this.view7f090415 = view;
        // All five buttons share one handler, so onViewClicked must tell them apart by v.getId().
        // The debouncing listener suppresses repeated taps in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvAddDisabled = Utils.findRequiredViewAsType(source, R.id.tv_add_disabled, "field 'mTvAddDisabled'", TextView.class);
        target.mLayoutDeleteAction = Utils.findRequiredViewAsType(source, R.id.layout_delete_action, "field 'mLayoutDeleteAction'", LinearLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_select_all, "field 'mTvSelectAll' and method 'onViewClicked'");
        target.mTvSelectAll = Utils.castView(view2, R.id.tv_select_all, "field 'mTvSelectAll'", TextView.class);
        this.view7f0904a4 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound only for its click; no activity field holds this view.
        View view3 = Utils.findRequiredView(source, R.id.tv_delete1, "method 'onViewClicked'");
        this.view7f09043a = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_delete2, "method 'onViewClicked'");
        this.view7f09043b = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.tv_sort, "method 'onViewClicked'");
        this.view7f0904b4 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ContactsListActivity target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields are nulled, so the binding counts as unbound
        // from this point on.
        this.target = null;
        target.mDataLceView = null;
        target.mRecyclerView = null;
        target.mLayoutNormalAction = null;
        target.mTvAddEnabled = null;
        target.mTvAddDisabled = null;
        target.mLayoutDeleteAction = null;
        target.mTvSelectAll = null;
        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold listeners that capture the activity.
        this.view7f090415.setOnClickListener(null);
        this.view7f090415 = null;
        this.view7f0904a4.setOnClickListener(null);
        this.view7f0904a4 = null;
        this.view7f09043a.setOnClickListener(null);
        this.view7f09043a = null;
        this.view7f09043b.setOnClickListener(null);
        this.view7f09043b = null;
        this.view7f0904b4.setOnClickListener(null);
        this.view7f0904b4 = null;
    }
}
