/*
 * Checks whether SMS can really be read by querying the SMS provider and touching the first row.
 * Any failure, including a missing permission, gives false.
 */
package com.garmetor.wristband.app.util.permission

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.provider.BaseColumns
import android.provider.Telephony

object PermissionTrigger {

    /**
     * 尝试读取短信，读取成功返回true
     */
    @SuppressLint("Recycle")
    fun readSmsTest(context: Context): Boolean {
        // Only the first column, _ID, is read later. The other columns just shape the query.
        val projections = arrayOf(BaseColumns._ID, Telephony.TextBasedSmsColumns.ADDRESS, Telephony.TextBasedSmsColumns.PERSON, Telephony.TextBasedSmsColumns.BODY)
        try {
            // use closes the cursor, which is why the Recycle lint warning is suppressed. run
            // returns Unit here, which is never null, so the elvis only returns false when query
            // itself returns null.
            context.contentResolver.query(Telephony.Sms.CONTENT_URI, projections, null, null, null)?.run {
                use {
                    readCursor(it)
                }
            } ?: return false
        } catch (e: Throwable) {
            return false
        }
        // An empty SMS table still counts as success, because the query worked and moveToFirst
        // simply found no row.
        return true
    }

    /**
     * Reads column 0 of the first row and discards the value. Only whether the read throws
     * matters. NULL and BLOB fields are not read.
     */
    private fun readCursor(cursor: Cursor) {
        if (cursor.moveToFirst()) {
            val type = cursor.getType(0)
            when (type) {
                Cursor.FIELD_TYPE_NULL -> {
                    //nothing
                }
                Cursor.FIELD_TYPE_STRING -> {
                    cursor.getString(0)
                }
                Cursor.FIELD_TYPE_FLOAT -> {
                    cursor.getString(0)
                }
                Cursor.FIELD_TYPE_INTEGER -> {
                    cursor.getString(0)
                }
                Cursor.FIELD_TYPE_BLOB -> {
                    //nothing
                }
                else -> {
                    cursor.getString(0)
                }
            }
        }
    }
}
