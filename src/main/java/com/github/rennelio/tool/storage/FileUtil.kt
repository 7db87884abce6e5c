/*
 * Helpers for files: logging a directory tree with Timber, building timestamped names and making a
 * File from nullable parts.
 */
package com.github.rennelio.tool.storage

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

object FileUtil {

    fun printAllFiles(file: File) {
        printAllFiles(file, 0)
    }

    /**
     * Logs the name indented two spaces per depth level, with a dash before directories. It then
     * recurses into each child at depth + 1, and a null or empty listing stops the descent.
     */
    private fun printAllFiles(file: File, deep: Int) {
        Timber.tag("FileUtil")
            .i(
                "%s%s%s",
                getPrintSpace(deep),
                if (file.isDirectory) "-" else "",
                file.name
            )
        if (file.isDirectory) {
            val childList = file.listFiles()
            if (!childList.isNullOrEmpty()) {
                for (child in childList) {
                    printAllFiles(child, deep + 1)
                }
            }
        }
    }

    private fun getPrintSpace(deepIn: Int): String {
        var deep = deepIn
        if (deep == 0) return ""
        val space = StringBuilder()
        while (deep > 0) {
            space.append("  ")
            --deep
        }
        return space.toString()
    }

    fun generateFileName(): String {
        // The pattern starts with an underscore and ends in milliseconds, formatted in the US
        // locale. Two calls in the same millisecond return the same name.
        val timeStamp: String =
            SimpleDateFormat("_yyyyMMdd_HHmmssSSS", Locale.US).format(Date(System.currentTimeMillis()))
        return timeStamp
    }

    fun generateImageFileName(): String {
        return generateFileName() + ".jpg"
    }

    fun newFile(parent: File?, filename: String?): File? {
        return if (parent == null || filename == null) {
            null
        } else File(parent, filename)
    }

}
