/*
 * Shows either the privacy policy or the user agreement in an embedded web view, picked by a
 * boolean extra that start sets. onCreate resolves the URL through FlavorCompat, loads it with
 * JavaScript enabled and wires the cancel button. The options menu reuses the same URL to open the
 * page in an external browser. Both the button and the cancel menu item go through cancel, which
 * asks AuthPoliceViewModel to cancel before the screen closes.
 */
package com.garmetor.wristband.app.ui.account

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebView
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.github.rennelio.tool.widget.WebViewWrapper
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.ui.base.BaseAppActivity
import com.garmetor.wristband.app.ui.main.AuthPoliceViewModel
import com.garmetor.wristband.app.util.AppUtils
import com.garmetor.wristband.app.util.FlavorCompat

class PrivacyPolicyActivity : BaseAppActivity() {

    private lateinit var viewModel: AuthPoliceViewModel
    private lateinit var url: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_police)

        viewModel = ViewModelProvider(this, mViewModelFactory)[AuthPoliceViewModel::class.java]

        // A missing extra defaults to true, so a launch that bypasses start shows the privacy
        // policy, and only an explicit false selects the user agreement. url must be assigned here
        // because the browser menu item reads it later.
        url = if (intent.getBooleanExtra(EXTRA_SHOW_PRIVACY_POLICY, true)) {
            FlavorCompat.getPrivacyPolicyUrl(this)
        } else {
            FlavorCompat.getUserAgreementUrl(this)
        }

        // The wrapper may expose no WebView, and then nothing is loaded, but the cancel controls
        // still work.
        val webView: WebView? = findViewById<WebViewWrapper>(R.id.web_view_wrapper).webView
        if (webView != null) {
            webView.settings.javaScriptEnabled = true
            webView.loadUrl(url)
        }

        findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            cancel()
        }
    }

    private fun cancel() {
        // launchWhenStarted holds the block until the activity is at least started, and finish
        // runs only after viewModel.cancel returns.
        lifecycleScope.launchWhenStarted {
            viewModel.cancel()
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Under the Dbt flavor no menu is inflated, so the button is the only way to cancel and
        // there is no browser option.
        if (!AppUtils.isFlavorDbt()) {
            menuInflater.inflate(R.menu.menu_privacy_police, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_cancel -> {
                //取消退出
                cancel()
            }
            R.id.menu_open_browser -> {
                //用系统浏览器打开
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_SHOW_PRIVACY_POLICY = "policy"
        fun start(context: Context, showPrivacyPolicy: Boolean) {
            val intent = Intent(context, PrivacyPolicyActivity::class.java)
            intent.putExtra(EXTRA_SHOW_PRIVACY_POLICY, showPrivacyPolicy)
            context.startActivity(intent)
        }
    }
}
