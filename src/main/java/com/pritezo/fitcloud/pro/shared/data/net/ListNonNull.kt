/*
 * Narrows ListNullable's data to a non-null List<T> by casting the inherited value on each read.
 */
package com.pritezo.fitcloud.pro.shared.data.net

import androidx.annotation.Keep

@Keep
class ListNonNull<T>(code: Int, codeType: String?, message: String?, data: List<T>) :
    ListNullable<T>(code, codeType, message, data) {
    override val data: List<T>
        get() = super.data as List<T>
}
