package com.garmetor.wristband.app.compat.util;

import android.util.SparseArray;
import android.view.View;

/**
 * Caches the child views of a reused list item in its tag, so each id is looked up only once.
 */
public class ViewHolderUtils {

    private ViewHolderUtils() {

    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View convertView, int id) {
        SparseArray<View> viewHolder = (SparseArray<View>) convertView.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            convertView.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = convertView.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
