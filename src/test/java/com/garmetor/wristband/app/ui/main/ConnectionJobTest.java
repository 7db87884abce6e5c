/*
 * Checks how the app keeps a paired band connected and reports its state, driving Bluetooth,
 * location providers, the band's fields and notifications through Robolectric shadows. The
 * bluetooth helper sets the adapter state, closes the link when turning off, and broadcasts the
 * state change before settling; turning on this way is what makes the app reconnect. Tests then
 * read the Home banner text, the screens it opens, and the notifications posted by the core
 * service.
 */
package com.garmetor.wristband.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.garmetor.wristband.app.AppTestBase;
import com.garmetor.wristband.app.CoreService;
import com.garmetor.wristband.app.ui.setting.PairActivity;
import com.garmetor.wristband2.WristbandApplication;
import com.garmetor.wristband2.WristbandManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Keeping the band connected, the connection notification, the Home banner, re-binding. */
public class ConnectionJobTest extends AppTestBase {

    private final Application context = RuntimeEnvironment.getApplication();

    private WristbandManager manager() {
        return WristbandApplication.getWristbandManager();
    }

    private String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    private void bluetooth(boolean on) throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on);
        if (!on) manager().close(); // the radio going off drops the link
        // The broadcast comes after the adapter change and the close, so the app reacts to a radio
        // that is already off and a link that is already down.
        context.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF));
        app.settle();
    }

    /** With Bluetooth off the banner asks to turn it on; once on, the band is back and in step. */
    @Test
    public void reconnectsWhenBluetoothComesBack() throws Exception {
        pairBand("bt@example.com", "secret1");
        steps("rb_home_page");
        bluetooth(false);
        assertEquals("Bluetooth is off", text("tv_device_status"));
        app.act("Turn on");
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(app.current()).getNextStartedActivity().getAction());

        // Zeroing the band's step target first means that reading 8000 after reconnection shows
        // the app wrote its settings to the band again.
        manager().band.stepTarget = 0;
        bluetooth(true);
        assertTrue(manager().isConnected());
        assertEquals(8000, manager().band.stepTarget);
    }

    /** With no band bound the banner leads to pairing; a lost band leads to the help page. */
    @Test
    public void homeBannerLeadsToTheFix() throws Exception {
        pairBand("banner@example.com", "secret1");
        steps("rb_home_page");
        // Marking the band out of range before closing the link keeps it disconnected, so the
        // banner settles on Disconnected.
        manager().band.inRange = false;
        manager().close();
        app.settle();
        assertEquals("Disconnected", text("tv_device_status"));
        steps("Help");
        assertEquals(DisconnectHelpActivity.class, app.current().getClass());
        // Unbinding from the device tab puts the banner in its no-device state, whose button opens
        // pairing.
        steps("back", "rb_device", "btn_unbind", "OK", "rb_home_page");
        assertEquals("No device bound", text("tv_device_status"));
        steps("Bind device");
        assertEquals(PairActivity.class, app.current().getClass());
    }

    /** The band now belongs to someone else and refuses the login; the user re-binds it. */
    @Test
    public void rebindAfterBandRefusesLogin() throws Exception {
        long id = pairBand("rebind@example.com", "secret1");
        manager().close();
        // A different user id on the band makes its login check fail when Bluetooth comes on and
        // the app reconnects.
        manager().band.userId = "someone else";
        bluetooth(true);
        assertEquals(DeviceLoginFailedActivity.class, app.current().getClass());
        steps("OK");
        // Re-binding writes this account's id to the band as a string and leaves the band
        // connected.
        assertEquals(String.valueOf(id), manager().band.userId);
        assertTrue(manager().isConnected());
    }

    /** The core service's ongoing notification follows the band's state and opens the app. */
    @Test
    public void notificationShowsConnectionState() throws Exception {
        // The service is created and registered for binding before pairing, so the app's bind to
        // CoreService receives this instance's binder.
        CoreService service = Robolectric.buildService(CoreService.class).create().get();
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(new Intent(context, CoreService.class),
                new ComponentName(context, CoreService.class), service.onBind(null));
        pairBand("note@example.com", "secret1");
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification is taken as the service's connection notification.
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Connected", shadowOf(n).getContentText().toString());
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // Tapping the notification goes through SplashActivity rather than straight to a deeper
        // screen.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /**
     * With location off the band's scan cannot start; after more than 3 retries the phone says why, the tip
     * leads to the location settings, and it goes once the band is back.
     */
    @Test
    public void locationOffRaisesTheConnectTip() throws Exception {
        pairBand("tip@example.com", "secret1");
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // Turning Bluetooth off and then on drops the link and starts reconnect attempts while
        // both location providers are off.
        bluetooth(false);
        bluetooth(true);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The tip is not posted at once; it needs the retries that twelve seconds of idle
        // main-looper time allow.
        assertNull(shadowOf(nm).getNotification(1002));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        Notification n = shadowOf(nm).getNotification(1002);
        assertEquals("Turn on location so the band can connect", shadowOf(n).getContentText().toString());

        // Opening the notification's saved intent shows the tip inside the app.
        app.open(shadowOf(n.contentIntent).getSavedIntent());
        app.settle();
        app.act("Go to settings");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app.current()).getNextStartedActivity().getAction());
        // Turning on only the GPS provider is enough for the band to connect and for the tip to be
        // withdrawn.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        app.settle();
        assertTrue(manager().isConnected());
        assertNull(shadowOf(nm).getNotification(1002));
    }
}
