/*
 * Exercises notification forwarding from the switches to the band. Each test signs in with a new
 * account, in most cases grants notification-listener access through the secure setting, connects
 * the band and opens the notification screen. There, pressing an app switch either stores a bit in
 * the user's common flags or, without access, opens a dialog asking for it. The last two tests
 * post notifications straight into a created NLSService. They check which ones reach the band for
 * an app with its own switch and for an app chosen on the other-apps screen, whose package is
 * stored in the app database.
 */
package com.garmetor.wristband.app.ui.setting.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import com.garmetor.wristband.app.AppTestBase;
import com.garmetor.wristband.app.MyApplication;
import com.garmetor.wristband.app.ancs.NLSService;
import com.garmetor.wristband.app.ui.setting.dialog.CaptureNotificationDialogFragment;
import com.garmetor.wristband2.WristbandManager;
import com.garmetor.wristband2.bean.WristbandNotification;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Notification forwarding: the switches of the notification screen, then the listener. */
public class NotificationJobTest extends AppTestBase {

    /**
     * Shared by all tests of the class, and each test increments it before signing in, so the
     * accounts run ann1, ann2 and so on and no two tests use the same one.
     */
    private static int accounts;

    private final Context context = RuntimeEnvironment.getApplication();

    private void grantListenerAccess() {
        // Writes the flattened component name of NLSService into the secure setting Android keeps
        // for enabled notification listeners, so the app finds its listener allowed.
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(context, NLSService.class).flattenToString());
    }

    /** Presses the switch of an item as a finger does (the screen ignores changes made by code). */
    private CompoundButton press(String item) throws Exception {
        View row = app.find(item);
        CompoundButton button;
        while ((button = switchIn(row)) == null) row = (View) row.getParent();
        button.setPressed(true);
        button.performClick();
        button.setPressed(false);
        app.settle();
        return button;
    }

    private static CompoundButton switchIn(View v) {
        // Depth-first search: first the view itself, then each child in order. The first switch
        // found is returned, or null if the subtree has none.
        if (v instanceof CompoundButton) return (CompoundButton) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                CompoundButton b = switchIn(((ViewGroup) v).getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }

    private static int flags() {
        // Per-user bit mask written by the app switches of the notification screen; it is read
        // from the user storage of the signed-in user.
        return MyApplication.getInstance().getUserComponent().provideUserDataCache().getUserStorage().getNotificationCommonFlags();
    }

    private static void installApp(String pkg, String label) {
        // Flags 0 make an ordinary, non-system app.
        installApp(pkg, label, 0);
    }

    /** An installed app with its own Application class, as the other-apps list requires of an entry. */
    private static void installApp(String pkg, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.name = pkg + ".App";
        // A test can pass FLAG_SYSTEM here, and the other-apps list then leaves the app out.
        info.applicationInfo.flags = flags;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static StatusBarNotification posted(String pkg, String title, String text) {
        // A message-category notification whose ticker joins title and text with a colon and no
        // space, for example Tom:hi.
        Notification n = new Notification.Builder(RuntimeEnvironment.getApplication(), "chat")
                .setCategory(Notification.CATEGORY_MESSAGE).setContentTitle(title).setContentText(text)
                .setTicker(title + ":" + text).build();
        // Posted as pkg with id 1, no tag, uid 1000 and pid 0, for the current user, with the
        // current time.
        return new StatusBarNotification(pkg, pkg, 1, null, 1000, 0, n, Process.myUserHandle(), null, System.currentTimeMillis());
    }

    @Test
    public void whatsAppSwitchStoresItsBit() throws Exception {
        android.bluetooth.BluetoothAdapter.getDefaultAdapter().enable();
        signIn("ann" + (++accounts) + "@example.com", "secret1");
        grantListenerAccess();
        connectBand();
        steps("rb_device", "section_item_notification");
        assertEquals(NotificationActivity.class, app.current().getClass());
        assertTrue(press("item_whatsapp").isChecked());
        // Only WhatsApp's bit is set after the press: 1 << 9 = 512.
        assertEquals(1 << 9, flags());
    }

    @Test
    public void withoutListenerAccessAnAppSwitchAsksForItAndStaysOff() throws Exception {
        android.bluetooth.BluetoothAdapter.getDefaultAdapter().enable();
        signIn("ann" + (++accounts) + "@example.com", "secret1");
        connectBand();
        steps("rb_device", "section_item_notification");
        // Without listener access the press does not stick, the flags stay 0, and a
        // CaptureNotificationDialogFragment is among the shown fragments.
        assertFalse(press("item_wechat").isChecked());
        assertEquals(0, flags());
        assertNotNull(((FragmentActivity) app.current()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CaptureNotificationDialogFragment).findFirst().orElse(null));
    }

    @Test
    public void listenerForwardsOnlyTheEnabledApps() throws Exception {
        android.bluetooth.BluetoothAdapter.getDefaultAdapter().enable();
        signIn("ann" + (++accounts) + "@example.com", "secret1");
        grantListenerAccess();
        WristbandManager wm = connectBand();
        steps("rb_device", "section_item_notification");
        press("item_whatsapp");
        // Both apps are installed, but only WhatsApp's switch was pressed, so the WeChat
        // notification is expected to be dropped.
        installApp("com.whatsapp", "WhatsApp");
        installApp("com.tencent.mm", "WeChat");

        NLSService service = Robolectric.buildService(NLSService.class).create().get();
        service.onNotificationPosted(posted("com.whatsapp", "Tom", "hi"));
        service.onNotificationPosted(posted("com.tencent.mm", "Ann", "hello"));
        app.settle();

        assertEquals(1, wm.band.notifications.size());
        WristbandNotification sent = wm.band.notifications.get(0);
        assertEquals(WristbandNotification.TYPE_WHATSAPP, sent.getType());
        assertEquals("WhatsApp", sent.getName());
        // The WhatsApp path joins title and text with a colon and a space, unlike the ticker built
        // by posted.
        assertEquals("Tom: hi", sent.getContent());
    }

    @Test
    public void pickedOtherAppIsForwardedAsOther() throws Exception {
        android.bluetooth.BluetoothAdapter.getDefaultAdapter().enable();
        signIn("ann" + (++accounts) + "@example.com", "secret1");
        grantListenerAccess();
        WristbandManager wm = connectBand();
        installApp("com.example.chat", "Chat");
        installApp("com.example.notes", "Notes");
        installApp("com.whatsapp", "WhatsApp");
        installApp("com.example.system", "Settings Helper", ApplicationInfo.FLAG_SYSTEM);
        steps("rb_device", "section_item_notification", "item_notice_other");
        assertEquals(NotificationOtherActivity.class, app.current().getClass());
        // Apps with their own switch and system apps are not offered.
        assertNull(app.find("WhatsApp"));
        assertNull(app.find("Settings Helper"));
        assertNotNull(app.find("Notes"));
        // Pressing Chat switches it on and stores only its package for the signed-in user, which
        // the next assertion reads back from the app database.
        assertTrue(press("Chat").isChecked());
        long userId = MyApplication.getInstance().getUserComponent().provideUserDataCache().getUserId();
        assertEquals(List.of("com.example.chat"), MyApplication.getInstance().getAppComponent().provideAppDatabase()
                .notificationOtherDao().queryAllPackage(userId));

        NLSService service = Robolectric.buildService(NLSService.class).create().get();
        // Notes is offered on the list but was not switched on, so only Chat's notification
        // reaches the band, typed as other, named by its label and carrying the ticker text
        // Tom:hi.
        service.onNotificationPosted(posted("com.example.notes", "Todo", "milk"));
        service.onNotificationPosted(posted("com.example.chat", "Tom", "hi"));
        app.settle();
        assertEquals(1, wm.band.notifications.size());
        WristbandNotification sent = wm.band.notifications.get(0);
        assertEquals(WristbandNotification.TYPE_OTHERS, sent.getType());
        assertEquals("Chat", sent.getName());
        assertEquals("Tom:hi", sent.getContent());
    }
}
