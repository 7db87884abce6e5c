package com.garmetor.wristband.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.garmetor.wristband.app.AppTestBase;
import com.garmetor.wristband.app.MyApplication;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.widget.EcgView;
import com.garmetor.wristband2.WristbandApplication;
import com.garmetor.wristband2.WristbandManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Jobs 52-57: the ECG screens, from the home tab's ECG card. */
public class EcgJobTest extends AppTestBase {

    /** The band's one-second ticks run on this clock. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void freshBand() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void resetClock() {
        RxJavaPlugins.reset();
    }

    private long signInWithBand(String account) throws Exception {
        long id = signIn(account, "secret12");
        WristbandManager.Band band = WristbandApplication.getWristbandManager().band;
        MyApplication.getInstance().getUserComponent().provideDeviceRepository().connect(band.address, band.name);
        app.settle();
        return id;
    }

    private void seconds(int n) throws Exception {
        for (int i = 0; i < n; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            app.settle();
        }
    }

    private void show(String name) throws Exception {
        new File("target/ecg").mkdirs();
        app.show(new File("target/ecg/" + name + ".png"));
    }

    /** Measures on the band for three seconds and stops; the record is saved and shown. */
    private void measure() throws Exception {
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
        assertEquals(wave[6], ecgs.get(0).getJSONArray("detail").getIntValue(6));
        assertEquals(0, ecgs.get(0).getJSONArray("detail").size() % wave.length);
    }

    @Test
    public void stoppedBeforeAnySampleSavesNothing() throws Exception {
        long id = signInWithBand("ecg2@example.com");
        steps("layout_module_ecg", "view_start_test", "OK", "view_start_test");
        assertEquals(0, ((ListView) app.find("list_view")).getCount());
        assertTrue(server.records(id, "ecg").isEmpty());
    }

    @Test
    public void bandNotConnectedRefusesToMeasure() throws Exception {
        long id = signInWithBand("ecg3@example.com");
        steps("layout_module_ecg");
        WristbandApplication.getWristbandManager().close();
        steps("view_start_test");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.device_state_disconnect),
                ShadowToast.getTextOfLatestToast());
        assertEquals(null, app.find("OK"));
        assertTrue(server.records(id, "ecg").isEmpty());
    }

    @Test
    public void replayOneRecordAndReadTheServersReport() throws Exception {
        long id = signInWithBand("ecg4@example.com");
        measure();
        steps("OK");
        ListView list = (ListView) app.find("list_view");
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

    @Test
    public void helpPage() throws Exception {
        signInWithBand("ecg5@example.com");
        steps("layout_module_ecg", "img_help_info");
        assertEquals(EcgHelpActivity.class, app.current().getClass());
    }
}
