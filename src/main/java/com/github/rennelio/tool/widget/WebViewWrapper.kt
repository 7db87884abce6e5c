package com.github.rennelio.tool.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.widget.FrameLayout
import timber.log.Timber

/**
 * Holds a WebView made in code, so that a device whose WebView cannot be created (missing or being
 * updated) shows an empty page instead of crashing: [webView] is then null.
 */
class WebViewWrapper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val webView: WebView? = try {
        WebView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    } catch (e: Exception) {
        Timber.w(e)
        null
    }
}
