/*
 * Connects a FriendRenameActivity to its views. It looks up the mark edit field and eight mark
 * views, and sends a tap on any of the eight to the activity's single onViewClicked handler,
 * passing the tapped view. Each clickable view is kept in its own field so that unbind can detach
 * its listener later. The binding is meant to be built once, after the activity's layout is in
 * place, and unbound once; a second unbind throws.
 */
package com.garmetor.wristband.app.ui.friend;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;

public class FriendRenameActivity_ViewBinding implements Unbinder {
    private FriendRenameActivity target;
    /**
     * These eight fields hold the clickable mark views only so that unbind can reach them; the
     * activity itself keeps just mEditMark.
     */
    private View view2131297403;
    private View view2131297404;
    private View view2131297405;
    private View view2131297406;
    private View view2131297407;
    private View view2131297408;
    private View view2131297409;
    private View view2131297410;

    /**
     * Searches the whole window's decor view, so the activity's content view must already be set,
     * or the required lookups below fail.
     */
    public FriendRenameActivity_ViewBinding(FriendRenameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FriendRenameActivity_ViewBinding(final FriendRenameActivity target, View source) {
        this.target = target;

        // Fails at once if edit_mark is absent or is not an EditText, rather than leaving
        // mEditMark null.
        target.mEditMark = Utils.findRequiredViewAsType(source, R.id.edit_mark, "field 'mEditMark'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_mark1, "method 'onViewClicked'");
        view2131297403 = view;
        // The debouncing listener ignores a rapid repeat tap, so one quick double tap reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call the same method with the tapped view, so onViewClicked
                // has to tell the marks apart by the view it receives.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mark2, "method 'onViewClicked'");
        view2131297404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mark3, "method 'onViewClicked'");
        view2131297405 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mark4, "method 'onViewClicked'");
        view2131297406 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mark5, "method 'onViewClicked'");
        view2131297407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mark6, "method 'onViewClicked'");
        view2131297408 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mark7, "method 'onViewClicked'");
        view2131297409 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mark8, "method 'onViewClicked'");
        view2131297410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FriendRenameActivity target = this.target;
        // target is set to null at the end of unbind, so this check turns a second unbind call
        // into an error instead of a null dereference further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mEditMark = null;

        // Removing the listeners drops the anonymous listener objects, which hold a reference to
        // the activity, so views that outlive the activity no longer keep it reachable.
        view2131297403.setOnClickListener(null);
        view2131297403 = null;
        view2131297404.setOnClickListener(null);
        view2131297404 = null;
        view2131297405.setOnClickListener(null);
        view2131297405 = null;
        view2131297406.setOnClickListener(null);
        view2131297406 = null;
        view2131297407.setOnClickListener(null);
        view2131297407 = null;
        view2131297408.setOnClickListener(null);
        view2131297408 = null;
        view2131297409.setOnClickListener(null);
        view2131297409 = null;
        view2131297410.setOnClickListener(null);
        view2131297410 = null;

        // Clearing target last is what arms the guard above for any later call.
        this.target = null;
    }
}
