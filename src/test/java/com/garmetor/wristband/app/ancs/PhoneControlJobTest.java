/*
 * Exercises the app's phone features from a signed-in session with a connected band: calls and SMS
 * reaching the band as notifications, hang-up replies by SMS, and band messages that drive
 * find-phone, the remote camera shutter and audio control. Each test first calls ready(), which
 * grants permissions, signs in a new account, sets the notification bits in that user's storage
 * and connects a band. It then raises a system event or sends a band message and calls
 * app.settle() so the app finishes reacting. Finally it inspects what the band recorded or what
 * Robolectric's shadows of system services saw.
 */
package com.garmetor.wristband.app.ancs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.garmetor.wristband.app.AppTestBase;
import com.garmetor.wristband.app.MyApplication;
import com.garmetor.wristband2.WristbandManager;
import com.garmetor.wristband2.bean.WristbandNotification;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.stream.Collectors;

/** Calls, SMS and phone control from the band. */
public class PhoneControlJobTest extends AppTestBase {

    private static int accounts;

    private final Application context = RuntimeEnvironment.getApplication();

    /** Signed in, the band connected, and the given notification bits chosen (bit 1 calls, bit 2 SMS). */
    private WristbandManager ready(int flags, String... permissions) throws Exception {
        shadowOf(context).grantPermissions(permissions);
        android.bluetooth.BluetoothAdapter.getDefaultAdapter().enable();
        signIn("ann" + (++accounts) + "@example.com", "secret1");
        // Runs after signIn, on the storage of the account just signed in, and before the band
        // connects.
        MyApplication.getInstance().getUserComponent().provideUserDataCache().getUserStorage().setNotificationCommonFlags(flags);
        return connectBand();
    }

