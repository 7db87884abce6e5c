/*
 * Runs a feedback form with a contact field, a free-text field and up to four image slots, and
 * sends it through TaskFeedback. Each text edit and image change re-runs validateContent, which
 * enables the commit button only for a valid contact plus some text or at least one image. Photos
 * arrive from the base class through onGetPhoto, and removals come from taps on filled slots. The
 * single disposable holds the running submission and is disposed before a new commit and in
 * onDestroy.
 */
package com.garmetor.wristband.app.ui.setting

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

import com.github.rennelio.tool.util.LocalUtil
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.compat.glide.GlideApp
import com.github.rennelio.tool.util.RegularUtil
import com.garmetor.wristband.app.databinding.ActivityFeedbackBinding
import com.garmetor.wristband.app.domain.config.ConfigRepository
import com.garmetor.wristband.app.domain.task.TaskFeedback
import com.garmetor.wristband.app.files.AppFiles
import com.garmetor.wristband.app.ui.base.BaseGetPhotoActivity
import com.garmetor.wristband.app.ui.base.CropParam
import com.garmetor.wristband.app.util.ErrorHelper

import io.reactivex.disposables.Disposable

import java.io.File
import java.util.ArrayList

import javax.inject.Inject

class FeedbackActivity : BaseGetPhotoActivity() {

    companion object {
        /**
         * Used here only as the denominator of the content counter text.
         */
        private const val CONTENT_LIMIT = 500
    }

    @Inject
    lateinit var taskFeedback: TaskFeedback

    @Inject
    lateinit var configRepository: ConfigRepository

    private lateinit var viewBind: ActivityFeedbackBinding

    private var disposable: Disposable? = null

    /**
     * Set once in onCreate; it chooses both the contact hint and which contact formats
     * isContactValidate accepts.
     */
    private var isZhCN = false

    /**
     * Kept in order, so slot N always shows images[N]; adding only through the one empty visible
     * slot keeps the list at four or fewer.
     */
    private val images = ArrayList<Uri>(4)

    override fun getCropPhotoParam(): CropParam?  = null

    override fun getTakePhotoFile(): File = AppFiles.generateImageFile(this)

