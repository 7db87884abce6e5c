/*
 * Shows a PreventRestoreDialogFragment subclass in a Robolectric activity and counts the
 * two-argument onCreateDialog, onStart and onDismiss callbacks it receives. The test resets the
 * static counters, commits a show, and idles the main looper so that the queued fragment
 * transaction actually runs. It then dismisses the dialog, shows a second one and recreates the
 * host activity. After recreation no fragment with the tag exists.
 */
package com.garmetor.wristband.app.compat.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The framework's callbacks reach the two-part forms, and a restored dialog does not come back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PreventRestoreDialogFragmentTest {

    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // AppCompat widgets need an AppCompat theme, and setting it before super.onCreate
            // makes it apply before the window decor is set up.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
        }
    }

    public static class TestDialog extends PreventRestoreDialogFragment {
        /**
         * The counters are static so that calls made on any instance are counted, including one
         * the fragment manager might build on restore; they outlive a test, so the test zeroes
         * them first.
         */
        static int created;
        static int started;
        static int dismissed;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState, Object extra) {
            created++;
            return super.onCreateDialog(savedInstanceState, extra);
        }

        @Override
        public void onStart(Object extra) {
            super.onStart(extra);
            started++;
        }

        @Override
        public void onDismiss(DialogInterface dialog, Object extra) {
            super.onDismiss(dialog, extra);
            dismissed++;
        }
    }

    @Test
    public void showCallsTheTwoPartFormsAndRestoreRemovesTheDialog() {
        TestDialog.created = TestDialog.started = TestDialog.dismissed = 0;
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        // showAllowingStateLoss only queues the transaction, so nothing is attached or shown until
        // the main looper is idled on the next line.
        new TestDialog().showAllowingStateLoss(controller.get().getSupportFragmentManager(), "dialog");
        ShadowLooper.idleMainLooper();

        TestDialog dialog = (TestDialog) controller.get().getSupportFragmentManager().findFragmentByTag("dialog");
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(1, TestDialog.created);
        assertEquals(1, TestDialog.started);

        // Dismissing through the Dialog, not the fragment, still has to reach the two-argument
        // onDismiss and remove the fragment from the manager.
        dialog.getDialog().dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(1, TestDialog.dismissed);
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("dialog"));

        new TestDialog().showAllowingStateLoss(controller.get().getSupportFragmentManager(), "dialog");
        ShadowLooper.idleMainLooper();
        // recreate saves instance state and builds a new activity; the tag lookup then finds
        // nothing, and created stays at 2 (one per show), so no restored instance built a dialog.
        controller.recreate();
        ShadowLooper.idleMainLooper();

        Fragment restored = controller.get().getSupportFragmentManager().findFragmentByTag("dialog");
        assertNull(restored);
        assertEquals(2, TestDialog.created);
    }
}
