/*
 * Turns an image reachable by a Uri into Base64 JPEG text. The stream from the content resolver is
 * decoded in full into a Bitmap, compressed to JPEG at quality 90 into memory, and then encoded.
 * Any failure along the way yields null.
 */
package com.garmetor.wristband.app.compat.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class BitmapUtils {

    private BitmapUtils() {

    }

    /**
     * The image as JPEG in Base64 (no line breaks), or null when it cannot be read or decoded.
     */
    public static String getBitmapBase64Str(Context context, Uri uri) {
        Bitmap bitmap;
        // openInputStream may throw, for example on a missing item or no permission. That is
        // logged and gives null.
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // decodeStream gives null for data it cannot decode as an image.
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
        // The pixels are freed as soon as the JPEG bytes exist, before the Base64 string is built.
        bitmap.recycle();
        return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
    }
}
