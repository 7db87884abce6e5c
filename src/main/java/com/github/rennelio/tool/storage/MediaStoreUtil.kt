/*
 * Each intent builder turns the target file into a content Uri through FileProvider, puts it in as
 * the output and sets read and write grant flags. It then grants that Uri directly to every
 * package that can handle the intent.
 */
package com.github.rennelio.tool.storage

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

/**
 * Intents of the system camera and crop screens that write into a file of the app, shared
 * through its FileProvider. The output Uri is in the intent's MediaStore.EXTRA_OUTPUT.
 */
object MediaStoreUtil {

    fun appSpecialCaptureIntent(context: Context, authority: String, file: File): Intent {
        // The file must lie under a path that the provider with this authority shares, or
        // FileProvider throws.
        val output = FileProvider.getUriForFile(context, authority, file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, output)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        grantToHandlers(context, intent, output)
        return intent
    }

    fun appSpecialCropIntent(
        context: Context, authority: String, uri: Uri, file: File,
        aspectX: Int, aspectY: Int, outputX: Int, outputY: Int
    ): Intent {
        val output = FileProvider.getUriForFile(context, authority, file)
        // The source image goes in the data, so the intent's flags already grant it to the crop
        // screen.
        val intent = Intent("com.android.camera.action.CROP")
            .setDataAndType(uri, "image/*")
            .putExtra("crop", "true")
            .putExtra("aspectX", aspectX)
            .putExtra("aspectY", aspectY)
            .putExtra("outputX", outputX)
            .putExtra("outputY", outputY)
            .putExtra("scale", true)
            .putExtra("return-data", false)
            .putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            .putExtra(MediaStore.EXTRA_OUTPUT, output)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        grantToHandlers(context, intent, output)
        return intent
    }

    /**
     * The intent's flags grant its data Uri only, not the output in an extra.
     */
    private fun grantToHandlers(context: Context, intent: Intent, uri: Uri) {
        // MATCH_DEFAULT_ONLY lists the activities an implicit startActivity could pick, so each of
        // them can write the output whichever one the user chooses.
        context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).forEach {
            context.grantUriPermission(it.activityInfo.packageName, uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
    }
}
