/*
 * Supplies per-build branding values: splash background drawables, a default nickname and the web
 * pages for the privacy policy, user agreement and FAQ. Each page address is a fixed base path
 * plus a language suffix chosen from the context's locale, so callers get an address they can load
 * directly.
 */
package com.garmetor.wristband.app.util

import android.content.Context
import android.text.TextUtils
import com.github.rennelio.tool.system.SystemUtil
import com.github.rennelio.tool.util.LocalUtil
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.ui.main.MainActivity
import java.util.Locale

object FlavorCompat {

    fun mainActivityExtInit(activity: MainActivity) {
    }

    /**
     * Always returns the same two drawables, top first, so callers never receive null even though
     * the return type allows it.
     */
    fun getSplashItemsBg(): IntArray? {
        return intArrayOf(R.drawable.ic_splash_top_bg, R.drawable.ic_splash_bottom_bg)
    }

    fun getSplashReplaceBg(): Int = 0

    fun getDefaultNickname(): String {
        return "KUMIWear"
    }

    fun getPrivacyPolicyUrl(context: Context): String {
        // Any locale that LocalUtil does not report as zh-CN gets the en page.
        val isZhrCn = LocalUtil.isZhrCN(context)
        return "https://cdn.example/oss/static/app/privacy-policy/index_${if (isZhrCn) "cn" else "en"}.html"
    }

    fun getUserAgreementUrl(context: Context): String {
        val isZhrCn = LocalUtil.isZhrCN(context)
        return "https://cdn.example/oss/static/app/user-agreement/index_${if (isZhrCn) "cn" else "en"}.html"
    }

    fun getFAQUrl(context: Context): String {
        val locale = SystemUtil.getSystemLocal(context)
        // The country is uppercased with Locale.US so the CN check does not depend on the default
        // locale's casing rules. Example: language zh with country TW gives suffix zh, zh with CN
        // or no country gives cn, and fr with any country gives en.
        val code = locale.country.toUpperCase(Locale.US)
        // Simplified Chinese for mainland (or unknown region), traditional for other Chinese regions
        return "https://cdn.example/oss/static/app/faq/index_${
            if (locale.language == Locale.CHINESE.language) {
                if (TextUtils.isEmpty(code) || code.equals("CN")) {
                    "cn"
                } else {
                    "zh"
                }
            } else {
                "en"
            }
        }.html"
    }

}
