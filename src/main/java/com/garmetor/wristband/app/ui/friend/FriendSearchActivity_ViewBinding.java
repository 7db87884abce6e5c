/*
 * Connects a FriendSearchActivity to its views. It fills the six bound fields and routes taps on
 * the search action row to the activity's onClick. Unbind clears those fields and the row's
 * listener; a second call throws.
 */
package com.garmetor.wristband.app.ui.friend;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;

public class FriendSearchActivity_ViewBinding implements Unbinder {
    private FriendSearchActivity target;
    /**
     * Holds the search action row, the only clickable view here, so unbind can remove its
     * listener.
     */
    private View view2131296759;

    public FriendSearchActivity_ViewBinding(FriendSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FriendSearchActivity_ViewBinding(final FriendSearchActivity target, View source) {
        this.target = target;

        target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
        View view;
        // This one view is used twice: it is stored as mLayoutSearchAction, which the activity
        // shows and hides, and it also gets the click listener.
        view = Utils.findRequiredView(source, R.id.layout_search_action, "field 'mLayoutSearchAction' and method 'onClick'");
        target.mLayoutSearchAction = view;
        view2131296759 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_search_content, "field 'mTvSearchContent'", TextView.class);
        // No type is given, so this is looked up as a plain View; the activity only changes its
        // visibility.
        target.mLayoutSearchResult = Utils.findRequiredView(source, R.id.layout_search_result, "field 'mLayoutSearchResult'");
        target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    }

    @Override
    public void unbind() {
        FriendSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mEditSearch = null;
        target.mLayoutSearchAction = null;
        target.mTvSearchContent = null;
        target.mLayoutSearchResult = null;
        target.mListView = null;
        target.mEmptyView = null;

        // Only the search row had a listener, so it is the only one cleared.
        view2131296759.setOnClickListener(null);
        view2131296759 = null;

        this.target = null;
    }
}
