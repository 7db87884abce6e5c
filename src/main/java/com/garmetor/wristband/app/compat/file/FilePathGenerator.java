/*
 * Contract that picks a storage directory and a per-URL file name for downloads.
 */
package com.garmetor.wristband.app.compat.file;

import android.content.Context;

import java.io.File;

public interface FilePathGenerator {

    File getFileDir(Context context);

    String getFileName(Context context, String url);

}
