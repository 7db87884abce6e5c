/*
 * Helps pick a file and turn the Uri that comes back into a local file system path.
 * createGetContentIntent builds the picker request. getPath tries three routes in order: a file
 * Uri's own path, a document id of the external storage provider, then the media DATA column of a
 * content query. getFile wraps that path in a File. Nothing is cached, so each call asks the
 * content resolver again.
 */
package com.garmetor.wristband.app.compat.file;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;

public class FileUtils {

    private FileUtils() {

    }

    /**
     * Lets the user pick any openable file.
     */
    public static Intent createGetContentIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    /**
     * The file system path behind a file or content Uri, or null when the provider does not tell
     * it. A document of the primary external storage ("primary:dir/name") is resolved by its id.
     */
    public static String getPath(Context context, Uri uri) {
        // A file Uri already carries the path, so no provider is asked.
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)
                && "com.android.externalstorage.documents".equals(uri.getAuthority())) {
            // For example, the id "primary:Download/a.txt" splits into "primary" and
            // "Download/a.txt" and becomes the external storage directory plus "/Download/a.txt".
            // Any other volume, or an id without a colon, gives null.
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
            return null;
        }
        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            // try-with-resources closes the cursor. A query that throws, for example because the
            // column is unknown, is logged and falls through to null.
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static File getFile(Context context, Uri uri) {
        String path = getPath(context, uri);
        // A Uri with no known path gives a null File, not a File of an empty path.
        return path != null ? new File(path) : null;
    }
}
