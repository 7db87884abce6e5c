/*
 * Lets the user pick a photo, reads a QR or DataMatrix code from it with the HMS scan kit, and
 * redraws the content as a QR bitmap with a logo chosen by `type`. The decoded text is cached per
 * `type` in `UserDataCache`, and the bind button sends it to the wristband through
 * `deviceRepository`. `onCreate` reads `type` first, then restores and renders any cached content.
 * Tapping the image leads to `onGetPhoto`, which decodes, renders and stores the content.
 * `qrCodeContent` and `type` are the state these steps share.
 */
package com.garmetor.wristband.app.ui.setting.device

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.github.rennelio.tool.ui.DisplayUtil
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.data.sp.UserDataCache
import com.garmetor.wristband.app.domain.device.DeviceRepository
import com.garmetor.wristband.app.ui.base.BaseGetPhotoActivity
import com.garmetor.wristband.app.ui.base.CropParam
import com.garmetor.wristband.app.ui.setting.SingleWebViewActivity
import com.garmetor.wristband.app.ui.setting.dial.DialFileHelper
import com.garmetor.wristband.app.util.ErrorHelper
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

import timber.log.Timber

class QrCodeSettingActivity : BaseGetPhotoActivity() {

    companion object {
        /**
         * Intent extra key; `onCreate` reads it with a default of 1.
         */
        private const val EXTRA_TYPE = "type"

        /**
         * `type` selects the toolbar title, the logo drawn into the QR code and the cache slot.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, QrCodeSettingActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var userDataCache: UserDataCache

    @Inject
    lateinit var deviceRepository: DeviceRepository

    /**
     * Null until content is restored from the cache or decoded from a photo; this value is what
     * the bind button sends.
     */
    private var qrCodeContent: String? = null

    private lateinit var imageAdd: ImageView
    private lateinit var imageQrCode: ImageView
    private lateinit var btnButton: Button

    private var type = 1

    /**
     * Held so `onDestroy` can cancel a decode that is still running.
     */
    private var loadJob: Job? = null

    /**
     * Photo-mode analyzer that accepts both QR and DataMatrix codes; built on first use in
     * `onGetPhoto`.
     */
    private val options by lazy {
        HmsScanAnalyzerOptions.Creator()
            .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE).setPhotoMode(true)
            .create()
    }

    /**
     * Some types share a title, for example 1 and 33 both map to WeChat; any type not listed
     * returns 0.
     */
    override fun toolbarTitleRes(): Int {
        return when (type) {
            1, 33 -> R.string.ds_wechat
            4, 35 -> R.string.ds_qq
            2 -> R.string.ds_alipay
            36 -> R.string.ds_facebook
            37 -> R.string.ds_whatsapp
            38 -> R.string.ds_twitter
            39 -> R.string.ds_instagram
            46 -> R.string.ds_linkedin
            43 -> R.string.ds_skype
            41 -> R.string.ds_line
            44 -> R.string.ds_email
            45 -> R.string.ds_phone
            3 -> R.string.ds_paypal
            5 -> R.string.ds_paytm
            6 -> R.string.ds_phone_pe
            7 -> R.string.ds_gpay
            8 -> R.string.ds_bhim
            128 -> R.string.ds_nucleic_acid_code
            else -> 0
        }
    }

    /**
     * None of the three photo hooks supplies a file or crop parameter; this screen only uses the
     * picked uri.
     */
    override fun getTakePhotoFile(): File? {
        return null
    }

    override fun getCropPhotoFile(): File? {
        return null
    }

    override fun getCropPhotoParam(): CropParam? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before the cache lookup below, because `getQrCodeContent(type)` keys on it.
        type = intent.getIntExtra(EXTRA_TYPE, 1)
        setContentView(R.layout.activity_qr_code_setting)
        imageAdd = findViewById(R.id.image_add)
        imageQrCode = findViewById(R.id.image_qr_code)
        btnButton = findViewById(R.id.btn_bind)
        // The button is enabled here only if the cached content also renders to a bitmap.
        qrCodeContent = userDataCache.getQrCodeContent(type)
        val tvHelp: TextView = findViewById(R.id.tv_help)
        // Assigning replaces any existing paint flags, so only the underline flag remains set.
        tvHelp.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        tvHelp.setOnClickListener { SingleWebViewActivity.toQrCodeHelp(this, type) }
        qrCodeContent?.let {
            createQrCode(it)?.let { bitmap ->
                btnButton.isEnabled = true
                imageQrCode.setImageBitmap(bitmap)
                imageAdd.setImageDrawable(null)
            }
        }
        // The picked image is delivered to `onGetPhoto`.
        imageQrCode.setOnClickListener { choosePhoto(0) }
        btnButton.setOnClickListener {
            showPromptProgress(R.string.tip_please_wait)
            // Runs in the lifecycle scope, so the save is cancelled if the activity is destroyed.
            lifecycleScope.launch {
                try {
                    withContext(Dispatchers.IO) {
                        // The Rx call is awaited on the IO dispatcher, and any error it signals is
                        // thrown into the catch blocks below.
                        deviceRepository.wristbandManager.settingQrCode(type, qrCodeContent).await()
                    }
                    showPromptSuccess(R.string.tip_save_success, false, false) {
                        finish()
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    val errorMsg = ErrorHelper.parserErrorBLE(this@QrCodeSettingActivity, e)
                    showPromptError(errorMsg)
                }
            }
        }
    }

