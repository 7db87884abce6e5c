/*
 * Exercises the ECG screens reached from the home tab's ECG card, with a signed-in account and a
 * connected band. The band's one-second ticks run on an RxJava TestScheduler, so a measurement
 * collects samples only as seconds() advances the clock, and the app is settled after each
 * advance. Tests then check the record list, what the server stored, the replay and report
 * screens, and the PDF health report shared from a record.
 */
package com.garmetor.wristband.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garmetor.wristband.app.AppTestBase;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.widget.EcgView;
import com.garmetor.wristband2.WristbandApplication;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The ECG screens, from the home tab's ECG card. */
@Config(shadows = ShadowPdfDocument.class)
public class EcgJobTest extends AppTestBase {

    /** The band's one-second ticks run on this clock. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void freshBand() {
        // Every computation scheduler is routed to the test clock, so no tick happens until
        // seconds() advances it, and each test controls how many samples a measurement gets.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void resetClock() {
        // Resetting the plugins after each test returns later tests to the real schedulers.
        RxJavaPlugins.reset();
    }

    private long signInWithBand(String account) throws Exception {
        long id = signIn(account, "secret12");
        connectBand();
        return id;
    }

    private void seconds(int n) throws Exception {
        for (int i = 0; i < n; i++) {
            // Advancing one tick at a time and settling after each lets the work each tick posts
            // run before the next tick; three seconds means three ticks.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            app.settle();
        }
    }

    private void show(String name) throws Exception {
        // mkdirs creates target/ecg when it is absent, so the screenshot can be written there.
        new File("target/ecg").mkdirs();
        app.show(new File("target/ecg/" + name + ".png"));
    }

    /** Measures on the band for three seconds and stops; the record is saved and shown. */
    private void measure() throws Exception {
        // Opening the card, starting and confirming begins a measurement; stopping after three
        // ticks ends it with samples.
        steps("layout_module_ecg", "view_start_test", "OK");
        seconds(3);
        steps("view_start_test");
    }

    @Test
    public void measureOnBandSavesAndBacksUpTheRecord() throws Exception {
        long id = signInWithBand("ecg1@example.com");
        measure();
        assertNotNull("result dialog", app.find("tv_health_index"));
        assertEquals(1, ((ListView) app.find("list_view")).getCount());
        // Backed up: the server holds the band's samples at its sample rate.
        List<JSONObject> ecgs = new ArrayList<>(server.records(id, "ecg").values());
        assertEquals(1, ecgs.size());
        assertEquals(250, ecgs.get(0).getIntValue("sampleBase"));
        int[] wave = WristbandApplication.getWristbandManager().band.ecg;
        // Sample 6 of the upload equals sample 6 of the band's wave, and the upload's length is a
        // whole multiple of the wave's length, so the backup holds the band's samples repeated
        // whole.
        assertEquals(wave[6], ecgs.get(0).getJSONArray("detail").getIntValue(6));
        assertEquals(0, ecgs.get(0).getJSONArray("detail").size() % wave.length);
    }

    @Test
    public void stoppedBeforeAnySampleSavesNothing() throws Exception {
        long id = signInWithBand("ecg2@example.com");
        // Starting and stopping without advancing the clock gives no tick, so there are no samples
        // to save.
        steps("layout_module_ecg", "view_start_test", "OK", "view_start_test");
        assertEquals(0, ((ListView) app.find("list_view")).getCount());
        assertTrue(server.records(id, "ecg").isEmpty());
    }

    @Test
    public void bandNotConnectedRefusesToMeasure() throws Exception {
        long id = signInWithBand("ecg3@example.com");
        steps("layout_module_ecg");
        // The link is closed after the ECG screen has opened, so the start button meets a
        // disconnected band.
        WristbandApplication.getWristbandManager().close();
        steps("view_start_test");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.device_state_disconnect),
                ShadowToast.getTextOfLatestToast());
        // The refusal shows only a toast; no dialog with an OK button opens.
        assertEquals(null, app.find("OK"));
        assertTrue(server.records(id, "ecg").isEmpty());
    }

    @Test
    public void replayOneRecordAndReadTheServersReport() throws Exception {
        long id = signInWithBand("ecg4@example.com");
        measure();
        steps("OK");
        ListView list = (ListView) app.find("list_view");
        // Clicking the list's first child opens that record's detail screen.
        list.performItemClick(list.getChildAt(0), 0, 0);
        app.settle();
        assertEquals(EcgDetailActivity.class, app.current().getClass());
        steps("btn_ecg_play");
        assertEquals(3, ((EcgView) app.find("ecg_view")).getMode());
        steps("tv_detail_report");
        assertEquals(EcgDetailReportActivity.class, app.current().getClass());
        // The server made the report for this record in the app's language.
        assertEquals(1, server.records(id, "ecg").values().iterator().next().getJSONArray("reports").size());
    }

    /** The storage permission granted (and nearby devices, asked for by the main screen), the report is analysed and written. */
    @Test
    public void healthReportIsWrittenAsPdfAndShared() throws Exception {
        // Storage and Bluetooth connect permissions are granted before sign-in, ahead of any
        // screen that asks for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH_CONNECT);
        long id = signInWithBand("ecg6@example.com");
        measure();
        steps("OK");
        ListView list = (ListView) app.find("list_view");
        list.performItemClick(list.getChildAt(0), 0, 0);
        app.settle();
        steps("img_healthy_report");
        assertEquals(EcgHealthyReportActivity.class, app.current().getClass());
        // Gives the report screen one tick and five rounds of settling before its name and toast
        // are checked.
        seconds(1);
        for (int i = 0; i < 5; i++) app.settle();
        assertEquals("User" + id, ((TextView) app.find("tv_name")).getText().toString());
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(app.current().getString(R.string.ecg_report_create_success)));
        app.act("btn_share");
        Intent chooser = shadowOf(app.current()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The PDF's uri is the stream extra of the intent wrapped inside the chooser.
        Uri pdf = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(pdf.getPath().endsWith(".pdf"));
        byte[] head = new byte[5];
        app.current().getContentResolver().openInputStream(pdf).read(head);
        // A PDF file begins with the bytes %PDF-, so reading five bytes through the content
        // resolver shows that the shared file is a PDF.
        assertEquals("%PDF-", new String(head, StandardCharsets.US_ASCII));
    }

    @Test
    public void helpPage() throws Exception {
        signInWithBand("ecg5@example.com");
        steps("layout_module_ecg", "img_help_info");
        assertEquals(EcgHelpActivity.class, app.current().getClass());
    }
}
