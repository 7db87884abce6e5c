/*
 * Answers locale questions by reading the language, and for one check the country, of the locale
 * that SystemUtil.getSystemLocal returns for the given context. Every check fetches that locale
 * anew on each call rather than caching it.
 */
package com.github.rennelio.tool.util

import android.content.Context
import android.text.TextUtils
import com.github.rennelio.tool.system.SystemUtil
import java.util.Locale

class LocalUtil private constructor() {

    companion object {

        fun isZh(context: Context): Boolean {
            val locale = SystemUtil.getSystemLocal(context)
            return locale.language == Locale.CHINESE.language
        }

        fun isEn(context: Context): Boolean {
            val locale = SystemUtil.getSystemLocal(context)
            return locale.language == Locale.ENGLISH.language
        }

        /**
         * True for Chinese whose country is CN in any letter case, and also for Chinese with an
         * empty country. Chinese with any other country, such as TW, gives false, as does every
         * other language.
         */
        fun isZhrCN(context: Context): Boolean {
            val locale = SystemUtil.getSystemLocal(context)
            return if (locale.language == Locale.CHINESE.language) {
                val country = locale.country
                if (TextUtils.isEmpty(country)) {
                    true
                } else {
                    country.uppercase(Locale.US) == "CN"
                }
            } else {
                false
            }
        }

        fun isZhOrEn(context: Context): Boolean {
            val locale = SystemUtil.getSystemLocal(context)
            return locale.language == Locale.CHINESE.language || locale.language == Locale.ENGLISH.language
        }

    }
}
