/*
 * Drives the app's health screens end to end on the host. Each test signs in, puts records on the
 * band through bandRecord or bandRaw, then binds the band or pulls to refresh so the app syncs
 * them, and checks the Home cards, history lists and day-detail screens. Live measurements tick on
 * the computation scheduler, which setUp swaps for a TestScheduler; runFor moves that clock and
 * the main looper together, one second at a time. Records meant for the first sync must be added
 * before bindBand; records added after it reach the app only through pullToRefresh.
 */
package com.garmetor.wristband.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmetor.wristband.app.AppTestBase;
import com.garmetor.wristband.app.MyApplication;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import org.robolectric.shadows.ShadowToast;
import com.garmetor.wristband2.WristbandApplication;
import com.garmetor.wristband2.WristbandManager;
import com.garmetor.wristband2.bean.SyncDataRaw;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Health data screens: records the band hands over on sync, shown and measured from the Home page. */
public class HealthJobTest extends AppTestBase {

    /**
     * A TestScheduler never advances by itself, so timed work on the computation scheduler runs
     * only as runFor moves it.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * The band behind this manager is what tests change: its records, its live readings and
     * whether it is in range.
     */
    private WristbandManager manager;

    @Before
    public void setUp() {
        // The band's measurements tick on the computation scheduler; the test moves its time.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Each test is a fresh start of the app (AppTestBase gives it a new SDK instance), whose first connection syncs the band.
        DeviceRepository.SYNC_FLAG = true;
        // Read after SYNC_FLAG is set; it is the fresh SDK instance AppTestBase made for this
        // test.
        manager = WristbandApplication.getWristbandManager();
    }

    @After
    public void tearDown() {
        // Puts the default schedulers back so the swapped clock does not reach other test classes.
        RxJavaPlugins.reset();
    }

    /** A record the band holds: its 4-byte fields, the first a time in seconds. */
    private void bandRecord(int type, long timeMs, Number... fields) {
        // One slot more than the fields, for the leading time. For example, bandRecord(3, t, 70)
        // becomes [t/1000, 70], which is 8 bytes.
        Number[] all = new Number[fields.length + 1];
        // Milliseconds are cut to whole seconds and narrowed to int.
        all[0] = (int) (timeMs / 1000);
        System.arraycopy(fields, 0, all, 1, fields.length);
        bandRaw(type, all);
    }

    private void bandRaw(int type, Number... fields) {
        // Four bytes per field, in ByteBuffer's default big-endian order. A Float is written as
        // its float bits and any other Number as intValue, so a Long is truncated.
        ByteBuffer b = ByteBuffer.allocate(4 * fields.length);
        for (Number f : fields) {
            if (f instanceof Float) b.putFloat((Float) f);
            else b.putInt(f.intValue());
        }
        // The band hands over the records of one type together.
        for (SyncDataRaw raw : manager.band.records) {
            // Both sides are bytes, so a negative type such as -1 matches the group it opened.
            if (raw.getDataType() == (byte) type) {
                raw.getDatas().add(b.array());
                // The record joins the first group of its type and no other.
                return;
            }
        }
        List<byte[]> datas = new ArrayList<>();
        datas.add(b.array());
        // A type the band does not hold yet opens a new group with this record as its only entry.
        manager.band.records.add(new SyncDataRaw((byte) type, datas, null));
    }

    /** The pairing step: the app connects the band the user chose, binds it and syncs its records. */
    private void bindBand() throws Exception {
        // Connects to the address and name the band reports. settle then runs the connection and
        // the first sync that SYNC_FLAG asks for.
        MyApplication.getInstance().getUserComponent().provideDeviceRepository()
                .connect(manager.band.address, manager.band.name);
        app.settle();
        // Asserting the link here keeps a failed connection from showing up later as a wrong
        // screen value.
        assertTrue(manager.isConnected());
    }

    /** What the Home page's pull-to-refresh gesture calls: a sync of the band's new records. */
    private void pullToRefresh() throws Exception {
        MyApplication.getInstance().getUserComponent().provideDeviceRepository().syncData(true);
        // Lets the sync and the Home page's update finish before the caller reads any views.
        app.settle();
    }

    private String text(String id) {
        // The id is a view's resource name looked up by app.find; the cast assumes it is a
        // TextView.
        return ((TextView) app.find(id)).getText().toString();
    }

