/*
 * Checks that a lifecycle monitor registered on the application turns activity starts and stops
 * into local broadcasts carrying a boolean "status" extra, sent only when the app as a whole
 * changes between foreground and background. setUp hooks the monitor into the application's
 * activity callbacks and records each broadcast's flag in a list. received() drains that list, so
 * each assertion sees only what arrived since the last drain. Tests move Robolectric activities
 * through start, stop and restart and check both isForeground() and the broadcast sequence,
 * including the one-shot suppression set by ignoreNextForeground.
 */
package com.garmetor.wristband.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Foreground/background tracking that reconnects the band and promotes the core service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppLifeCycleMonitorTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Flags in arrival order; a broadcast without the extra is recorded as false.
     */
    private final List<Boolean> statuses = new ArrayList<>();
    private AppLifeCycleMonitor monitor;

    @Before
    public void setUp() {
        monitor = new AppLifeCycleMonitor(app);
        // Must come before any activity is built, or the monitor never sees that activity's
        // callbacks.
        app.registerActivityLifecycleCallbacks(monitor);
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                statuses.add(intent.getBooleanExtra("status", false));
            }
        }, new IntentFilter("com.garmetor.wristband.app.action.AppLifeCycle"));
    }

    private List<Boolean> received() {
        // Local broadcasts are delivered on the main looper, so it is idled first; otherwise the
        // list could still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        // Copying then clearing makes the next call return only broadcasts sent after this one.
        List<Boolean> list = new ArrayList<>(statuses);
        statuses.clear();
        return list;
    }

    @Test
    public void reportsForegroundOnceForSeveralActivitiesAndBackgroundWhenAllStop() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create().start();
        assertTrue(monitor.isForeground());
        assertEquals(List.of(true), received());

        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create().start();
        // The second activity starts before the first stops, so one activity is always started and
        // no broadcast is sent.
        first.stop();
        assertTrue(monitor.isForeground());
        assertEquals(List.of(), received());

        second.stop();
        assertFalse(monitor.isForeground());
        assertEquals(List.of(false), received());
    }

    @Test
    public void ignoresOnlyTheNextReturnWithinTheWindow() {
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).create().start();
        // Drains the initial true so the next assertions start from an empty list.
        received();

        // e.g. the camera was opened: coming back is not a new foreground
        monitor.ignoreNextForeground(2 * 60 * 1000L);
        activity.stop();
        activity.restart();
        assertTrue(monitor.isForeground());
        // The stop still broadcasts false, but the suppressed return sends no true even though
        // isForeground() is already true.
        assertEquals(List.of(false), received());

        activity.stop();
        activity.restart();
        // The suppression is used up by the first return, so this return broadcasts true again.
        assertEquals(List.of(false, true), received());

        monitor.ignoreNextForeground(1000L);
        activity.stop();
        // Two seconds of clock pass a 1000 ms window, so the suppression has expired and the
        // return is reported; the first window was 2 * 60 * 1000 = 120000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.restart();
        assertEquals(List.of(false, true), received());
    }
}
