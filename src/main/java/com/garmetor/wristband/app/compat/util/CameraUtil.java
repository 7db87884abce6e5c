/*
 * Creates an empty JPEG entry in the shared DCIM/Camera folder through the media store and returns
 * its Uri for a camera app to write into. The file name comes from the current local time. From
 * Android Q on, the media store is given a relative path. Before that, the folder is created here
 * and the absolute path is stored in the DATA column.
 */
package com.garmetor.wristband.app.compat.util;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CameraUtil {

    private CameraUtil() {

    }

    /**
     * A new JPEG entry in the shared camera folder (DCIM/Camera) to write a photo to, or null when
     * the media store refuses it.
     */
    public static Uri makePublicCameraUri(Context context) {
        // The name is the time to the second in Locale.US digits, so two calls within the same
        // second ask for the same name.
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        String relativePath = Environment.DIRECTORY_DCIM + File.separator + "Camera";
        // From Android Q, RELATIVE_PATH lets the media store place the file. Older versions need
        // the folder to exist and an absolute DATA path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath);
        } else {
            File dir = new File(Environment.getExternalStorageDirectory(), relativePath);
            if (!dir.exists() && !dir.mkdirs()) {
                return null;
            }
            values.put(MediaStore.Images.Media.DATA, new File(dir, name).getAbsolutePath());
        }
        try {
            // insert can throw, or return null when it refuses. Either way the caller gets null.
            return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