    /** h (1 or 2) hours ago; in the first 3 hours of a day, a time as far back within today, so the readings stay today's. */
    private static long hoursAgo(int h) {
        long now = System.currentTimeMillis();
        long midnight = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        // The later of plain "h hours ago" and a point (3-h)/3 of the way from midnight to now. At
        // 10:00 with h=2 this is max(08:00, 03:20) = 08:00. At 01:30 it is max(23:30 of yesterday,
        // 00:30) = 00:30 for h=2 and max(00:30, 01:00) = 01:00 for h=1, so the order of the two
        // readings is kept.
        return Math.max(now - h * 3600_000L, midnight + (now - midnight) * (3 - h) / 3);
    }

    @Test
    public void heartRateHistoryAndDayDetail() throws Exception {
        signIn("hr@example.com", "secret1");
        // Both readings fall on the same day, so the history has one row and the day's mean is
        // (70+90)/2 = 80.
        bandRecord(3, hoursAgo(2), 70);
        bandRecord(3, hoursAgo(1), 90);
        bindBand();
        steps("layout_module_heart_rate");
        RecyclerView list = (RecyclerView) app.find("recycler_view");
        assertEquals(1, list.getAdapter().getItemCount());
        // Opening the row needs the list laid out; settle lets the detail activity start before it
        // is checked.
        list.getChildAt(0).performClick();
        app.settle();
        assertEquals(HeartRateDetailActivity.class, app.current().getClass());
        assertEquals("90", text("tv_highest"));
        assertEquals("70", text("tv_lowest"));
        assertEquals("80", text("tv_avg"));
    }

    private DataRepository data() {
        return MyApplication.getInstance().getUserComponent().provideDataRepository();
    }

