/*
 * Picks where a download is stored: the directory is the first external files directory for
 * Downloads, or null when there is none, and the name is Utils.toMD5 of the whole URL plus the
 * extension of its last path segment.
 */
package com.garmetor.wristband.app.compat.file;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.garmetor.wristband.app.compat.util.Utils;

import java.io.File;

public class DefaultFilePathGenerator implements FilePathGenerator {

    @Override
    public File getFileDir(Context context) {
        File[] externalFilesDirs = ContextCompat.getExternalFilesDirs(context, Environment.DIRECTORY_DOWNLOADS);
        if (externalFilesDirs != null && externalFilesDirs.length > 0) {
            if (externalFilesDirs[0] != null) {
                return externalFilesDirs[0];
            }
        }
        return null;
    }

    @Override
    public String getFileName(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("url can't be empty");
        }
        // With no slash the start index is 0, so the whole URL is used; for example
        // .../img/a.v2.png keeps .png as the suffix, and a segment with no dot gets no suffix.
        String urlFileName = url.substring(url.lastIndexOf("/") + 1, url.length());
        int pointIndex = urlFileName.lastIndexOf(".");
        //suffix:.png,.jpg,.gif
        String suffix = "";
        if (pointIndex != -1) {
            suffix = urlFileName.substring(pointIndex, urlFileName.length());
        }
        //name use md5 value
        return Utils.toMD5(url) + suffix;
    }
}
