/*
 * Checks at runtime whether the app holds given permissions and whether it can actually read SMS.
 * hasPermissions requires the runtime grant and, where a permission maps to an app-op, an allowed
 * or foreground-only op mode. readSmsTest queries the SMS provider and reads one value, and treats
 * a null cursor or any throwable as no access.
 */
package com.garmetor.wristband.app.util.permission

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.os.Process
import android.provider.Telephony

object PermissionStrictChecker {

    /**
     * Check permissions, As long as one is not granted, return false
     */
    fun hasPermissions(context: Context, permissions: ArrayList<String>?): Boolean {
        // Below M, or with a null or empty list, this returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var appOpsManager: AppOpsManager? = null
            permissions?.forEach {
                // Check if the permission is granted.
                if (context.checkPermission(it, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }

                // Do further verification
                val beyondPermissions = AppOpsManager.permissionToOp(it)
                if (!beyondPermissions.isNullOrEmpty()) {
                    if (appOpsManager == null) {
                        appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                    }

                    // Both calls return the mode rather than throwing; the unsafe variant is used
                    // from Q on.
                    val mode = if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) {
                        appOpsManager!!.unsafeCheckOpNoThrow(beyondPermissions, Process.myUid(), context.packageName)
                    } else {
                        appOpsManager!!.checkOpNoThrow(beyondPermissions, Process.myUid(), context.packageName)
                    }

                    // MODE_FOREGROUND counts as granted, so an op allowed only while in use
                    // passes, whereas MODE_IGNORED, MODE_ERRORED and MODE_DEFAULT all fail.
                    if (mode != AppOpsManager.MODE_ALLOWED && mode != AppOpsManager.MODE_FOREGROUND) {
                        return false
                    }
                }
            }
        }
        return true
    }

    fun readSmsTest(context: Context): Boolean {
        try {
            // A null cursor returns false through the elvis, and use closes the cursor after the
            // read.
            context.contentResolver.query(
                Telephony.Sms.CONTENT_URI,
                arrayOf(Telephony.Sms._ID, Telephony.Sms.ADDRESS, Telephony.Sms.PERSON, Telephony.Sms.BODY),
                null,
                null,
                null
            )?.use { cursor ->
                readCursor(cursor)
            } ?: return false
        } catch (e: Throwable) {
            return false
        }
        return true
    }

    /**
     * Reads only column 0 (_ID) of the first row and discards it, so any exception from the read
     * lands in readSmsTest's catch. An empty inbox reads nothing, and the test still returns true.
     */
    private fun readCursor(cursor: Cursor) {
        if (cursor.moveToFirst()) {
            val type = cursor.getType(0)
            when (type) {
                Cursor.FIELD_TYPE_NULL -> {}
                Cursor.FIELD_TYPE_STRING -> {
                    cursor.getString(0)
                }
                Cursor.FIELD_TYPE_INTEGER -> {
                    cursor.getString(0)
                }
                Cursor.FIELD_TYPE_FLOAT -> {
                    cursor.getString(0)
                }
                Cursor.FIELD_TYPE_BLOB -> {}
                else -> {
                    cursor.getString(0)
                }
            }
        }
    }

}
