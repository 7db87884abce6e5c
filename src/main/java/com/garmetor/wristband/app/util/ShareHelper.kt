/*
 * Shares an image through the system chooser, taken either from a view's current drawing or from a
 * given bitmap. The image is written as a JPEG to a cache file from AppFiles, exposed through a
 * FileProvider content URI and sent with ACTION_SEND. Any failure in rendering or saving is
 * logged, and the share is then silently dropped.
 */
package com.garmetor.wristband.app.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.core.content.FileProvider
import com.garmetor.wristband.app.files.AppFiles
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber

object ShareHelper {

    fun share(context: Context, view: View) {
        val bitmap = getBitmap(view, Color.WHITE) ?: return
        val file = saveBitmap(context, bitmap) ?: return
        share(context, file)
    }

    fun share(context: Context, bitmap: Bitmap) {
        val file = saveBitmap(context, bitmap) ?: return
        share(context, file)
    }

    private fun share(context: Context, file: File) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        // The authority must match a FileProvider declared for the app, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, "com.kumi.kumiwear.fileprovider", file)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // Needed because the context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Lets the chosen app read the content URI without holding storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Renders the view at its current laid-out size. A view with zero width or height makes
     * createBitmap throw, which is caught and yields null. Without bgColor, areas the view does
     * not draw stay transparent.
     */
    private fun getBitmap(view: View, bgColor: Int? = null): Bitmap? {
        return try {
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { bm ->
                Canvas(bm).also { canvas ->
                    bgColor?.also { canvas.drawColor(it) }
                    view.draw(canvas)
                }
            }
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }

    private fun saveBitmap(context: Context, bitmap: Bitmap): File? {
        // If no cache file is available, nothing is shared.
        val file = AppFiles.generateCacheImageFile(context) ?: return null
        return try {
            FileOutputStream(file).use {
                // Quality 100 gives the least compression loss. The use block closes the stream
                // even when compress throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            }
            file
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }
}
