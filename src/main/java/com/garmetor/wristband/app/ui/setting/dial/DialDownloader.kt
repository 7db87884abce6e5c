/*
 * A SimpleFileDownloader that, on creation, takes its file path generator from DialFileHelper and
 * calls setNoGzip.
 */
package com.garmetor.wristband.app.ui.setting.dial

import android.content.Context
import com.garmetor.wristband.app.compat.file.SimpleFileDownloader

class DialDownloader(context: Context) : SimpleFileDownloader(context) {
    init {
        setFilePathGenerator(DialFileHelper.PATH_GENERATOR)
        setNoGzip()
    }
}
