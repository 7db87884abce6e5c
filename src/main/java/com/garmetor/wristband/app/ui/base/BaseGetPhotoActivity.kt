/*
 * Gives activities a shared flow for getting a photo. The user picks camera or document picker
 * through GetPhotoDialogFragment, and the result comes back in onActivityResult. A picked image is
 * first copied through AppFiles, and then tryCropPhoto either hands the uri straight to onGetPhoto
 * or launches a crop activity. photoUri, cropUri, actionTake and cropMode carry state across those
 * external activities and are saved and restored with the instance state, so the flow survives
 * recreation. Subclasses supply the capture file, the crop file, the crop parameters and the final
 * onGetPhoto callback.
 */
package com.garmetor.wristband.app.ui.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.format.DateUtils
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.github.rennelio.tool.dialog.prompt.PromptDialogHolder
import com.github.rennelio.tool.dialog.prompt.prompt
import com.github.rennelio.tool.storage.MediaStoreUtil
import com.github.rennelio.tool.storage.SAFUtil
import com.garmetor.wristband.app.AppLifeCycleMonitor
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.files.AppFiles
import com.garmetor.wristband.app.util.permission.PermissionHelper
import java.io.File
import javax.inject.Inject
import timber.log.Timber

abstract class BaseGetPhotoActivity : PromptBaseActivity(), GetPhotoDialogFragment.Listener {

    companion object {
        /**
         * CROP_NONE skips cropping, CROP_TRY falls back to the uncropped photo when cropping
         * fails, and CROP_MUST reports failure instead.
         */
        const val CROP_NONE = 0
        const val CROP_TRY = 1
        const val CROP_MUST = 2

        private const val TAG = "BaseGetPhotoActivity"

        private const val REQUEST_CODE_TAKE_PHOTO = 0x1C98
        private const val REQUEST_CODE_CHOOSE_PHOTO = 0x1C99
        private const val REQUEST_CODE_CROP_PHOTO = 0x1C9A

        /**
         * Bundle keys used by onSaveInstanceState and onCreate; each one mirrors one state field
         * below.
         */
        const val EXTRA_PHOTO_URI = "photo_uri"
        const val EXTRA_CROP_URI = "crop_uri"
        const val EXTRA_ACTION_TAKE = "action_take"
        const val EXTRA_CROP_MODE = "crop_mode"
    }

    @Inject
    lateinit var appLifeCycleMonitor: AppLifeCycleMonitor

    /**
     * Uri of the uncropped photo: the camera output target, or the copied picked image once
     * tryCropPhoto runs; handleCropResult falls back to it under CROP_TRY.
     */
    private var photoUri: Uri? = null
    /**
     * Output target of the crop intent, used when the crop result intent carries no data uri.
     */
    private var cropUri: Uri? = null
    /**
     * Decides which failure toast handleCropResult shows: take-failed when true, select-failed
     * when false.
     */
    private var actionTake = true
    private var cropMode = CROP_TRY

