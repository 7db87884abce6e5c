/*
 * Opens the WeChat collection code screen on a connected band and feeds it two pictures through
 * the image document picker. A plain white picture must raise the qr_code_miss toast and keep
 * binding disabled. A generated QR code enables binding, and pressing it stores the decoded text
 * in slot 1 of the band's QR codes.
 */
package com.garmetor.wristband.app.ui.setting.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.garmetor.wristband.app.R;
import com.github.rennelio.tool.storage.SAFUtil;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** A QR code picked from the phone's images is decoded, previewed and stored on the band. */
public class QrCodeJobTest extends BandJobTestBase {

    /** The document picker hands back a PNG of the given picture. */
    private void choose(Bitmap picture) throws Exception {
        // System.nanoTime in the name gives each pick its own file in the cache directory.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the QR code reaches the screen exactly as drawn.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        steps("image_qr_code");
        // The result is matched to the intent SAFUtil builds for opening an image document, so the
        // screen takes it as the answer to its own request.
        shadowOf(app.current()).receiveResult(SAFUtil.INSTANCE.openDocumentImageIntent(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        app.settle();
    }

    @Test
    public void pickedQrCodeIsDecodedAndStoredOnBand() throws Exception {
        connect("qr@example.com");
        steps("item_collection_code", "item_wechat");
        assertEquals(QrCodeSettingActivity.class, app.current().getClass());

        Bitmap blank = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        choose(blank);
        assertEquals(app.current().getString(R.string.qr_code_miss), ShadowToast.getTextOfLatestToast());
        assertFalse(app.find("btn_bind").isEnabled());

        // ScanUtil.buildBitmap draws a 300 by 300 QR code of the given text for the screen to
        // decode.
        choose(ScanUtil.buildBitmap("wxp://pay/abc123", HmsScan.QRCODE_SCAN_TYPE, 300, 300, null));
        assertTrue(app.find("btn_bind").isEnabled());
        steps("btn_bind");
        assertEquals("wxp://pay/abc123", band().qrCodes.get(1));
    }
}
