package com.garmetor.wristband.app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.graphics.Rect;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garmetor.wristband.app.AppTestBase;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.main.MainActivity;
import com.garmetor.wristband2.WristbandApplication;
import com.garmetor.wristband2.WristbandManager;
import com.huawei.hms.hmsscankit.RemoteView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class PairJobTest extends AppTestBase {

    private WristbandManager manager;

    @Before
    public void band() {
        manager = WristbandApplication.getWristbandManager();
    }

    private String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    /** Search, pick the band, bind; the Device tab shows it, the server holds it. */
    @Test
    public void pairByBluetoothScan() throws Exception {
        long id = pairBand("pair@example.com", "secret1");

        assertEquals(MainActivity.class, app.current().getClass());
        assertEquals(String.valueOf(id), manager.band.userId);
        assertEquals("Wristband", text("tv_device_name"));
        assertEquals("(Connected)", text("tv_device_status_text"));
        steps("rb_device");
        assertEquals("80%", text("tv_battery"));
        JSONObject device = server.config(id, "device");
        assertEquals("C0:00:00:00:1A:01", device.getString("deviceAddress"));
        assertEquals(1, device.getIntValue("deviceBind"));
        List<String> events = new ArrayList<>();
        for (JSONObject e : server.events()) events.add(e.getString("eventName"));
        assertTrue(events.toString(), events.contains("CONNECT_SUCCESS"));
    }

    /** The band's QR code gives its address and name, and the band is bound without a search. */
    @Test
    public void pairByQrCode() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        long id = signIn("qr@example.com", "secret1");
        steps("rb_device", "ll_add_device", "btn_scan");
        Activity scan = app.current();
        assertEquals(ScanPairActivity.class, scan.getClass());

        ((RemoteView) ((android.view.ViewGroup) scan.findViewById(R.id.rim)).getChildAt(0))
                .onScanned("https://example.com/band?mac=C0%3A00%3A00%3A00%3A1A%3A01&BtName=Wristband");
        assertTrue(scan.isFinishing());
        app.settle();
        // The scan hands the band to the pair screen, which binds it and opens the main screen.
        assertEquals(String.valueOf(id), manager.band.userId);
        assertTrue(manager.isConnected());
        assertEquals(MainActivity.class, app.current().getClass());
    }

    /** A code with the address in lower case and a stray percent sign in another field still pairs the band. */
    @Test
    public void pairByQrCodeWrittenLoosely() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        signIn("qr2@example.com", "secret1");
        steps("rb_device", "ll_add_device", "btn_scan");
        Activity scan = app.current();
        ((RemoteView) ((android.view.ViewGroup) scan.findViewById(R.id.rim)).getChildAt(0))
                .onScanned("https://example.com/band?mac=c0:00:00:00:1a:01&BtName=Wristband&note=100%");
        assertTrue(scan.isFinishing());
        app.settle();
        assertTrue(manager.isConnected());
    }

    /**
     * A band that went out of reach after the search: binding fails and offers a retry; the third failure
     * sends the user back to a new search.
     */
    @Test
    public void bindFailsWhenBandOutOfReach() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        signIn("far@example.com", "secret1");
        steps("rb_device", "ll_add_device", "btn_action");
        // The found band's row shows its Connect button for the user to tap.
        assertTrue("Connect shows in the row", app.find("btn_connect").getGlobalVisibleRect(new Rect()));
        manager.band.inRange = false;
        steps("btn_connect");
        assertEquals("Binding failed", text("tv_state"));
        // The failed connect is reported as a usage event.
        assertTrue(server.events().stream().anyMatch(e -> "CONNECT_FAILED".equals(e.getString("eventName"))));
        assertEquals("Retry", text("btn_action"));
        // Failures within a second count once: the user retries a little later.
        Thread.sleep(1100);
        steps("Retry");
        Thread.sleep(1100);
        steps("Retry");
        assertEquals("Binding failed. Search for the device again.", text("tv_state"));
        assertFalse(manager.isConnected());
        assertEquals(null, manager.band.userId);

        manager.band.inRange = true;
        steps("Search", "btn_connect");
        assertTrue(manager.isConnected());
    }

    /** Bluetooth off: the pair screen asks to open it instead of searching. */
    @Test
    public void bluetoothOffAsksToOpenIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        signIn("off@example.com", "secret1");
        steps("rb_device", "ll_add_device");
        assertEquals("Bluetooth is off", text("tv_state"));
        app.act("btn_action");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE,
                shadowOf(app.current()).getNextStartedActivity().getAction());
    }
}
