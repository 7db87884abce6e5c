/*
 * Pushes a game skin binary to the wristband through DfuManager and shows the progress on a single
 * upgrade button. onCreate reads the arguments written by newInstance, then creates the DfuManager
 * and attaches dfuCallback. The button does not start the transfer itself. It hands a Runnable to
 * a parent fragment that implements Listener, and that parent decides when startSync runs.
 * dfuCallback then drives the button's text and progress and the dialog's cancelability, while
 * error, success and dismissal each ask deviceRepository to connect again.
 */
package com.garmetor.wristband.app.ui.setting.game.push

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
import com.github.rennelio.tool.ui.DisplayUtil
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.data.entity.GameSkin
import com.garmetor.wristband.app.databinding.DialogSkinUpgradeBinding
import com.garmetor.wristband.app.domain.device.DeviceRepository
import com.garmetor.wristband.app.ui.setting.HardwareUpdateActivity
import com.garmetor.wristband.app.util.NumberDisplayUtil
import com.garmetor.wristband2.dfu.DfuCallback
import com.garmetor.wristband2.dfu.DfuManager
import com.rennelio.alertdialog.AlertDialog
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GameDfuDialogFragment : AppCompatDialogFragment() {

    companion object {
        private const val EXTRA_NAME = "name"
        private const val EXTRA_BIN_FLAG = "bin_flag"
        private const val EXTRA_SKIN = "skin"

        /**
         * Uses the same keys that onCreate reads back, so the values survive when the fragment is
         * re-created.
         */
        fun newInstance(name: String, skin: GameSkin, binFlag: Byte): GameDfuDialogFragment {
            return GameDfuDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_NAME, name)
                    putParcelable(EXTRA_SKIN, skin)
                    putByte(EXTRA_BIN_FLAG, binFlag)
                }
            }
        }
    }

    /**
     * Must be implemented by the parent fragment; if the parent does not implement it, tapping the
     * button does nothing.
     */
    interface Listener {
        fun scheduleDfu(runnable: Runnable)
    }

    private var _viewBind: DialogSkinUpgradeBinding? = null
    /**
     * Valid only between onCreateDialog and onDestroyView; reading it outside that window throws
     * IllegalStateException.
     */
    private val viewBind: DialogSkinUpgradeBinding get() = checkNotNull(_viewBind)

    @Inject
    lateinit var deviceRepository: DeviceRepository

    private lateinit var name: String
    private lateinit var skin: GameSkin
    private var binFlag: Byte = 0

    private lateinit var dfuManager: DfuManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills deviceRepository before any lifecycle method or DFU callback can use it.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = requireArguments()
        name = checkNotNull(bundle.getString(EXTRA_NAME))
        // A missing name or skin throws here, so the fragment has to be built through newInstance.
        skin = checkNotNull(bundle.getParcelable(EXTRA_SKIN))
        binFlag = bundle.getByte(EXTRA_BIN_FLAG)

        // The manager lives from here until onDestroy, which calls release.
        dfuManager = DfuManager(context)
        dfuManager.setDfuCallback(dfuCallback)
        dfuManager.init()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _viewBind = DialogSkinUpgradeBinding.inflate(LayoutInflater.from(context))
        val binding = viewBind

        GamePacketListAdapter.glideShowImage(binding.imgGame, skin.imgUrl, false)
        binding.tvName.text = name
        binding.tvSize.text = NumberDisplayUtil.fileSizeStr(skin.binSize)

        binding.upgradeView.setCorners(DisplayUtil.dip2px(requireContext(), 8f))
        binding.upgradeView.setText(R.string.ds_sync_now)
        // A tap only passes startSync to the parent, which may run it later.
        binding.upgradeView.setOnClickListener {
            val parentFragment = parentFragment
            if (parentFragment is Listener) {
                parentFragment.scheduleDfu(Runnable { startSync() })
            }
        }

        val dialog = AlertDialog.Builder(requireContext(), R.style.AppTheme_Alert_Center)
            .setWindowLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            .setWindowGravity(Gravity.CENTER)
            .setView(binding.root)
            .setCancelable(true)
            .create()
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBind = null
    }

    private fun startSync() {
        // Blocks dismissal and disables the button while the transfer runs, so a second upgrade
        // cannot be started; onSuccess or resetOriginalState makes it cancelable again.
        setCancelable(false)
        viewBind.upgradeView.isEnabled = false
        viewBind.upgradeView.setText(R.string.ds_dial_syncing)
        viewBind.upgradeView.setProgress(0)
        dfuManager.upgradeDial(skin.binUrl, binFlag)
    }

    private val dfuCallback = object : DfuCallback {
        // State changes are ignored; only progress, error and success update the UI.
        override fun onStateChanged(state: Int, cancelable: Boolean) {
        }

        override fun onProgressChanged(progress: Int) {
            viewBind.upgradeView.setProgress(progress)
        }

        override fun onError(errorType: Int, errorCode: Int) {
            // On failure the user sees the mapped error text, the device reconnects and the button
            // can be tapped again.
            toast(HardwareUpdateActivity.getDfuToastError(context, errorType, errorCode))
            deviceRepository.connect(false, "skin update failed")
            resetOriginalState()
        }

        override fun onSuccess() {
            // Runs in lifecycleScope so the delay below can suspend, and so the work is cancelled
            // if the fragment is destroyed first.
            lifecycleScope.launch {
                viewBind.upgradeView.setText(R.string.ds_dial_sync_success)
                viewBind.upgradeView.setProgress(100)
                setCancelable(true)
                deviceRepository.connect(false, "skin update success")
                // Keeps the success text on screen for 3000 ms before closing;
                // dismissAllowingStateLoss also works after the state has been saved.
                delay(3000)
                dismissAllowingStateLoss()
            }
        }
    }

    private fun resetOriginalState() {
        viewBind.upgradeView.isEnabled = true
        viewBind.upgradeView.setText(R.string.ds_sync_now)
        // Progress goes back to 100, not 0.
        viewBind.upgradeView.setProgress(100)
        setCancelable(true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, so after a success connect is called a second time.
        deviceRepository.connect(false, "skin update exit")
    }

    override fun onDestroy() {
        super.onDestroy()
        dfuManager.release()
    }

    fun toast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun toast(resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}