    override fun getCropPhotoFile(): File = AppFiles.generateImageFile(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBind = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(viewBind.root)

        isZhCN = LocalUtil.isZhrCN(this)

        if (isZhCN) {
            viewBind.editFeedbackContact.setHint(R.string.feedback_contact_hint)
        } else {
            viewBind.editFeedbackContact.setHint(R.string.account_email)
        }
        viewBind.editFeedbackContact.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                validateContent()
            }
        })

        viewBind.editFeedbackContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The count is the untrimmed length, so trailing spaces count here even though the
                // submitted text is trimmed.
                viewBind.tvFeedbackContentLimitTips.text = getString(R.string.feedback_content_limit_tips,
                    viewBind.editFeedbackContent.length(), CONTENT_LIMIT)
                validateContent()
            }
        })

        viewBind.imgFeedbackImg00.setOnClickListener {
            clickImage(0)
        }

        viewBind.imgFeedbackImg01.setOnClickListener {
            clickImage(1)
        }

        viewBind.imgFeedbackImg02.setOnClickListener {
            clickImage(2)
        }

        viewBind.imgFeedbackImg03.setOnClickListener {
            clickImage(3)
        }

        viewBind.btnFeedbackCommit.setOnClickListener {
            commitFeedback()
        }
    }

    /**
     * Example: a valid email with blank content and one image enables the button, but the same
     * email with no content and no images leaves it disabled.
     */
    private fun validateContent() {
        //联系方式 不为空 且 符合邮箱/国区手机/QQ

        //反馈内容 不为空 或者 图片不为空
        val pass = !TextUtils.isEmpty(getFeedbackContact()) && isContactValidate(isZhCN)
                && (!TextUtils.isEmpty(getFeedbackContent()) || images.isNotEmpty())
        viewBind.btnFeedbackCommit.isEnabled = pass
    }

    private fun isContactValidate(isZHCN: Boolean): Boolean {
        val contact = getFeedbackContact()
        return if (isZHCN) {
            // For zh-CN users an email, a mainland phone number or a QQ number passes; everyone
            // else must enter an email.
            RegularUtil.isEmail(contact) || RegularUtil.isPhoneNumberMainland(contact) || RegularUtil.isQQ(contact)
        } else {
            RegularUtil.isEmail(contact)
        }
    }

    /**
     * A null field gives "", and trimming means whitespace-only input counts as empty in
     * validateContent.
     */
    private fun getFeedbackContact(): String = viewBind.editFeedbackContact.text?.toString()?.trim() ?: ""

    private fun getFeedbackContent(): String = viewBind.editFeedbackContent.text?.toString()?.trim() ?: ""

    override fun onGetPhoto(uri: Uri) {
        images.add(uri)
        onImagesUpdated()
    }

    /**
     * A tap on a filled slot removes that image, and the later images shift one slot left. A tap
     * on the empty slot starts picking a new photo. Example: with two images, index 1 removes the
     * second image and index 2 picks a new one.
     */
    private fun clickImage(index: Int) {
        if (images.size > index) {
            images.removeAt(index)
            onImagesUpdated()
        } else {
            getPhoto(0)
        }
    }

    /**
     * Slot 0 is always visible, since View.VISIBLE is 0, and slot k shows once k images exist.
     * Example: with two images, slots 0 and 1 show photos, slot 2 shows the add icon and slot 3 is
     * gone.
     */
    fun onImagesUpdated() {
        showImage(viewBind.imgFeedbackImg00, 0,
            if (images.isNotEmpty()) images[0] else null)

        showImage(viewBind.imgFeedbackImg01, if (images.isNotEmpty()) View.VISIBLE else View.GONE,
            if (images.size > 1) images[1] else null)

        showImage(viewBind.imgFeedbackImg02, if (images.size > 1) View.VISIBLE else View.GONE,
            if (images.size > 2) images[2] else null)

        showImage(viewBind.imgFeedbackImg03, if (images.size > 2) View.VISIBLE else View.GONE,
            if (images.size > 3) images[3] else null)

        viewBind.tvFeedbackImgLimitTips.text = "${images.size}/4"

        validateContent()
    }

    /**
     * Hidden views are left as they are; clearing Glide first stops an earlier load from later
     * replacing the add icon.
     */
    private fun showImage(view: ImageView, visibility: Int, uri: Uri?) {
        view.visibility = visibility
        if (visibility == View.VISIBLE) {
            if (uri == null) {
                GlideApp.with(this).clear(view)
                view.scaleType = ImageView.ScaleType.CENTER_INSIDE
                view.setImageResource(R.drawable.ic_feedback_add_img)
            } else {
                view.scaleType = ImageView.ScaleType.FIT_CENTER
                GlideApp.with(this).load(uri).into(view)
            }
        }
    }

    fun commitFeedback() {
        // Disposing the previous request keeps at most one submission subscribed at a time.
        disposable?.dispose()

        val contact = getFeedbackContact()
        val content = getFeedbackContent()

        val param = TaskFeedback.Params()
        param.contact = contact //联系方式
        param.text = content
        param.images = images //图片
        param.osInfo = "Android ${Build.VERSION.RELEASE}" //系统信息
        param.phoneModel = "${Build.BRAND} ${Build.MODEL}" //手机信息
        param.appVersion = "1.0.9" //app版本
        // Hardware info is added only when the device config LiveData already holds a value;
        // otherwise the field stays at whatever Params sets by default.
        configRepository.liveDeviceConfig().value?.deviceHardwareInfo?.let {
            param.hardwareInfo = it
        }
        param.uploadLog = true

        disposable = taskFeedback.getCompletable(param)
            .doOnSubscribe {
                // The progress prompt appears when subscribing starts. On success the activity
                // closes only from the success prompt's callback, and on error the form stays open
                // for another try.
                showPromptProgress(R.string.tip_please_wait, true, null)
            }
            .subscribe({
                showPromptSuccess(R.string.tip_commit_success, false, false) {
                    finish()
                }
            }, {
                showPromptError(ErrorHelper.parserError(this, it), false, false)
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops the prompt callbacks from running after the activity is destroyed.
        disposable?.dispose()
    }

    override fun toolbarTitleRes(): Int = R.string.module_feedback
}
