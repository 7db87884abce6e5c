/*
 * Builds a custom dial from a style's dial file and a background image, then pushes it to the band
 * inside a dialog that cannot be cancelled. newInstance packs the file URL, the background Uri and
 * the dial shape into the arguments. onActivityCreated starts startSync, which suspends in
 * download, scales the background to the shape's size and hands both to DfuManager. After that,
 * the transfer reports only through dfuCallback, which moves the progress bar and closes the
 * dialog on an error or three seconds after success. Every dismissal calls
 * DeviceRepository.connect, and onDestroy releases the downloader and the DfuManager.
 */
package com.garmetor.wristband.app.ui.setting.dial.custom

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.lifecycleScope
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.compat.file.SimpleFileDownloader
import com.garmetor.wristband.app.databinding.DialogDialCustomBinding
import com.garmetor.wristband.app.domain.CustomEventManager
import com.garmetor.wristband.app.domain.device.DeviceRepository
import com.garmetor.wristband.app.ui.setting.HardwareUpdateActivity
import com.garmetor.wristband.app.ui.setting.dial.DialBitmapException
import com.garmetor.wristband.app.ui.setting.dial.DialDownloadException
import com.garmetor.wristband.app.ui.setting.dial.DialDownloader
import com.garmetor.wristband.app.ui.setting.dial.DialFileHelper
import com.garmetor.wristband.app.util.ErrorHelper
import com.garmetor.wristband2.dfu.DfuCallback
import com.garmetor.wristband2.dfu.DfuManager
import com.garmetor.wristband2.dial.DialDrawer
import com.rennelio.alertdialog.AlertDialog
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Makes and pushes a custom dial: downloads the style's dial file, loads the background at the
 * dial's size and sends both to the band over DFU, with the progress in the dialog.
 */
class DialCustomFragment : AppCompatDialogFragment() {

