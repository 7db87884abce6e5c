/*
 * Binds and releases the countdown TextSwitcher of a SportingActivity, looking it up by its view
 * id.
 */
package com.garmetor.wristband.app.ui.sport;

import android.view.View;
import android.widget.TextSwitcher;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;

public class SportingActivity_ViewBinding implements Unbinder {
    private SportingActivity target;

    public SportingActivity_ViewBinding(SportingActivity target) {
        // Uses the window's decor view as the search root, so the switcher must already be in the
        // activity's content when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SportingActivity_ViewBinding(SportingActivity target, View source) {
        this.target = target;

        target.mTsSportCountDown = Utils.findRequiredViewAsType(source, R.id.ts_sport_count_down, "field 'mTsSportCountDown'", TextSwitcher.class);
    }

    @Override
    public void unbind() {
        SportingActivity target = this.target;
        // A second unbind throws, because target is cleared after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTsSportCountDown = null;
    }
}