    /** Lets the band's clock and the app run for some seconds. */
    private void runFor(int seconds) throws Exception {
        for (int i = 0; i < seconds; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        app.settle();
    }

    @Test
    public void homeShowsTodaysSummary() throws Exception {
        signIn("home@example.com", "secret1");
        bindBand();
        // A record with no time field, holding 4000 and two floats. The band is already bound, so
        // only pullToRefresh hands it to the app.
        bandRaw(-1, 4000, 3200f, 150500f);
        pullToRefresh();
        assertEquals("4000", text("tv_current_step_count"));
        assertEquals("50% of goal", text("tv_goal_percent"));
        // The 3200 in the record is shown as 3.20.
        assertEquals("3.20", text("tv_total_distance_value"));
    }

    @Test
    public void measureHeartRateNow() throws Exception {
        signIn("hrnow@example.com", "secret1");
        bindBand();
        steps("layout_module_heart_rate", "layout_test");
        // The reading the band reports while the test runs; it is swapped after 3 seconds.
        manager.band.healthy = new com.garmetor.wristband2.bean.HealthyDataResult(66, 97, 30, 120, 80, 36.4f, 33.0f);
        runFor(3);
        manager.band.healthy = new com.garmetor.wristband2.bean.HealthyDataResult(78, 97, 30, 120, 80, 36.4f, 33.0f);
        runFor(3);
        // A second tap on the test button stops the measurement, and that fixes the real-time
        // result.
        steps("layout_test");
        // Equal spells of 66 and 78 give the mean (66+78)/2 = 72, which is both stored and shown.
        assertEquals(72, data().heartRate().getHeartRateRealTime().getAvg());
        assertEquals("72", text("tv_value"));
    }

    @Test
    public void homeMeasuresAllValuesAtOnce() throws Exception {
        signIn("all@example.com", "secret1");
        bindBand();
        // One tap starts every measurement and the second tap stops them; with the band's default
        // readings the means are 72, 98, 32 and 118.
        steps("btn_healthy_test");
        runFor(4);
        steps("btn_healthy_test");
        assertEquals(72, data().heartRate().getHeartRateRealTime().getAvg());
        assertEquals(98, data().oxygen().getOxygenRealTime().getAvg());
        assertEquals(32, data().pressure().getPressureRealTime().getAvg());
        assertEquals(118, data().bloodPressure().getBloodPressureRealTime().getAvgSbp());
    }

    /** The harmless mistake: a test asked for while the band is not connected only says so. */
    @Test
    public void measuringWithoutBandSaysDisconnected() throws Exception {
        signIn("nob@example.com", "secret1");
        bindBand();
        // The band is taken out of range before the link is closed, so the link stays down when
        // the test is asked for.
        manager.band.inRange = false;
        manager.close();
        steps("layout_module_heart_rate", "layout_test");
        assertEquals(app.current().getString(R.string.device_state_disconnect), ShadowToast.getTextOfLatestToast());
        // No measurement was started, so the real-time result stays null.
        assertEquals(null, data().heartRate().getHeartRateRealTime());
    }

    /** Opens a metric's card on the Home page and the day of its single history row. */
    private void openDay(String card) throws Exception {
        steps(card);
        RecyclerView list = (RecyclerView) app.find("recycler_view");
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        app.settle();
    }

    /** A measurement of some seconds on a metric's screen, started and stopped by its test button. */
    private void measure(String card) throws Exception {
        // measure binds the band itself, so the band's readings must be set before it is called.
        bindBand();
        steps(card, "layout_test");
        runFor(3);
        steps("layout_test");
    }

    @Test
    public void bloodPressureHistoryAndDayDetail() throws Exception {
        signIn("bp@example.com", "secret1");
        bandRecord(5, hoursAgo(2), 110, 70);
        bandRecord(5, hoursAgo(1), 130, 90);
        bindBand();
        openDay("layout_module_blood_pressure");
        assertEquals(BloodPressureDetailActivity.class, app.current().getClass());
        assertEquals("130/90", text("tv_highest"));
        assertEquals("110/70", text("tv_lowest"));
        assertEquals("120/80", text("tv_avg"));
    }

    @Test
    public void measureBloodPressureNow() throws Exception {
        signIn("bpnow@example.com", "secret1");
        measure("layout_module_blood_pressure");
        assertEquals(118, data().bloodPressure().getBloodPressureRealTime().getAvgSbp());
        assertEquals(76, data().bloodPressure().getBloodPressureRealTime().getAvgDbp());
    }

    @Test
    public void highSystolicWithNormalDiastolicReadsHigh() throws Exception {
        signIn("bphigh@example.com", "secret1");
        // Set before measure, so the whole measurement reads 150 systolic and 80 diastolic.
        manager.band.healthy = new com.garmetor.wristband2.bean.HealthyDataResult(72, 98, 32, 150, 80, 36.5f, 33.5f);
        measure("layout_module_blood_pressure");
        // A systolic of 150 is enough for the high verdict even though diastolic is 80.
        assertEquals(app.current().getString(R.string.healthy_result_high), text("tv_result"));
    }

    @Test
    public void oxygenHistoryAndDayDetail() throws Exception {
        signIn("ox@example.com", "secret1");
        bandRecord(4, hoursAgo(2), 95);
        bandRecord(4, hoursAgo(1), 99);
        bindBand();
        openDay("layout_module_oxygen");
        assertEquals(OxygenDetailActivity.class, app.current().getClass());
        assertEquals("99", text("tv_highest"));
        assertEquals("95", text("tv_lowest"));
        // The day's mean is (95+99)/2 = 97.
        assertEquals("97", text("tv_avg"));
    }

    @Test
    public void measureOxygenNow() throws Exception {
        signIn("oxnow@example.com", "secret1");
        measure("layout_module_oxygen");
        assertEquals(98, data().oxygen().getOxygenRealTime().getAvg());
    }

    @Test
    public void stressHistoryAndDayDetail() throws Exception {
        signIn("st@example.com", "secret1");
        bandRecord(18, hoursAgo(2), 20);
        bandRecord(18, hoursAgo(1), 40);
        bindBand();
        openDay("layout_module_pressure");
        assertEquals(PressureDetailActivity.class, app.current().getClass());
        assertEquals("40", text("tv_highest"));
        assertEquals("20", text("tv_lowest"));
        // The day's mean is (20+40)/2 = 30.
        assertEquals("30", text("tv_avg"));
    }

    @Test
    public void measureStressNow() throws Exception {
        signIn("stnow@example.com", "secret1");
        measure("layout_module_pressure");
        assertEquals(32, data().pressure().getPressureRealTime().getAvg());
    }

    @Test
    public void temperatureHistoryAndDayDetail() throws Exception {
        signIn("tp@example.com", "secret1");
        bandRecord(17, hoursAgo(2), 36.2f, 33.0f);
        bandRecord(17, hoursAgo(1), 36.8f, 34.0f);
        bindBand();
        openDay("layout_module_temperature");
        assertEquals(TemperatureDetailActivity.class, app.current().getClass());
        // Checked with startsWith, so any unit or extra digits after the value do not matter.
        assertTrue(text("tv_body_highest").startsWith("36.8"));
        assertTrue(text("tv_wrist_lowest").startsWith("33.0"));
    }

    @Test
    public void measureTemperatureNow() throws Exception {
        signIn("tpnow@example.com", "secret1");
        measure("layout_module_temperature");
        // Compared within 0.01 because the average is a float.
        assertEquals(36.5f, data().temperature().getTemperatureRealTime().getAvgBody(), 0.01f);
    }

    @Test
    public void shareHealthScreenAsImage() throws Exception {
        signIn("share@example.com", "secret1");
        bindBand();
        steps("layout_module_heart_rate");
        app.act("Share");
        // Share starts a chooser that wraps a send intent; the image travels as its stream Uri.
        android.content.Intent chooser = shadowOf(app.current()).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.getAction());
        android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals(android.content.Intent.ACTION_SEND, send.getAction());
        android.net.Uri image = send.getParcelableExtra(android.content.Intent.EXTRA_STREAM);
        // JPEG keeps no alpha: where the page's views draw nothing, the picture shows the window's background, not black.
        java.awt.image.BufferedImage jpeg = javax.imageio.ImageIO.read(app.current().getContentResolver().openInputStream(image));
        // Samples the blue byte (the lowest) of the bottom-centre pixel and expects it above 0x80,
        // which black would fail.
        assertTrue((jpeg.getRGB(jpeg.getWidth() / 2, jpeg.getHeight() - 1) & 0xFF) > 0x80);
    }