    companion object {
        private const val EXTRA_BIN_URL = "bin_url"
        private const val EXTRA_BACKGROUND = "background"
        private const val EXTRA_SHAPE = "shape"

        /**
         * The dial's area on the band.
         */
        private const val BIN_FLAG_DIAL: Byte = 0

        fun newInstance(binUrl: String, background: Uri, shape: DialDrawer.Shape): DialCustomFragment {
            return DialCustomFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_BIN_URL, binUrl)
                    putParcelable(EXTRA_BACKGROUND, background)
                    putParcelable(EXTRA_SHAPE, shape)
                }
            }
        }
    }

    @Inject
    lateinit var deviceRepository: DeviceRepository

    @Inject
    lateinit var customEventManager: CustomEventManager

    private var _viewBind: DialogDialCustomBinding? = null
    /**
     * Valid only between onCreateDialog and onDestroyView; outside that window checkNotNull throws
     * IllegalStateException.
     */
    private val viewBind: DialogDialCustomBinding get() = checkNotNull(_viewBind)

    private lateinit var dfuManager: DfuManager
    private var downloader: DialDownloader? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog stays up for the whole download and transfer, and only the code closes it,
        // through dismissAllowingStateLoss.
        isCancelable = false
        // dfuCallback is a property set up when the fragment is constructed, so it is already in
        // place here before init. The manager is released in onDestroy.
        dfuManager = DfuManager(context)
        dfuManager.setDfuCallback(dfuCallback)
        dfuManager.init()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _viewBind = DialogDialCustomBinding.inflate(LayoutInflater.from(context))
        viewBind.tvTitle.setText(R.string.ds_dial_syncing)
        // The bar starts at 0% and moves only with DFU progress reports.
        showProgress(0)
        return AlertDialog.Builder(requireContext())
            .setView(viewBind.root)
            .create()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The sync starts here once per fragment creation. A failure anywhere in it ends with a
        // toast and a closed dialog, not a retry.
        startSync()
    }

    private fun startSync() {
        val args = requireArguments()
        val binUrl = checkNotNull(args.getString(EXTRA_BIN_URL))
        val background: Uri = checkNotNull(args.getParcelable(EXTRA_BACKGROUND))
        val shape: DialDrawer.Shape = checkNotNull(args.getParcelable(EXTRA_SHAPE))
        lifecycleScope.launch {
            try {
                val binPath = download(binUrl)
                val bitmap = try {
                    // Scaling to shape.width() by shape.height() with filtering gives the bitmap
                    // exactly the dial's pixel size, whatever the size of the source image.
                    Bitmap.createScaledBitmap(DialFileHelper.glideGetBitmap(requireContext(), background),
                        shape.width(), shape.height(), true)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Any load or scale failure becomes DialBitmapException, which the outer catch
                    // turns into a toast through ErrorHelper.
                    throw DialBitmapException()
                }
                // The outcome of the transfer is handled in dfuCallback, and this coroutine does
                // nothing more after this call.
                dfuManager.upgradeDialCustom(binPath, bitmap, BIN_FLAG_DIAL)
            } catch (e: CancellationException) {
                // Rethrown so that a cancelled scope, for example the fragment being destroyed
                // mid-download, shows no toast.
                throw e
            } catch (e: Exception) {
                // Catches the download's DialDownloadException, the bitmap's DialBitmapException
                // and anything else thrown before the transfer is handed off.
                Toast.makeText(context, ErrorHelper.parserError(context, e), Toast.LENGTH_SHORT).show()
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Downloads the style's dial file, returning its path; a failed download throws
     * DialDownloadException with the downloader's error code.
     */
    private suspend fun download(url: String): String = suspendCancellableCoroutine { continuation ->
        val downloader = DialDownloader(requireContext())
        // Kept in a field so that onDestroy releases it, as well as the cancellation handler
        // below.
        this.downloader = downloader
        downloader.setListener(object : SimpleFileDownloader.Listener {
            override fun onProgress(progress: Int) {
            }

            override fun onCompleted(filePath: String) {
                continuation.resume(filePath)
            }

            override fun onCanceled() {
                // Cancels the suspended call. startSync then sees CancellationException and ends
                // without a toast, and the cancellation handler releases the downloader.
                continuation.cancel()
            }

            override fun onError(code: Int) {
                continuation.resumeWithException(DialDownloadException(code))
            }
        })
        // Registered before start, so that cancelling the coroutine, whether from lifecycleScope
        // or from onCanceled, releases the downloader.
        continuation.invokeOnCancellation { downloader.release() }
        downloader.start(url)
    }

    private fun showProgress(progress: Int) {
        viewBind.progressBar.progress = progress
        // For example, 42 shows as "42%".
        viewBind.tvPercent.text = "$progress%"
    }

    private val dfuCallback = object : DfuCallback {
        override fun onStateChanged(state: Int, cancelable: Boolean) {
        }

        override fun onProgressChanged(progress: Int) {
            showProgress(progress)
        }

        override fun onError(errorType: Int, errorCode: Int) {
            // The text comes from HardwareUpdateActivity's mapping of the DFU error type and code.
            // The failure is recorded before the dialog closes.
            Toast.makeText(context, HardwareUpdateActivity.getDfuToastError(context, errorType, errorCode), Toast.LENGTH_SHORT).show()
            customEventManager.recordDfuFailed(errorType, errorCode)
            dismissAllowingStateLoss()
        }

        override fun onSuccess() {
            customEventManager.recordDfuSuccess()
            // Runs in lifecycleScope, so the three-second pause before closing is cancelled if the
            // fragment is destroyed first.
            lifecycleScope.launch {
                viewBind.tvTitle.setText(R.string.ds_dial_sync_success)
                showProgress(100)
                delay(3000)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every close: after success, after a DFU error, and after a download or bitmap
        // failure.
        deviceRepository.connect(false, "dial custom exit")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBind = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null-safe because the sync may never have reached download.
        downloader?.release()
        dfuManager.release()
    }
}
