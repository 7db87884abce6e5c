/*
 * A dialog for one library dial. It shows the dial's image, name and file size, plus a single
 * button that starts the DFU transfer and then shows its progress. The dial reaches the fragment
 * as a fastjson string and is parsed back in onCreate. During the transfer the dialog cannot be
 * cancelled. An error re-enables the button for another try, while success saves the dial to the
 * database, so the local tab lists it, and closes the dialog after three seconds.
 * DeviceRepository.connect is called after an error, after success and on every dismissal.
 */
package com.garmetor.wristband.app.ui.setting.dial.library

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.github.rennelio.tool.ui.DisplayUtil
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.data.db.AppDatabase
import com.garmetor.wristband.app.data.entity.dial.DialInfo
import com.garmetor.wristband.app.databinding.DialogSkinUpgradeBinding
import com.garmetor.wristband.app.domain.CustomEventManager
import com.garmetor.wristband.app.domain.device.DeviceRepository
import com.garmetor.wristband.app.ui.setting.HardwareUpdateActivity
import com.garmetor.wristband.app.ui.setting.game.push.GamePacketListAdapter
import com.garmetor.wristband.app.util.NumberDisplayUtil
import com.garmetor.wristband2.dfu.DfuCallback
import com.garmetor.wristband2.dfu.DfuManager
import com.rennelio.alertdialog.AlertDialog
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Pushes one dial of the library to the band over DFU, showing progress on the sync button. A
 * pushed dial is saved to the local list.
 */
class DialUpgradeFragment : AppCompatDialogFragment() {

    companion object {
        private const val EXTRA_DIAL = "dial"

        /**
         * The dial's area on the band.
         */
        private const val BIN_FLAG_DIAL: Byte = 0

        fun newInstance(dial: DialInfo): DialUpgradeFragment {
            return DialUpgradeFragment().apply {
                // DialInfo is stored as a JSON string, so onCreate gets back only the fields that
                // fastjson serialises.
                arguments = Bundle().apply { putString(EXTRA_DIAL, JSON.toJSONString(dial)) }
            }
        }
    }

    @Inject
    lateinit var deviceRepository: DeviceRepository

    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var customEventManager: CustomEventManager

    private var _viewBind: DialogSkinUpgradeBinding? = null
    /**
     * Valid only between onCreateDialog and onDestroyView; outside that window checkNotNull throws
     * IllegalStateException.
     */
    private val viewBind: DialogSkinUpgradeBinding get() = checkNotNull(_viewBind)

    private lateinit var dial: DialInfo
    private lateinit var dfuManager: DfuManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt from the JSON string written by newInstance.
        dial = JSON.parseObject(requireArguments().getString(EXTRA_DIAL), DialInfo::class.java)

        dfuManager = DfuManager(context)
        // dfuCallback is a property set up when the fragment is constructed, so it is in place
        // before init. release in onDestroy pairs with this.
        dfuManager.setDfuCallback(dfuCallback)
        dfuManager.init()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _viewBind = DialogSkinUpgradeBinding.inflate(LayoutInflater.from(context))
        val binding = viewBind

        GamePacketListAdapter.glideShowImage(binding.imgGame, dial.imgUrl, false)
        binding.tvName.text = dial.name
        binding.tvSize.text = NumberDisplayUtil.fileSizeStr(dial.binSize)

        binding.upgradeView.setCorners(DisplayUtil.dip2px(requireContext(), 8f))
        binding.upgradeView.setText(R.string.ds_sync_now)
        // startSync disables the button, so a second click cannot start another transfer while one
        // runs.
        binding.upgradeView.setOnClickListener { startSync() }

        return AlertDialog.Builder(requireContext(), R.style.AppTheme_Alert_Center)
            .setWindowLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            .setWindowGravity(Gravity.CENTER)
            .setView(binding.root)
            .setCancelable(true)
            .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBind = null
    }

    private fun startSync() {
        // Blocks back presses and outside taps until dfuCallback reports an error or success.
        isCancelable = false
        viewBind.upgradeView.isEnabled = false
        viewBind.upgradeView.setText(R.string.ds_dial_syncing)
        viewBind.upgradeView.setProgress(0)
        // Passes the dial's URL, not a local file. The outcome arrives through dfuCallback.
        dfuManager.upgradeDial(dial.binUrl, BIN_FLAG_DIAL)
    }

    private val dfuCallback = object : DfuCallback {
        override fun onStateChanged(state: Int, cancelable: Boolean) {
        }

        override fun onProgressChanged(progress: Int) {
            viewBind.upgradeView.setProgress(progress)
        }

        override fun onError(errorType: Int, errorCode: Int) {
            Toast.makeText(context, HardwareUpdateActivity.getDfuToastError(context, errorType, errorCode), Toast.LENGTH_SHORT).show()
            customEventManager.recordDfuFailed(errorType, errorCode)
            deviceRepository.connect(false, "dial update failed")
            // Restores the idle button and cancelability, so the user can retry or close the
            // dialog.
            viewBind.upgradeView.isEnabled = true
            viewBind.upgradeView.setText(R.string.ds_sync_now)
            viewBind.upgradeView.setProgress(100)
            isCancelable = true
        }

        override fun onSuccess() {
            customEventManager.recordDfuSuccess()
            lifecycleScope.launch {
                viewBind.upgradeView.setText(R.string.ds_dial_sync_success)
                viewBind.upgradeView.setProgress(100)
                isCancelable = true
                deviceRepository.connect(false, "dial update success")
                withContext(Dispatchers.IO) {
                    // Saved on the IO dispatcher; the local tab reads it again on its next resume.
                    appDatabase.dialInfoDao().save(dial)
                }
                // Keeps the success text on screen for three seconds. The wait is cancelled if the
                // fragment is destroyed first.
                delay(3000)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs however the dialog closes: after success, or when it is cancelled before a transfer
        // or after a failed one.
        deviceRepository.connect(false, "dial update exit")
    }

    override fun onDestroy() {
        super.onDestroy()
        dfuManager.release()
    }
}
