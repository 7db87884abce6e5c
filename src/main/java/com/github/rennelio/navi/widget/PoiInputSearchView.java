/*
 * Combines a start and a destination POI field into one search form and reports a complete route
 * request to a PoiSearchListener. setup gives both fields the same item listener, indices 0 and 1
 * and the edit mode, and stores the search listener. applyPoi writes a chosen POI into the focused
 * field and then calls triggerSearch. triggerSearch calls onSearch only when both fields hold a
 * POI, both show text, and neither has search text left. getSearchActionData copies both fields'
 * current state for callers.
 */
package com.github.rennelio.navi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import click.ClickHelper;

import com.github.rennelio.navi.databinding.LibNaviPoiInputSearchViewBinding;

import java.util.concurrent.atomic.AtomicBoolean;

import listeners.ViewAction;

import poi.PoiItemListener;
import poi.PoiSearchListener;
import poi.SearchActionData;

import v4.PoiInfo;

/**
 * 此view包含起点与终点的输入
 */
public final class PoiInputSearchView extends RelativeLayout {

    public static final int DEFAULT_MODE = 0;

    public final LibNaviPoiInputSearchViewBinding binding;
    public PoiSearchListener listener;
    public final AtomicBoolean attached = new AtomicBoolean(false);
    /**
     * One listener instance, created with this view, is shared by both fields in setup.
     */
    public final PoiItemListener itemListener = new PoiItemListener(this);

    public PoiInputSearchView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LibNaviPoiInputSearchViewBinding binding = LibNaviPoiInputSearchViewBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = binding;

        // The swap image's click goes through ClickHelper to a ViewAction built with code 18 and
        // this view.
        ClickHelper.setOnClick(binding.imgSwitch, new ViewAction(18, this));
    }

    public final void triggerSearch() {
        final LibNaviPoiInputSearchViewBinding binding = this.binding;
        PoiInfo poiStart;
        PoiInfo poiDest;
        // Short-circuit order: the destination POI is read only when the start POI is set, so a
        // missing start ends the method early.
        if ((poiStart = binding.poiStart.getPoiInfo()) != null && (poiDest = binding.poiDest.getPoiInfo()) != null) {
            CharSequence startHint,destHint,startText,destText;
            startHint = binding.poiStart.getText();
            // Each hint value is read from its own field, so the emptiness check below looks at
            // both fields' display text.
            destHint = binding.poiDest.getText();
            if (!(startHint.length() == 0) && !(destHint.length() == 0)) {
                startText = binding.poiStart.getSearchText();
                destText = binding.poiDest.getSearchText();

                // Only search when neither field still has pending search text
                if ((startText == null || startText.length() == 0) && (destText == null || destText.length() == 0)) {
                    final PoiSearchListener listener = this.listener;
                    // Null until setup runs, so a search before setup does nothing.
                    if (listener != null) {
                        listener.onSearch(poiStart, poiDest);
                    }
                }
            }
        }

    }

    public final void applyPoi(PoiInfo poi) {
        LibNaviPoiInputSearchViewBinding binding = this.binding;
        // Only the start field's focus is tested; if it lacks focus, including when neither field
        // is focused, the POI goes to the destination.
        if (binding.poiStart.binding.editPoi.hasFocus()) {
            binding.poiStart.setPoi(poi, null);
        } else {
            binding.poiDest.setPoi(poi, null);
        }

        triggerSearch();
    }

    public final void setup(boolean editMode, PoiSearchListener listener) {
        this.listener = listener;

        final LibNaviPoiInputSearchViewBinding binding = this.binding;
        binding.poiStart.setup(0, editMode);
        binding.poiStart.setListener(this.itemListener);
        binding.poiDest.setup(1, editMode);
        binding.poiDest.setListener(this.itemListener);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        super.dispatchTouchEvent(event);
        // Returns true whatever the children returned, so the parent treats every touch event as
        // consumed by this view.
        return true;
    }

    public final SearchActionData getSearchActionData() {
        return new SearchActionData(binding.poiStart.getText(),
                binding.poiDest.getText(),
                binding.poiStart.getSearchText(),
                binding.poiDest.getSearchText(),
                binding.poiStart.getPoiInfo(),
                binding.poiDest.getPoiInfo());

    }
}