    @Test
    public void healthDataIsBackedUpToServer() throws Exception {
        long user = signIn("backup@example.com", "secret1");
        bandRecord(3, hoursAgo(2), 70);
        bandRecord(3, hoursAgo(1), 90);
        bindBand();
        steps("layout_module_heart_rate");
        app.settle();
        // Records are kept per day; the first value is the only one because both readings are
        // today's.
        com.alibaba.fastjson.JSONObject day = server.records(user, "heartrate").values().iterator().next();
        assertEquals(80, day.getIntValue("avgHeartRate"));
        // One detail entry for each synced reading.
        assertEquals(2, day.getJSONArray("detail").size());
    }

    @Test
    public void stepHistoryShowsTodayAgainstTarget() throws Exception {
        signIn("ex@example.com", "secret1");
        bindBand();
        // A timed record with 2000 steps. The untimed -1 record after it carries 4000.
        bandRecord(1, hoursAgo(1), 2000, 1500f, 80000f);
        bandRaw(-1, 4000, 3200f, 150500f);
        pullToRefresh();
        steps("layout_step_info");
        assertEquals(ExerciseActivity.class, app.current().getClass());
        com.github.mikephil.charting.charts.BarChart chart = (com.github.mikephil.charting.charts.BarChart) app.find("bar_chart");
        float sum = 0;
        for (int i = 0; i < chart.getData().getDataSetByIndex(0).getEntryCount(); i++) {
            sum += chart.getData().getDataSetByIndex(0).getEntryForIndex(i).getY();
        }
        // The bars add up to the timed record's 2000 steps, not the 4000 in the summary record.
        assertEquals(2000f, sum, 0.1f);
        // A height above zero means the chart was laid out with room to draw.
        assertTrue("the chart has room on screen", chart.getHeight() > 0);
    }

    @Test
    public void sleepHistory() throws Exception {
        signIn("sl@example.com", "secret1");
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.set(java.util.Calendar.HOUR_OF_DAY, 7);
        day.set(java.util.Calendar.MINUTE, 0);
        // 07:00 today, with the current seconds kept. The start is 8 h earlier, at 23:00 the night
        // before.
        long end = day.getTimeInMillis();
        long start = end - 8 * 3600_000L;
        day.set(java.util.Calendar.HOUR_OF_DAY, 0);
        day.set(java.util.Calendar.SECOND, 0);
        // Midnight of the waking day, used as the record's time.
        day.set(java.util.Calendar.MILLISECOND, 0);
        // The band dates a night's sleep by the day it ends.
        bandRecord(2, day.getTimeInMillis(), 1, (int) (start / 1000), (int) ((start + 3 * 3600_000L) / 1000),
                2, (int) ((start + 3 * 3600_000L) / 1000), (int) (end / 1000));
        // The record holds two segments: one tagged 1 running 3 h from the start, and one tagged 2
        // running from there to the end. The asserts read the first as deep sleep and the two
        // together, 8 h, as the total.
        bindBand();
        steps("layout_module_sleep");
        assertEquals(SleepActivity.class, app.current().getClass());
        assertEquals("8 h 0 min", text("tv_sleep_total"));
        assertEquals("3 h 0 min", text("tv_sleep_deep"));
    }
}
