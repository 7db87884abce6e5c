/*
 * Implements SharedPreferences by sending every read and write to a ContentProvider under
 * SportManager.authority, so the values are stored wherever that provider keeps them. Each getter
 * queries a path for its type, passes the key as the only selection argument and maps the first
 * row's "value" column back to the requested type. If there is no row, a null column or an
 * exception, the getter returns the caller's default. Edits collect in an editor's ContentValues
 * and go out as one update on commit or apply. The getAll, string-set and listener methods throw
 * UnsupportedOperationException.
 */
package com.github.rennelio.sport.preference

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.net.Uri
import com.github.rennelio.sport.SportManager
import timber.log.Timber

/**
 * name becomes the first path segment of every URI this accessor builds.
 */
class PreferenceAccessor(
    private val context: Context,
    /**
     * 数据库的名字
     */
    private val name: String
) : SharedPreferences {
    override fun getAll(): MutableMap<String, *> {
        // 暂时不实现
        throw UnsupportedOperationException()
    }

    override fun getString(key: String, defValue: String?): String? {
        return getValue("string", key, defValue) {
            it.getString(it.getColumnIndex("value"))
        }
    }

    override fun getStringSet(key: String, defValues: MutableSet<String>?): MutableSet<String>? {
        throw UnsupportedOperationException()
    }

    override fun getInt(key: String, defValue: Int): Int {
        return getValue("int", key, defValue) {
            val index = it.getColumnIndex("value")
            // A null column becomes null here, so the elvis operator below returns defValue
            // instead.
            if (it.isNull(index)) null else it.getInt(index)
        } ?: defValue
    }

    override fun getLong(key: String, defValue: Long): Long {
        return getValue("long", key, defValue) {
            val index = it.getColumnIndex("value")
            if (it.isNull(index)) null else it.getLong(index)
        } ?: defValue
    }

    override fun getFloat(key: String, defValue: Float): Float {
        return getValue("float", key, defValue) {
            val index = it.getColumnIndex("value")
            if (it.isNull(index)) null else it.getFloat(index)
        } ?: defValue
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        // Booleans travel as integers: a default of true is sent as 1, and only a stored 1 reads
        // back as true. For example, a stored 2 gives false.
        return getValue("boolean", key, if (defValue) 1 else 0) {
            val index = it.getColumnIndex("value")
            if (it.isNull(index)) null else it.getInt(index)
        }.let {
            if (it == null) {
                defValue
            } else {
                it == 1
            }
        }
    }

    override fun contains(key: String): Boolean {
        // Returns true only when the provider answers with a value of exactly 1. A missing row, a
        // null column or a failure all give false.
        return getValue("contains", key, null) {
            val index = it.getColumnIndex("value")
            if (it.isNull(index)) null else it.getInt(index)
        } == 1
    }

    override fun edit(): SharedPreferences.Editor {
        return EditorImpl()
    }

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        throw UnsupportedOperationException()
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        throw UnsupportedOperationException()
    }

    /**
     * result starts as defValue and is replaced only when a first row exists. Exceptions are
     * logged and swallowed, so callers get the default on any failure.
     */
    private inline fun <T> getValue(pathSegment: String, key: String, defValue: T,
                                    block: (cursor: Cursor) -> T): T {
        var result = defValue
        val uri = buildUri(pathSegment)
        var cursor: Cursor? = null
        try {
            // Projection, selection and sort order are null. The provider must read the key from
            // selectionArgs[0].
            cursor = context.contentResolver.query(uri, null, null, arrayOf(key), null)
            if (cursor != null && cursor.moveToFirst()) {
                result = block(cursor)
            }
        } catch (e: Exception) {
            Timber.w(e)
        } finally {
            // cursor is still null if query threw or returned null, and closeQuietly accepts that.
            cursor.closeQuietly()
        }
        return result
    }

    /**
     * Each edit() call creates a new editor, so pending changes are never shared between editors.
     * contentValues is never emptied, so a second commit sends the same values again.
     */
    private inner class EditorImpl : SharedPreferences.Editor {
        private val contentValues: ContentValues = ContentValues()

        private var clear: Boolean = false //是否清空数据库

        override fun putString(key: String, value: String?): SharedPreferences.Editor {
            contentValues.put(key, value)
            return this
        }

        override fun putStringSet(key: String, values: MutableSet<String>?): SharedPreferences.Editor {
            throw UnsupportedOperationException()
        }

        override fun putInt(key: String, value: Int): SharedPreferences.Editor {
            contentValues.put(key, value)
            return this
        }

        override fun putLong(key: String, value: Long): SharedPreferences.Editor {
            contentValues.put(key, value)
            return this
        }

        override fun putFloat(key: String, value: Float): SharedPreferences.Editor {
            contentValues.put(key, value)
            return this
        }

        override fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor {
            contentValues.put(key, value)
            return this
        }

        override fun remove(key: String): SharedPreferences.Editor {
            // A removal is an explicit null for the key, sent in the same update as the puts.
            contentValues.putNull(key)
            return this
        }

        override fun clear(): SharedPreferences.Editor {
            // Only sets a flag. It travels with the same update, so the provider decides how it
            // orders against the puts.
            clear = true
            return this
        }

        override fun commit(): Boolean {
            return setValue("commit")
        }

        /**
         * Runs the same synchronous update as commit, on the calling thread, and discards the
         * result.
         */
        override fun apply() {
            setValue("apply")
        }

        private fun setValue(pathSegment: String): Boolean {
            val uri = buildUri(pathSegment)
            var result = false
            try {
                // selectionArgs carries "true" or "false". The edit counts as successful only when
                // the provider reports more than zero updated rows.
                val count = context.contentResolver.update(uri, contentValues, null, arrayOf(clear.toString()))
                if (count > 0) {
                    result = true
                }
            } catch (e: Exception) {
                Timber.w(e)
            }
            return result
        }
    }

    /**
     * 构造不同uri
     * @param pathSegment 末端的标识
     */
    private fun buildUri(pathSegment: String): Uri {
        return Uri.parse("content://${SportManager.authority}/$name/$pathSegment/")
    }

    /**
     * Skips a null or already closed cursor and logs any failure from close instead of throwing.
     */
    private fun Cursor?.closeQuietly() {
        try {
            if (this != null && !isClosed) {
                close()
            }
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
