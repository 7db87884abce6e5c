package com.garmetor.wristband.app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.garmetor.wristband.app.AppTestBase;
import com.garmetor.wristband.app.MyApplication;
import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.entity.data.heartrate.HeartRateItem;
import com.garmetor.wristband.app.data.entity.data.step.StepItem;
import com.garmetor.wristband2.WristbandApplication;
import com.garmetor.wristband2.WristbandManager;
import com.garmetor.wristband2.bean.SyncDataRaw;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;

/** The Device tab of a paired band. */
public class DeviceJobTest extends AppTestBase {

    private WristbandManager manager() {
        return WristbandApplication.getWristbandManager();
    }

    private String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    /** "Find wristband" makes the band ring. */
    @Test
    public void findWristband() throws Exception {
        pairBand("find@example.com", "secret1");
        steps("Find wristband");
        assertEquals(1, manager().band.findCount);
    }

    /** Unbind frees the band and the Device tab offers to add one; the server hears of it. */
    @Test
    public void unbindWristband() throws Exception {
        long id = pairBand("unbind@example.com", "secret1");
        steps("btn_unbind", "OK");
        assertNull(manager().band.userId);
        assertFalse(manager().isConnected());
        assertTrue(app.find("ll_add_device").isShown());
        assertEquals(0, server.config(id, "device").getIntValue("deviceBind"));
    }

    /** Restore clears the band's settings and its owner, and the phone lets go of it. */
    @Test
    public void restoreFactorySettings() throws Exception {
        pairBand("restore@example.com", "secret1");
        manager().band.alarms.add(null);
        steps("Restore settings", "Restore");
        assertNull(manager().band.userId);
        assertTrue(manager().band.alarms.isEmpty());
        assertTrue(app.find("ll_add_device").isShown());
    }

    /** The harmless mistake: a band out of reach shows "Disconnected" and its rows can't be used. */
    @Test
    public void disconnectedBandDisablesRows() throws Exception {
        pairBand("away@example.com", "secret1");
        manager().band.inRange = false;
        manager().close();
        app.settle();
        assertEquals("(Disconnected)", text("tv_device_status_text"));
        View find = app.find("Find wristband");
        while (!find.isClickable()) find = (View) find.getParent();
        assertFalse(find.isEnabled());
        assertEquals(0, manager().band.findCount);
    }

    private static byte[] ints(Object... values) {
        ByteBuffer b = ByteBuffer.allocate(values.length * 4);
        for (Object v : values) {
            if (v instanceof Float) b.putFloat((Float) v); else b.putInt((Integer) v);
        }
        return b.array();
    }

    /** The records the band holds reach the phone's database when it connects, and the band drops them. */
    @Test
    public void syncBandRecordsIntoDatabase() throws Exception {
        int time = (int) (System.currentTimeMillis() / 1000 / 300 * 300) - 600;
        WristbandManager.Band band = manager().band;
        band.records.add(new SyncDataRaw((byte) 3, Collections.singletonList(ints(time, 77)), band.config));
        band.records.add(new SyncDataRaw((byte) 1, Collections.singletonList(ints(time, 1234, 0.9f, 40f)), band.config));
        long id = pairBand("sync@example.com", "secret1");

        assertEquals("Synced", ShadowToast.getTextOfLatestToast());
        assertTrue(band.records.isEmpty());
        AppDatabase db = MyApplication.getInstance().getAppComponent().provideAppDatabase();
        Date from = new Date((time - 60) * 1000L), to = new Date((time + 60) * 1000L);
        // Room refuses the main thread.
        List<HeartRateItem> rates = Executors.newSingleThreadExecutor().submit(
                () -> db.heartRateDao().queryItemsBetweenExcludeStart(id, from, to)).get();
        assertEquals(1, rates.size());
        assertEquals(77, rates.get(0).getHeartRate());
        List<StepItem> steps = Executors.newSingleThreadExecutor().submit(
                () -> db.stepDao().queryItemsBetweenExcludeStart(id, from, to)).get();
        assertEquals(1, steps.size());
        assertEquals(1234, steps.get(0).getStep());
        // The sync's outcome reaches the server as a usage event.
        assertTrue(server.events().stream().anyMatch(e -> "SYNC_SUCCESS".equals(e.getString("eventName"))));
    }
}
