/*
 * Shows the signed-in user's account settings. The click handlers route to the phone or email
 * binding, password change and account deletion flows. onResume refills the rows from
 * ConfigRepository's current user entity each time the screen returns, so changes made on those
 * screens appear when the user comes back.
 */
package com.garmetor.wristband.app.ui.account

import android.os.Bundle
import android.view.View

import com.github.rennelio.tool.util.LocalUtil
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.databinding.ActivityAccountBinding
import com.garmetor.wristband.app.domain.config.ConfigRepository
import com.garmetor.wristband.app.ui.base.BaseAppActivity
import com.garmetor.wristband.app.util.NavHelper

import javax.inject.Inject

class AccountActivity : BaseAppActivity() {

    @Inject
    lateinit var configRepository: ConfigRepository

    private lateinit var viewBind: ActivityAccountBinding

    override fun toolbarTitleRes(): Int {
        return R.string.account_manage
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBind = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(viewBind.root)

        viewBind.itemPhone.setOnClickListener {
            // The boolean picks the binding mode, with true for phone and false for email.
            NavHelper.toBindAccount(provideActivity(), true)
        }
        viewBind.itemEmail.setOnClickListener {
            NavHelper.toBindAccount(provideActivity(), false)
        }
        viewBind.itemModifyPwd.setOnClickListener {
            NavHelper.toModifyPwd(provideActivity())
        }
        viewBind.itemDeleteAccount.setOnClickListener {
            // Deletion starts with a confirmation dialog instead of opening the deletion screen
            // straight away.
            DeleteAccountDialog1.newInstance().show(supportFragmentManager, null)
        }

    }

    override fun onResume() {
        super.onResume()
        // The !! throws if no user entity is loaded, so this screen assumes a signed-in user.
        configRepository.liveUserEntity().value!!.apply {
            viewBind.itemPhone.textView.text = phone
            viewBind.itemEmail.textView.text = email
            // The password row shows only when hasPassword is exactly 1, and any other value hides
            // it.
            if (hasPassword == 1) {
                viewBind.itemModifyPwd.visibility = View.VISIBLE
            } else {
                viewBind.itemModifyPwd.visibility = View.GONE
            }
            // The phone row depends on LocalUtil.isZhrCN, not on whether a phone number is set.
            if (LocalUtil.isZhrCN(this@AccountActivity)) {
                viewBind.itemPhone.visibility = View.VISIBLE
            } else {
                viewBind.itemPhone.visibility = View.GONE
            }
        }
    }
}
