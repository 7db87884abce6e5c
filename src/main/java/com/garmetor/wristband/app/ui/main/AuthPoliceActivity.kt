/*
 * Shows the privacy-policy consent screen. It fills two descriptions with the app name and makes
 * the two policy names clickable links to PrivacyPolicyActivity, the first with true and the
 * second with false. The user's choice is recorded through AuthPoliceViewModel before the screen
 * closes.
 */
package com.garmetor.wristband.app.ui.main

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.github.rennelio.tool.widget.ktx.setLinkTextClick
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.ui.account.PrivacyPolicyActivity
import com.garmetor.wristband.app.ui.base.BaseAppActivity
import kotlinx.coroutines.launch

class AuthPoliceActivity : BaseAppActivity() {

    lateinit var viewModel: AuthPoliceViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth_police)

        // The view model comes from mViewModelFactory, supplied by the base activity.
        viewModel = ViewModelProvider(this, mViewModelFactory).get(AuthPoliceViewModel::class.java)

        val appName = getString(R.string.app_name)
        findViewById<TextView>(R.id.tv_app_des1).text = getString(R.string.privacy_policy_des1, appName)
        findViewById<TextView>(R.id.tv_app_des2).apply {
            val clicker1 = getString(R.string.privacy_policy_des2_clicker1, appName)
            val clicker2 = getString(R.string.privacy_policy_des2_clicker2, appName)

            // Both link texts are joined and embedded in one sentence; setLinkTextClick matches
            // each string to the lambda at the same array index.
            val clicker = getString(R.string.and_separator_params, clicker1, clicker2)

            val text = getString(R.string.privacy_policy_des2, clicker)

            setLinkTextClick(text, arrayOf(clicker1, clicker2),
                arrayOf({ PrivacyPolicyActivity.start(this@AuthPoliceActivity, true) },
                    { PrivacyPolicyActivity.start(this@AuthPoliceActivity, false) }))
        }

        findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            // launchWhenStarted suspends until the lifecycle is at least STARTED, and finish runs
            // only after cancel returns.
            lifecycleScope.launchWhenStarted {
                viewModel.cancel()
                finish()
            }
        }

        findViewById<Button>(R.id.btn_sure).setOnClickListener {
            lifecycleScope.launchWhenStarted {
                viewModel.agree()
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Back counts as a refusal; cancel is launched, and super.onBackPressed runs right away
        // without waiting for it.
        lifecycleScope.launch {
            viewModel.cancel()
        }
        super.onBackPressed()
    }
}
