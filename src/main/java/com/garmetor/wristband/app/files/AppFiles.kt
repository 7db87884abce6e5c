package com.garmetor.wristband.app.files

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Where the app keeps its image files: photos taken, picked or cropped in the app's pictures
 * folder, images made for sharing in the cache.
 */
object AppFiles {

    private const val AUTHORITY = "com.kumi.kumiwear.fileprovider"

    /**
     * A new, not yet existing jpg file in the app's pictures folder.
     */
    fun generateImageFile(context: Context): File {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?: File(context.filesDir, Environment.DIRECTORY_PICTURES)
        dir.mkdirs()
        return File(dir, imageFileName())
    }

    /**
     * A new jpg file in the cache, null when the cache folder cannot be made.
     */
    fun generateCacheImageFile(context: Context): File? {
        val dir = File(context.cacheDir, "images")
        if (!dir.exists() && !dir.mkdirs()) {
            return null
        }
        return File(dir, imageFileName())
    }

    /**
     * Copies a picked image into the app's pictures folder and returns its content Uri, so
     * other apps (e.g. crop) can be granted access; null when the copy fails.
     */
    suspend fun copyChoosePhotoUri(context: Context, uri: Uri): Uri? = withContext(Dispatchers.IO) {
        val file = generateImageFile(context)
        try {
            val input = context.contentResolver.openInputStream(uri) ?: return@withContext null
            input.use { ins -> FileOutputStream(file).use { ins.copyTo(it) } }
            FileProvider.getUriForFile(context, AUTHORITY, file)
        } catch (e: Exception) {
            Timber.w(e)
            file.delete()
            null
        }
    }

    private fun imageFileName(): String {
        return "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date()) + ".jpg"
    }
}
