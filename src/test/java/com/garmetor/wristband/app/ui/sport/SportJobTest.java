/*
 * Tests recording a workout on the phone, driving the sport screens, SportService, the GPS
 * provider and the countdown clock by hand. phone routes RxJava's computation scheduler to a
 * TestScheduler and binds SportService to a Robolectric controller. Because nothing starts the
 * service by itself, startRun advances the countdown and then starts the service with the intent
 * the app sent. run feeds GPS fixes northward from the shared lat field while idling the main
 * looper. The tests cover choosing a type, weak and strong signal, GPS off and a denied
 * permission, pausing, discarding a short run, the lock screen and notification, and distance and
 * time goals.
 */
package com.garmetor.wristband.app.ui.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSONObject;
import com.garmetor.wristband.app.AppTestBase;
import com.garmetor.wristband.app.MyApplication;
import com.garmetor.wristband.app.data.entity.data.sport.SportRecord;
import com.garmetor.wristband.app.sport.SportService;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/** A workout recorded on the phone, from the home tab's run icon. */
public class SportJobTest extends AppTestBase {

    /**
     * The application context is the one whose permissions, services and broadcasts are shadowed
     * by the tests.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    private final LocationManager gps = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    /** The countdown's ticks run on this clock. */
    private final TestScheduler clock = new TestScheduler();
    /** The system's side of the sport service: it binds the app to it and starts it when the app asks. */
    private ServiceController<SportService> service;
    /**
     * The latitude carries over between run calls within a test, so each later fix continues north
     * of the last one.
     */
    private double lat = 48.1;

    @Before
    public void phone() {
        // Countdown ticks only advance when a test moves the clock. The @After reset restores
        // RxJava's default schedulers for other tests.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Both providers are on by default. The GPS-off test switches them off again.
        gps(true);
        service = Robolectric.buildService(SportService.class);
        // Any bindService for SportService gets the binder of this controller's instance, so the
        // app and the test share one service.
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(new Intent(context, SportService.class),
                new ComponentName(context, SportService.class), service.get().onBind(null));
    }

    @After
    public void resetClock() {
        RxJavaPlugins.reset();
    }

    private void gps(boolean on) {
        // The GPS and network providers are switched together, so neither one can stand in for the
        // other.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(gps).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    /** Signed in with the sport (and the main screen's Bluetooth) permissions granted; the run icon opens the sport page. */
    private long sportPage(String account) throws Exception {
        // Granting ACTIVITY_RECOGNITION here lets the sport types show. The permission test denies
        // it again later.
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION);
        long id = signIn(account, "secret12");
        runIcon();
        return id;
    }

    private void runIcon() throws Exception {
        Toolbar toolbar = (Toolbar) app.find("tool_bar");
        // As in the history test, every toolbar ImageButton is clicked to reach the run icon.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        app.settle();
        assertEquals(SportHomePageActivity.class, app.current().getClass());
    }

    /** Outdoor run through the weak-GPS prompt (no satellite seen yet), the 3-2-1 countdown, and the service started. */
    private void startRun() throws Exception {
        // Continue dismisses the weak-GPS prompt, which appears because no satellite status has
        // been simulated.
        steps("tv_sport_type_od", "Continue");
        assertEquals(SportingActivity.class, app.current().getClass());
        // Five one-second ticks are given, each followed by a settle so its UI work runs. This
        // covers the 3-2-1 countdown.
        for (int i = 0; i < 5; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            app.settle();
        }
        Intent start;
        // The loop drains the started-service queue and skips entries for other services until
        // SportService's intent turns up.
        do start = shadowOf(context).getNextStartedService(); while (!start.getComponent().getClassName().equals(SportService.class.getName()));
        // The controller is created and started with the captured intent, standing in for the
        // system starting the service.
        service.withIntent(start).create().startCommand(0, 1);
        app.settle();
    }