    private void ring(String number) throws Exception {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Robolectric's telephony shadow reports the ringing state with this number to the app's
        // listeners; settle lets the app act on it.
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING, number);
        app.settle();
    }

    @Test
    public void incomingCallIsAlertedOnTheBand() throws Exception {
        WristbandManager wm = ready(1, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG);
        ring("+15550100");
        // Exactly one notification, of type 1, whose name carries the caller's number.
        assertEquals(1, wm.band.notifications.size());
        assertEquals(1, wm.band.notifications.get(0).getType());
        assertEquals("+15550100", wm.band.notifications.get(0).getName());
    }

    @Test
    public void incomingSmsIsForwarded() throws Exception {
        // Flags 2 set only the SMS bit.
        WristbandManager wm = ready(2, Manifest.permission.RECEIVE_SMS);
        // An SMS-DELIVER PDU from +31641600986: "How are you?"
        byte[] pdu = hex("07911326040000F0040B911346610089F60000208062917314080CC8F71D14969741F977FD07");
        // Built like the platform's SMS delivery broadcast: a "pdus" array plus a "3gpp" format,
        // which the app parses into sender and body.
        context.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{pdu}).putExtra("format", "3gpp"));
        app.settle();
        assertEquals(1, wm.band.notifications.size());
        WristbandNotification sent = wm.band.notifications.get(0);
        assertEquals(4, sent.getType());
        assertEquals("+31641600986", sent.getName());
        assertEquals("How are you?", sent.getContent());
    }

    @Test
    public void smsIsNotForwardedWhenItsBitIsOff() throws Exception {
        // Flags 1 set only the call bit, so the same SMS must not reach the band.
        WristbandManager wm = ready(1, Manifest.permission.RECEIVE_SMS);
        byte[] pdu = hex("07911326040000F0040B911346610089F60000208062917314080CC8F71D14969741F977FD07");
        context.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", new Object[]{pdu}).putExtra("format", "3gpp"));
        app.settle();
        assertTrue(wm.band.notifications.isEmpty());
    }

    @Test
    public void hangUpBySmsWithoutSmsPermissionTellsTheBand() throws Exception {
        // READ_PHONE_STATE alone, without SEND_SMS, unlike the test below.
        WristbandManager wm = ready(1, Manifest.permission.READ_PHONE_STATE);
        ring("+15550100");
        wm.sendHangUpSms("In a meeting");
        app.settle();
        // Boolean.FALSE rather than null checks that the band received an explicit failure reply,
        // not silence.
        assertEquals(Boolean.FALSE, wm.band.hangUpSmsReply);
    }

    @Test
    public void hangUpBySmsRepliesToTheCaller() throws Exception {
        WristbandManager wm = ready(1, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.SEND_SMS, Manifest.permission.ANSWER_PHONE_CALLS);
        ring("+15550100");
        wm.sendHangUpSms("In a meeting");
        app.settle();
        assertEquals(Boolean.TRUE, wm.band.hangUpSmsReply);
        // Robolectric's SMS shadow records the last text sent; its destination must be the ringing
        // number.
        ShadowSmsManager.TextSmsParams sms = shadowOf(context.getSystemService(SmsManager.class)).getLastSentTextMessageParams();
        assertEquals("+15550100", sms.getDestinationAddress());
        assertEquals("In a meeting", sms.getText());
    }

    @Test
    public void findPhoneFromTheBandRingsUntilTheUserStopsIt() throws Exception {
        // Flags 0: no notification bits, since find-phone depends on none of them.
        WristbandManager wm = ready(0);
        wm.sendMessage(1);
        app.settle();
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        // The app posts a notification with id 2 while the phone rings.
        assertTrue(shadowOf((android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2) != null);
        wm.sendMessage(6);
        app.settle();
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void bandOpensAndClosesTheRemoteShutter() throws Exception {
        WristbandManager wm = ready(0, Manifest.permission.CAMERA);
        wm.sendMessage(4);
        app.settle();
        // Message 4 opens the camera screen and the band records its camera mode as on; message 5
        // turns it off.
        assertEquals(com.garmetor.wristband.app.ui.setting.CameraActivity.class, app.current().getClass());
        assertTrue(wm.band.cameraOn);
        wm.sendMessage(5);
        app.settle();
        assertFalse(wm.band.cameraOn);
    }

    @Test
    public void bandShutterSavesAPhotoInTheCameraFolder() throws Exception {
        WristbandManager wm = ready(0, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        // Opens the Device tab, dismisses its reminder dialog, then taps the shake-to-take-photos
        // item, which turns the band's camera mode on.
        steps("rb_device", "Don't remind me", "section_item_shake_take_photos");
        assertTrue(wm.band.cameraOn);
        // The device's media store takes the first new image at id 1.
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Writes to the image at id 1 land in photo, so the saved bytes can be checked.
        shadowOf(context.getContentResolver()).registerOutputStream(Uri.withAppendedPath(uri, "1"), photo);
        wm.sendMessage(3);
        app.settle();
        // Each settle runs about 3 s of app clock; two give the shutter and the saving it starts
        // time to finish.
        app.settle();
        assertEquals("Photo saved", ShadowToast.getTextOfLatestToast());
        ShadowContentResolver.InsertStatement insert = shadowOf(app.current().getContentResolver()).getInsertStatements().get(0);
        assertEquals(uri, insert.getUri());
        assertEquals("DCIM/Camera", insert.getContentValues().getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        byte[] jpeg = photo.toByteArray();
        // A JPEG stream starts with bytes FF D8.
        assertTrue(jpeg.length > 2 && jpeg[0] == (byte) 0xFF && jpeg[1] == (byte) 0xD8);
    }

    @Test
    public void bandControlsMusicVolumeAndSilentMode() throws Exception {
        WristbandManager wm = ready(0);
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Volume starts at 5; after the six messages below it ends at 6, and six media key events
        // are dispatched in order.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        for (int message : new int[]{11, 12, 13, 14, 14, 15}) wm.sendMessage(message);
        app.settle();
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("85,85,87,87,88,88", shadowOf(audio).getDispatchedMediaKeyEvents().stream()
                .map(e -> String.valueOf(e.getKeyCode())).collect(Collectors.joining(",")));
        wm.sendMessage(16);
        app.settle();
        // Message 16 switches the ringer to vibrate and mutes both the ring and the music streams.
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        assertTrue(audio.isStreamMute(AudioManager.STREAM_RING) && audio.isStreamMute(AudioManager.STREAM_MUSIC));
    }

    /**
     * Two hex digits per byte, e.g. "07" gives 7 and "F0" gives (byte) 0xF0 = -16; with an odd
     * length, the last digit is dropped.
     */
    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }
}
