/*
 * Shows one web page inside a WebViewWrapper, taking its toolbar title resource and address from
 * intent extras. The two companion helpers build that intent: one with the FAQ address from
 * FlavorCompat, one with a QR-code help page whose query is derived from a numeric code type.
 * onCreate reads the extras, stores the title for toolbarTitleRes and loads the page with
 * JavaScript enabled.
 */
package com.garmetor.wristband.app.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.github.rennelio.tool.util.LocalUtil
import com.github.rennelio.tool.widget.WebViewWrapper
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.ui.base.BaseActivity
import com.garmetor.wristband.app.util.FlavorCompat

class SingleWebViewActivity : BaseActivity() {

    companion object {

        private const val EXTRA_TITLE = "title"
        private const val EXTRA_URL = "url"

        fun toFaq(context: Context) {
            val intent = Intent(context, SingleWebViewActivity::class.java)
            intent.putExtra(EXTRA_TITLE, R.string.module_use_guide)
            intent.putExtra(EXTRA_URL, FlavorCompat.getFAQUrl(context))
            context.startActivity(intent)
        }

        /**
         * Type ranges: below 33 is wallet, 33 to 127 profile, 128 and up nucleicacid; language is
         * cn for type 128 or a zh-CN locale, else en. E.g. type 2 on an English locale gives
         * wallet, en, alipay; unlisted values fall back to wechat.
         */
        fun toQrCodeHelp(context: Context, qrCodeType: Int) {
            val typeParam: String
            if (qrCodeType < 33) {
                typeParam = "wallet"
            } else if (qrCodeType < 128) {
                typeParam = "profile"
            } else {
                typeParam = "nucleicacid"
            }
            val langParam: String = if (qrCodeType == 128 || LocalUtil.isZhrCN(context)) {
                "cn"
            } else {
                "en"
            }
            val appParam = when (qrCodeType) {
                1, 33 -> "wechat"
                2 -> "alipay"
                3 -> "paypal"
                5 -> "paytm"
                6 -> "phonepe"
                7 -> "gpay"
                8 -> "bhim"
                4, 35 -> "qq"
                36 -> "facebook"
                37 -> "whatsapp"
                38 -> "twitter"
                39 -> "instagram"
                41 -> "line"
                43 -> "skype"
                44 -> "email"
                45 -> "phone"
                46 -> "linkedin"
                else -> "wechat"
            }
            val url = String.format("http://help.example/help/?type=%s&lang=%s&app=%s", typeParam, langParam, appParam)
            val intent = Intent(context, SingleWebViewActivity::class.java)
            intent.putExtra(EXTRA_TITLE, R.string.qr_code_bind_help)
            intent.putExtra(EXTRA_URL, url)
            context.startActivity(intent)
        }
    }

    private var titleResId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to 0 when the extra is absent, and toolbarTitleRes returns it unchanged.
        titleResId = intent.getIntExtra(EXTRA_TITLE, 0)
        val url = intent.getStringExtra(EXTRA_URL)
        setContentView(R.layout.activity_single_webview)

        val web = findViewById<WebViewWrapper>(R.id.web_view_wrapper).webView
        // Nothing loads when the wrapper has no web view or the url extra is missing.
        web?.let {
            it.settings.javaScriptEnabled = true
            if (url != null) {
                it.loadUrl(url)
            }
        }
    }

    override fun isInjectable(): Boolean = false

    override fun toolbarTitleRes(): Int = titleResId
}