    /** Runs north for the given seconds, a GPS fix of about 15 m every 10 s. */
    private void run(int seconds) throws Exception {
        for (int t = 0; t < seconds; t += 10) {
            // Idling first moves the clocks forward 10 s, so each fix carries a later time than
            // the one before.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            // Each step adds 0.000135 degrees of latitude, about 15 m at roughly 111 km per
            // degree.
            fix.setLatitude(lat += 0.000135);
            fix.setLongitude(11.5);
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            // The elapsed realtime comes from SystemClock, which moves forward with the looper
            // idles above.
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(gps).simulateLocation(fix);
        }
        app.settle();
    }

    private String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    @Test
    public void pickAWorkoutTypeFromTheHomeTab() throws Exception {
        sportPage("sport1@example.com");
        assertTrue(app.find("layout_sport_type").isShown());
        assertEquals("0 workouts", text("tv_sport_cumulative"));
        startRun();
        // An outdoor run is started with sport_type 1, and a walk is started with 0, as the
        // strong-signal test shows.
        assertEquals(1, app.current().getIntent().getIntExtra("sport_type", -1));
        assertEquals("Outdoor run", text("tool_bar_title_tv"));
        // The running service posts a single notification.
        assertEquals(1, shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    @Test
    public void withAStrongSignalTheWorkoutStartsAtOnce() throws Exception {
        sportPage("sport7@example.com");
        GnssStatus.Builder satellites = new GnssStatus.Builder();
        // The eight GPS satellites each have a signal of 40 dB-Hz and are used in the fix, which
        // simulates a strong signal.
        for (int i = 1; i <= 8; i++) {
            satellites.addSatellite(GnssStatus.CONSTELLATION_GPS, i, 40, 45, i * 40, true, true, true, false, 0, false, 0);
        }
        shadowOf(gps).simulateGnssStatus(satellites.build());
        app.settle();
        // With the strong signal, tapping walk opens the workout at once, with no weak-GPS prompt.
        steps("tv_sport_type_walk");
        assertEquals(SportingActivity.class, app.current().getClass());
        assertEquals(0, app.current().getIntent().getIntExtra("sport_type", -1));
    }

    @Test
    public void withGpsOffNoWorkoutStartsAndWithoutPermissionNoTypeIsOffered() throws Exception {
        gps(false);
        sportPage("sport2@example.com");
        steps("tv_sport_type_walk");
        // With both providers off, the app shows this dialog instead of starting the workout.
        assertNotNull(app.find("GPS is off. Turn it on to record the route."));
        steps("Cancel");
        assertEquals(SportHomePageActivity.class, app.current().getClass());
        steps("back");
        // The permission is denied only after the GPS part, so the reopened sport page meets the
        // missing permission.
        shadowOf(context).denyPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        runIcon();
        steps("Cancel");
        // With the type chooser gone, the cumulative count is still shown.
        assertNull(app.find("layout_sport_type"));
        assertNotNull(app.find("tv_sport_cumulative"));
    }

    @Test
    public void recordAGpsWorkoutWithAPauseAndSaveIt() throws Exception {
        long id = sportPage("sport3@example.com");
        startRun();
        // 200 s of running sends 20 fixes before the pause.
        run(200);
        steps("pause_view");
        String paused = text("tv_normal_use_time");
        // The 60 s spent paused must not move the shown time.
        run(60);
        assertEquals(paused, text("tv_normal_use_time"));
        steps("resume_view");
        run(120);
        assertEquals("0.2", text("tv_normal_main_value"));
        steps("pause_view", "stop_view");
        assertEquals(SportDetailActivity.class, app.current().getClass());
        UUID key = UUID.fromString(app.current().getIntent().getStringExtra("sport_id"));
        SportRecord record = MyApplication.getInstance().getAppComponent().provideAppDatabase().sportDao()
                .getSportRecord(key).blockingFirst();
        assertEquals(id, record.getUserId());
        // The record stores type 7, although the activity was started with sport_type 1.
        assertEquals(7, record.getSportType());
        // The duration lies between 320 and 330 s: it counts the 200 and 120 running seconds and
        // leaves out the 60 paused ones.
        assertTrue(record.getDuration() >= 320 && record.getDuration() < 330);
        assertEquals(0.2f, record.getDistance(), 0.01f);
        assertEquals(19, record.getLatLngs().size());
        // Resuming marks at least one stored point as a restart.
        assertTrue(record.getLatLngs().stream().anyMatch(p -> p.getIsRestart() == 1));
    }

    @Test
    public void aTooShortWorkoutIsDiscardedOnlyWhenConfirmed() throws Exception {
        long id = sportPage("sport4@example.com");
        startRun();
        // 30 s gives only three fixes, which is too short a distance to save.
        run(30);
        steps("pause_view", "stop_view");
        assertNotNull(app.find("The distance is too short to save. Stop anyway?"));
        // Cancel keeps the workout going on the sporting screen.
        steps("Cancel");
        assertEquals(SportingActivity.class, app.current().getClass());
        steps("stop_view", "OK");
        assertEquals(SportHomePageActivity.class, app.current().getClass());
        assertEquals("0 workouts", text("tv_sport_cumulative"));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // Confirming the discard stops the service and leaves no unfinished workout, so the lookup
        // returns -1.
        assertEquals(-1, com.github.rennelio.sport.SportManager.INSTANCE.getUnfinishedSportType(context, id));
    }

    @Test
    public void withTheScreenOffTheWorkoutGoesOnOnTheLockScreenAndTheNotificationReopensIt() throws Exception {
        sportPage("sport5@example.com");
        startRun();
        // The screen-off broadcast moves the running workout onto the lock-screen activity.
        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        app.settle();
        assertEquals(SportKeyguardActivity.class, app.current().getClass());
        run(200);
        // 200 s of running shows as 00:03 and some seconds.
        assertTrue(text("use_time_tv").startsWith("00:03:"));
        assertEquals("0.1", text("distance_tv"));
        // The notification's PendingIntent is unwrapped to its saved Intent and opened directly.
        Intent reopen = shadowOf(shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0).contentIntent).getSavedIntent();
        app.open(reopen);
        app.settle();
        // The running workout goes on: no countdown, its time on the screen.
        assertNull(app.find("ts_sport_count_down"));
        assertTrue(text("tv_normal_use_time").startsWith("00:03:"));
    }

    @Test
    public void setADistanceGoalForTheRun() throws Exception {
        long id = sportPage("sport6@example.com");
        startRun();
        steps("menu_id_settings");
        assertEquals(SportGoalSettingActivity.class, app.current().getClass());
        // OK without touching the picker keeps its default of 1 km.
        steps("rl_sport_goal_distance", "OK");
        assertEquals("1km", text("tv_sport_goal_distance_detail"));
        steps("menu_id_save");
        assertEquals(SportingActivity.class, app.current().getClass());
        run(150);
        // After 150 s, about 15 fixes, the screen reports 10% of the 1 km goal.
        assertEquals("Goal 10% done", text("tv_sport_goal"));
        // The saved goal reaches the server once, with type 1 and a distance of 1.
        List<JSONObject> goals = server.sportGoals(id);
        assertEquals(1, goals.size());
        assertEquals(1, goals.get(0).getIntValue("goalType"));
        assertEquals(1f, goals.get(0).getFloatValue("goalDistance"), 0.001f);
    }

    @Test
    public void reopenedTimeGoalKeepsItsMinutes() throws Exception {
        sportPage("sport9@example.com");
        startRun();
        steps("menu_id_settings", "rl_sport_goal_time", "OK");
        String first = text("tv_sport_goal_time_detail");
        // Reopening the time goal and confirming with OK must not change the minutes it shows.
        steps("rl_sport_goal_time", "OK");
        assertEquals(first, text("tv_sport_goal_time_detail"));
    }
}
