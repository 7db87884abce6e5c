/*
 * Drives one DataLceView through loading, error, info and content in that order, checking its
 * visibility and loading flag and counting how often a click calls the loading listener.
 */
package com.garmetor.wristband.app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Loading, error, info and content states, and retry on an error only. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataLceViewTest {

    @Test
    public void switchesBetweenLoadingErrorInfoAndContent() {
        DataLceView view = new DataLceView(RuntimeEnvironment.getApplication());
        // A one-element array because the lambda cannot assign a captured local; it counts
        // listener calls.
        int[] loads = {0};
        view.setLoadingListener(() -> loads[0]++);

        view.lceShowLoading();
        assertTrue(view.isShowLoading());
        view.performClick();
        assertEquals(0, loads[0]);

        view.lceShowError(android.R.string.cancel);
        assertFalse(view.isShowLoading());
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
        // The click on the error state is the only one that raises the count, from 0 to 1.
        assertEquals(1, loads[0]);

        view.lceShowInfo(android.R.string.ok);
        view.performClick();
        assertEquals(1, loads[0]);

        view.lceShowContent();
        // Showing content hides this widget entirely.
        assertEquals(View.GONE, view.getVisibility());
        assertFalse(view.isShowLoading());
    }
}
