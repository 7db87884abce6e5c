/*
 * Wraps a layout whose root is a single CheckedTextView and gives typed access to it; both inflate
 * paths inflate the layout, then cast it through bind.
 */
package com.pritezo.fitcloud.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.pritezo.fitcloud.pro.R;

import y2.a_2;

public final class ItemAigcEditSelectedTextBinding implements a_2 {
    private final CheckedTextView rootView;

    private ItemAigcEditSelectedTextBinding(CheckedTextView checkedTextView) {
        this.rootView = checkedTextView;
    }

    /**
     * A null view throws NullPointerException("rootView"); a view that is not a CheckedTextView
     * fails the cast with ClassCastException.
     */
    public static ItemAigcEditSelectedTextBinding bind(View view) {
        if (view != null) {
            return new ItemAigcEditSelectedTextBinding((CheckedTextView) view);
        }
        throw new NullPointerException("rootView");
    }

    public static ItemAigcEditSelectedTextBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach it, so the root gets no parent layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    public static ItemAigcEditSelectedTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root is never attached during inflation; addView attaches it below when asked. The
        // parent must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_aigc_edit_selected_text, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public CheckedTextView getRoot() {
        return this.rootView;
    }
}