    override fun onGetPhoto(uri: Uri) {
        loadJob = lifecycleScope.launch {
            val code: String? = try {
                val bitmap = DialFileHelper.glideGetBitmap(this@QrCodeSettingActivity, uri)
                // When the scan returns several codes, only the first one is used.
                val hmsList = ScanUtil.decodeWithBitmap(this@QrCodeSettingActivity, bitmap, options)
                if (hmsList.isNullOrEmpty()) {
                    null
                } else {
                    hmsList[0].originalValue
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.tag("QrCode").w(e)
                null
            }
            if (isFinishing) {//已经主动结束了，不提示
                return@launch
            }
            // An empty decode is treated the same as finding no code.
            if (code.isNullOrEmpty()) {
                Toast.makeText(this@QrCodeSettingActivity, R.string.qr_code_miss, Toast.LENGTH_SHORT).show()
                return@launch
            }
            // Content is stored and cached only after it renders; if rendering fails, the previous
            // content and image stay as they were.
            val bitmap = createQrCode(code)
            if (bitmap == null) {
                Toast.makeText(this@QrCodeSettingActivity, R.string.qr_code_create_failed, Toast.LENGTH_SHORT).show()
                return@launch
            }
            qrCodeContent = code
            userDataCache.setQrCodeContent(type, code)
            btnButton.isEnabled = true
            imageQrCode.setImageBitmap(bitmap)
            imageAdd.setImageDrawable(null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loadJob?.cancel()
    }

    /**
     * Uses the same type pairs as `toolbarTitleRes`. Type 128 has a title but no logo, so it and
     * any unlisted type return null, and the QR code is built without a logo.
     */
    private fun getLogo(): Bitmap? {
        val logo = when (type) {
            1, 33 -> R.drawable.ic_qrcode_wechat
            4, 35 -> R.drawable.ic_qrcode_qq
            2 -> R.drawable.ic_qrcode_alipay
            36 -> R.drawable.ic_qrcode_facebook
            37 -> R.drawable.ic_qrcode_whatsapp
            38 -> R.drawable.ic_qrcode_twitter
            39 -> R.drawable.ic_notice_instagram
            46 -> R.drawable.ic_qrcode_linkedin
            43 -> R.drawable.ic_notice_skype
            41 -> R.drawable.ic_notice_line
            44 -> R.drawable.ic_qrcode_email
            45 -> R.drawable.ic_qrcode_phone
            3 -> R.drawable.ic_qrcode_paypal
            5 -> R.drawable.ic_qrcode_paytm
            6 -> R.drawable.ic_qrcode_phone_pe
            7 -> R.drawable.ic_qrcode_gpay
            8 -> R.drawable.ic_qrcode_bhim
            else -> 0
        }
        return when {
            logo == 0 -> null
            else -> BitmapFactory.decodeResource(resources, logo)
        }
    }

    private fun createQrCode(code: String): Bitmap? {
        val logBitmap = getLogo()
        val options = HmsBuildBitmapOption.Creator().setQRLogoBitmap(logBitmap).create()
        try {
            // The QR code is a square 208 dp wide; at a density of 3 that is 624 × 624 px.
            val outSize = DisplayUtil.dip2px(this, 208f)
            return ScanUtil.buildBitmap(
                code,
                HmsScan.QRCODE_SCAN_TYPE,
                outSize,
                outSize,
                options
            )
        } catch (e: Exception) {
            // The failure is logged and null is returned: `onGetPhoto` then shows a toast, while
            // `onCreate` leaves the screen unchanged.
            Timber.tag("QrCode").w(e)
        }
        return null
    }
}
