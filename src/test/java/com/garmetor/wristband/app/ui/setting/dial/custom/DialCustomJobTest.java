/*
 * Makes a custom dial from a photo and checks what the band receives. chooseRedPhoto walks the
 * user's path: the last background item, the Choose from pictures entry, a picked red 600 by 800
 * PNG. It then does the crop app's work itself. The first test sets the dial and checks the title,
 * the header of the dial file and the 240 by 240 background. The second drops the connection
 * before opening the custom dial screen and expects the disconnected text.
 */
package com.garmetor.wristband.app.ui.setting.dial.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.setting.device.BandJobTestBase;
import com.garmetor.wristband2.WristbandApplication;
import com.github.rennelio.tool.storage.SAFUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

/** A custom dial, made from a photo of the phone, is pushed to the band. */
public class DialCustomJobTest extends BandJobTestBase {

    /** The document picker hands back a red photo; the crop app writes it at the size the app asks for. */
    private void chooseRedPhoto() throws Exception {
        ViewGroup backgrounds = (ViewGroup) ((ViewGroup) app.find("view_pager")).getChildAt(0);
        // The last item on the first pager page is tapped to open the list from which Choose from
        // pictures is picked.
        backgrounds.getChildAt(backgrounds.getChildCount() - 1).performClick();
        app.settle();
        pick("Choose from pictures");
        Bitmap photo = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (OutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(app.current()).receiveResult(SAFUtil.INSTANCE.openDocumentImageIntent(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        app.settle();
        Intent crop;
        // Skips started activities until the one with the crop action, so requests the screen made
        // earlier are passed over.
        do crop = shadowOf(app.current()).getNextStartedActivityForResult().intent;
        while (!"com.android.camera.action.CROP".equals(crop.getAction()));
        Bitmap picked;
        try (InputStream in = app.current().getContentResolver().openInputStream(crop.getData())) {
            picked = BitmapFactory.decodeStream(in);
        }
        // The crop request names the output size in outputX and outputY, and scaling the picked
        // photo to it gives the screen an image of the size it asked for.
        Bitmap cropped = Bitmap.createScaledBitmap(picked, crop.getIntExtra("outputX", 0), crop.getIntExtra("outputY", 0), true);
        // The JPEG goes to the URI passed in EXTRA_OUTPUT, and the OK result with no data then
        // tells the screen the crop is done.
        try (OutputStream out = app.current().getContentResolver().openOutputStream(crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        shadowOf(app.current()).receiveResult(crop, Activity.RESULT_OK, null);
        app.settle();
    }

    @Test
    public void dialWithMyPhotoIsPushedToTheBand() throws Exception {
        connect("custom1@example.com");
        steps("section_item_dial", "Custom dial");
        chooseRedPhoto();
        steps("btn_set");
        assertEquals("Synced", ((android.widget.TextView) app.find("tv_title")).getText().toString());
        // Bins key 0 holds the path of the file sent to the band, whose first 8 bytes, read as
        // ASCII, must be DIAL2001.
        byte[] dial = Files.readAllBytes(Paths.get(band().bins.get((byte) 0)));
        assertEquals("DIAL2001", new String(dial, 0, 8, "US-ASCII"));
        Bitmap background = band().dialBackground;
        assertEquals(240, background.getWidth());
        assertEquals(240, background.getHeight());
        int centre = background.getPixel(120, 120);
        // Scaling and JPEG at quality 95 can shift pure red a little, so the centre pixel is
        // checked with a margin: red above 240, green and blue below 16.
        assertTrue(Color.red(centre) > 240 && Color.green(centre) < 16 && Color.blue(centre) < 16);
        app.settle();
        assertTrue(WristbandApplication.getWristbandManager().isConnected());
    }

    @Test
    public void lostBandShowsDisconnectedInsteadOfStyles() throws Exception {
        connect("custom2@example.com");
        steps("section_item_dial");
        // Marking the band out of range and closing the manager leaves it disconnected, so opening
        // Custom dial must show the disconnect state string.
        band().inRange = false;
        WristbandApplication.getWristbandManager().close();
        steps("Custom dial");
        assertEquals(DialCustomActivity.class, app.current().getClass());
        assertNotNull(app.find(app.current().getString(R.string.device_state_disconnect)));
    }
}
