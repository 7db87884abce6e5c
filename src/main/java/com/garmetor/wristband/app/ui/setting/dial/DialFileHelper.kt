package com.garmetor.wristband.app.ui.setting.dial

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.bumptech.glide.Glide
import com.garmetor.wristband.app.compat.file.DefaultFilePathGenerator
import com.garmetor.wristband.app.compat.file.FilePathGenerator
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DialFileHelper {

    /**
     * Dial files go to their own folder in the app's cache, named like other downloads.
     */
    @JvmField
    val PATH_GENERATOR: FilePathGenerator = object : DefaultFilePathGenerator() {
        override fun getFileDir(context: Context): File {
            val dir = File(context.cacheDir, "dial")
            dir.mkdirs()
            return dir
        }
    }

    /**
     * Loads the image at uri as a bitmap off the main thread; throws when it cannot be loaded.
     */
    suspend fun glideGetBitmap(context: Context, uri: Uri): Bitmap = withContext(Dispatchers.IO) {
        Glide.with(context).asBitmap().load(uri).submit().get()
    }
}
