/*
 * Confirms account deletion either with typed credentials or through a third-party sign-in, then
 * deletes the account on the server. The password field gates the confirm button, which opens
 * DeleteAccountDialog2 with the trimmed name and password. The platform icons instead fetch the
 * third-party identity on an IO thread and open the same dialog with it. dialogDeleteAccount, the
 * DeleteAccountDialog2.Listener callback, runs the delete task, shows a success prompt, then exits
 * the user and returns to splash. A keyboard flag set by the layout listener lets a touch on the
 * scroll view hide the soft keyboard.
 */
package com.garmetor.wristband.app.ui.account

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.compat.ui.widget.KeyboardLinearLayout
import com.github.rennelio.tool.system.SystemUtil
import com.garmetor.wristband.app.databinding.ActivityDeleteAccountBinding
import com.garmetor.wristband.app.domain.user.UserManager
import com.garmetor.wristband.app.extensions.domain.TaskDeleteAccount
import com.garmetor.wristband.app.extensions.domain.TaskGetThirdPartyInfo
import com.garmetor.wristband.app.ui.base.PromptBaseActivity
import com.garmetor.wristband.app.util.AppUtils
import com.garmetor.wristband.app.util.ErrorHelper
import com.garmetor.wristband.app.util.NavHelper
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class DeleteAccountActivity : PromptBaseActivity(), DeleteAccountDialog2.Listener {

    private lateinit var viewBind: ActivityDeleteAccountBinding

    /**
     * Set and cleared by keyboardLayout's listener; the scroll view's touch listener reads it and
     * also clears it.
     */
    private var keyboardShowed = false

    /**
     * Held through dagger Lazy, so the task is not obtained until get() is first called in
     * dialogDeleteAccount.
     */
    @Inject
    lateinit var taskDeleteAccountLazy: Lazy<TaskDeleteAccount>

    @Inject
    lateinit var taskGetThirdPartyInfoLazy: Lazy<TaskGetThirdPartyInfo>

    @Inject
    lateinit var userManager: UserManager

    override fun toolbarTitleRes(): Int {
        return R.string.account_delete
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBind = ActivityDeleteAccountBinding.inflate(layoutInflater)
        setContentView(viewBind.root)

        viewBind.keyboardLayout.setOnKeyboardChangedListener(object : KeyboardLinearLayout.OnKeyboardChangedListener {

            override fun onKeyboardShow() {
                keyboardShowed = true
            }

            override fun onKeyboardHide() {
                keyboardShowed = false
            }
        })

        // Returns false so the touch is not consumed and scrolling still works; the keyboard is
        // hidden only on the first touch after it was shown.
        viewBind.keyboardScrollView.setOnTouchListener { _, _ ->
            if (keyboardShowed) {
                keyboardShowed = false
                SystemUtil.hideSoftInputFromWindow(this)
            }
            false
        }

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                validateContent()
            }
        }

        // Both fields share one watcher, but validateContent checks only the password, so a blank
        // user name still leaves the button enabled.
        viewBind.editUserName.addTextChangedListener(textWatcher)
        viewBind.editPwd.addTextChangedListener(textWatcher)

        viewBind.btnLogin.setOnClickListener {
            // The userName and password getters are read at click time, so the dialog receives the
            // values as trimmed at that moment.
            DeleteAccountDialog2.appAccount(userName, password)
                .show(supportFragmentManager, null)
        }

        // The quick-login row is shown only for the FitCloudPro and Kumi flavors, with Facebook
        // hidden for Kumi; every other flavor hides the whole row.
        if (AppUtils.isFlavorFitCloudPro()) {
            viewBind.layoutQuickLogin.isVisible = true
        } else if (AppUtils.isFlavorKumi()) {
            viewBind.layoutQuickLogin.isVisible = true
            viewBind.imgFacebook.isVisible = false
        } else {
            viewBind.layoutQuickLogin.isVisible = false
        }

        viewBind.imgQq.setOnClickListener {
            thirdPartyLogin(ShareSDK.getPlatform(QQ.NAME))
        }

        viewBind.imgWechat.setOnClickListener {
            thirdPartyLogin(ShareSDK.getPlatform(Wechat.NAME))
        }

        viewBind.imgSina.setOnClickListener {
            thirdPartyLogin(ShareSDK.getPlatform(SinaWeibo.NAME))
        }

        viewBind.imgFacebook.setOnClickListener {
            thirdPartyLogin(ShareSDK.getPlatform(Facebook.NAME))
        }
    }

    private fun thirdPartyLogin(platform: Platform) {
        showPromptProgress(R.string.tip_please_wait)
        // launchWhenStarted suspends the block while the activity is below STARTED, so the dialog
        // is not shown over a stopped activity.
        lifecycleScope.launchWhenStarted {
            try {
                val info = withContext(Dispatchers.IO) {
                    // Takes the first emission of the flowable; awaitFirst throws if it completes
                    // without one, which lands in the catch and shows an error prompt.
                    taskGetThirdPartyInfoLazy.get().getFlowable(platform).awaitFirst()
                }
                // Progress is dismissed only on success; on failure the error prompt is shown in
                // its place.
                dismissPrompt()
                DeleteAccountDialog2.thirdPartyAccount(info.openAppId, info.openAppName)
                    .show(supportFragmentManager, null)
            } catch (e: Exception) {
                val errorMsg = ErrorHelper.parserError(this@DeleteAccountActivity, e)
                showPromptError(errorMsg)
            }
        }
    }

    private fun validateContent() {
        // Example: a password of three spaces trims to empty and keeps the button disabled.
        viewBind.btnLogin.isEnabled = !TextUtils.isEmpty(password)
    }

    val userName: String
        get() = viewBind.editUserName.text.toString().trim { it <= ' ' }
    val password: String
        get() = viewBind.editPwd.text.toString().trim { it <= ' ' }

    /**
     * Shows progress, then awaits the completable on IO; the success prompt appears only after it
     * completes without error.
     */
    override fun dialogDeleteAccount(info: TaskDeleteAccount.DeleteAccountInfo) {
        showPromptProgress(R.string.tip_please_wait)
        lifecycleScope.launchWhenStarted {
            try {
                withContext(Dispatchers.IO) {
                    taskDeleteAccountLazy.get().getCompletable(info).await()
                }
                // Exiting the user and going to splash happen in the lambda given to the success
                // prompt, so nothing is cleared when the delete throws.
                showPromptSuccess(R.string.account_delete_success, false, false) {
                    userManager.exit()
                    NavHelper.toSplash(this@DeleteAccountActivity)
                }
            } catch (e: Exception) {
                val errorMsg = ErrorHelper.parserError(this@DeleteAccountActivity, e)
                showPromptError(errorMsg)
            }
        }
    }
}