    private val prompt: PromptDialogHolder by prompt()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores state only on recreation, so a result that arrives after the activity was
        // recreated still finds the uris set before the external activity was launched.
        savedInstanceState?.let {
            photoUri = it.getParcelable(EXTRA_PHOTO_URI)
            cropUri = it.getParcelable(EXTRA_CROP_URI)
            actionTake = it.getBoolean(EXTRA_ACTION_TAKE, true)
            cropMode = it.getInt(EXTRA_CROP_MODE, CROP_TRY)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(EXTRA_PHOTO_URI, photoUri)
        outState.putParcelable(EXTRA_CROP_URI, cropUri)
        outState.putBoolean(EXTRA_ACTION_TAKE, actionTake)
        outState.putInt(EXTRA_CROP_MODE, cropMode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_TAKE_PHOTO -> {
                if (resultCode == Activity.RESULT_OK) {
                    //拍照成功
                    val uri = photoUri
                    Timber.tag(TAG).i("take photo RESULT_OK, uri:%s", uri)
                    if (uri != null) {
                        //准备裁剪
                        tryCropPhoto(uri)
                    } else {
                        Toast.makeText(this, R.string.photo_take_failed, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    //拍照失败或取消
                    Timber.tag(TAG).i("take photo resultCode:%d", resultCode)
                }
            }
            REQUEST_CODE_CHOOSE_PHOTO -> {
                if (resultCode == Activity.RESULT_OK) {
                    //选择照片成功
                    val uri = data?.data
                    Timber.tag(TAG).i("choose photo RESULT_OK, uri:%s", uri)
                    if (uri != null) {
                        //复制照片
                        copyChoosePhoto(uri)
                    } else {
                        Toast.makeText(this, R.string.photo_select_failed, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    //选取失败
                    Timber.tag(TAG).i("choose photo resultCode:%d", resultCode)
                }
            }
            REQUEST_CODE_CROP_PHOTO -> {
                if (resultCode == Activity.RESULT_OK) {
                    //裁剪成功
                    val uri = data?.data
                    Timber.tag(TAG).i("crop photo RESULT_OK, uri:%s", uri)
                    // If the crop activity returns no data uri, the EXTRA_OUTPUT target recorded
                    // in tryCropPhoto is used; if both are null, handling falls through to the
                    // CROP_TRY fallback.
                    handleCropResult(uri ?: cropUri)
                } else {
                    Timber.tag(TAG).i("crop photo resultCode:%d", resultCode)
                }
            }
        }
    }

    private fun copyChoosePhoto(uri: Uri) {
        // The block runs only while the activity is at least started, shows a progress prompt
        // during the copy, then continues to cropping or shows a failure prompt.
        lifecycleScope.launchWhenStarted {
            prompt.showProgress(null, false)
            val newUri = AppFiles.copyChoosePhotoUri(this@BaseGetPhotoActivity, uri)
            if (newUri != null) {
                prompt.dismiss()
                //准备裁剪
                tryCropPhoto(newUri)
            } else {
                prompt.showFailed(getString(R.string.photo_select_failed))
            }
        }
    }

    /**
     * Records uri as photoUri before building the crop intent so handleCropResult can fall back to
     * it. Any exception, including a null crop file or param failing the !! checks, ends in
     * handleCropResult(null).
     */
    private fun tryCropPhoto(uri: Uri) {
        if (cropMode == CROP_NONE) {
            onGetPhoto(uri)
        } else {
            photoUri = uri
            try {
                val cropPhotoFile = getCropPhotoFile()!!
                val cropParam = getCropPhotoParam()!!
                val intent = MediaStoreUtil.appSpecialCropIntent(
                    this,
                    "com.kumi.kumiwear.fileprovider",
                    uri,
                    cropPhotoFile,
                    cropParam.aspectX, cropParam.aspectY,
                    cropParam.outputX, cropParam.outputY
                )
                // Reads back the output uri the helper put into the intent, for use when the crop
                // result has no data.
                cropUri = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)
                Timber.tag(TAG).i("create crop uri:%s", cropUri)
                startActivityForResult(intent, REQUEST_CODE_CROP_PHOTO)
            } catch (e: Exception) {
                Timber.tag(TAG).w(e)
                handleCropResult(null)
            }
        }
    }

    private fun handleCropResult(resultUri: Uri?) {
        if (resultUri != null) {
            onGetPhoto(resultUri)
        } else {
            // Only CROP_TRY allows the raw photo; under CROP_MUST, for example, a failed crop ends
            // in a toast even though photoUri is set.
            val rawUri = if (cropMode == CROP_TRY) photoUri else null
            if (rawUri != null) {
                //使用原图
                Timber.tag(TAG).w("crop failed and use rawUri instead")
                onGetPhoto(rawUri)
            } else {
                Timber.tag(TAG).w("crop failed")
                if (actionTake) {
                    Toast.makeText(this, R.string.photo_take_failed, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, R.string.photo_select_failed, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Entry point for subclasses; the dialog is created with the chosen mode and calls takePhoto
     * or choosePhoto through the Listener interface.
     */
    fun getPhoto(cropMode: Int = CROP_TRY) {
        GetPhotoDialogFragment.newInstance(cropMode).show(supportFragmentManager, null)
    }

    override fun takePhoto(cropMode: Int) {
        // State is set before the permission request so it is already in place when the camera
        // result arrives.
        actionTake = true
        this.cropMode = cropMode
        PermissionHelper.requestCamera(this) {
            if (it) {
                val takeFile = getTakePhotoFile()
                // A null capture file aborts before any intent is built, so photoUri keeps its
                // previous value.
                if (takeFile == null) {
                    Toast.makeText(this, R.string.photo_take_failed, Toast.LENGTH_SHORT).show()
                } else {
                    val intent = MediaStoreUtil.appSpecialCaptureIntent(
                        this,
                        "com.kumi.kumiwear.fileprovider",
                        takeFile
                    )
                    photoUri = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)
                    // Passes 2 × 60000 = 120000 ms to ignoreNextForeground before leaving for the
                    // camera app.
                    appLifeCycleMonitor.ignoreNextForeground(DateUtils.MINUTE_IN_MILLIS * 2)
                    startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO)
                }
            }
        }
    }

    override fun choosePhoto(cropMode: Int) {
        actionTake = false
        this.cropMode = cropMode
        // Same two-minute window as for the camera, set before opening the document picker.
        appLifeCycleMonitor.ignoreNextForeground(DateUtils.MINUTE_IN_MILLIS * 2)
        startActivityForResult(SAFUtil.openDocumentImageIntent(), REQUEST_CODE_CHOOSE_PHOTO)
    }

    /**
     * Returning null aborts capture with a take-failed toast.
     */
    abstract fun getTakePhotoFile(): File?

    abstract fun onGetPhoto(uri: Uri)

    /**
     * Returning null from either of these makes tryCropPhoto treat cropping as failed.
     */
    abstract fun getCropPhotoParam(): CropParam?
    abstract fun getCropPhotoFile(): File?

}
