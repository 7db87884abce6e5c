/*
 * Pushes a sport bin file to the wristband and shows its progress in a centred dialog. newInstance
 * packs the item, title and flag into arguments. onCreate reads them back, then creates DfuManager
 * and registers dfuCallback. onCreateDialog fills the view and starts the upgrade in
 * lifecycleScope. The callback drives the progress text and bar. On error it shows a toast and
 * dismisses; on success it shows 100 and dismisses after a short pause. A host implementing
 * Listener supplies the DeviceRepository, whose connect(false, ...) is called on error, on success
 * and on every dismissal.
 */
package com.garmetor.wristband.app.ui.setting.sportpush

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.request.RequestOptions
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.compat.glide.GlideApp
import com.garmetor.wristband.app.data.entity.SportBinItem
import com.garmetor.wristband.app.databinding.SportBinUpgradeBinding
import com.garmetor.wristband.app.domain.device.DeviceRepository
import com.garmetor.wristband.app.ui.setting.HardwareUpdateActivity
import com.garmetor.wristband2.dfu.DfuCallback
import com.garmetor.wristband2.dfu.DfuManager
import com.rennelio.alertdialog.AlertDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SportPushDialogFragment : AppCompatDialogFragment() {

    /**
     * Set in onCreateDialog and cleared in onDestroyView; viewBind throws if it is read outside
     * that window, for example by a late DFU callback.
     */
    private var _viewBind: SportBinUpgradeBinding? = null
    private val viewBind: SportBinUpgradeBinding get() = _viewBind!!

    /**
     * Passed unchanged to upgradeSportPush; it is 0 when the argument is missing.
     */
    private var binFlag: Byte = 0
    private lateinit var dfuManager: DfuManager
    private lateinit var item: SportBinItem
    private lateinit var name: String
    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null unless the host context implements Listener, and then every connect call is
        // skipped.
        listener = context as? Listener?
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = requireArguments()
        // Throws if the arguments were not built by newInstance, since the item has no default.
        item = args.getParcelable(EXTRA_BIN_ITEM)!!
        name = args.getString(EXTRA_BIN_NAME, "")
        binFlag = args.getByte(EXTRA_BIN_FLAG, 0)

        // The callback is registered before init, and onCreate runs before onCreateDialog starts
        // the upgrade, so no progress or error event is missed.
        dfuManager = DfuManager(context)
        dfuManager.setDfuCallback(dfuCallback)
        dfuManager.init()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _viewBind = SportBinUpgradeBinding.inflate(LayoutInflater.from(context))

        viewBind.tvTitle.text = name

        val options = RequestOptions.placeholderOf(R.drawable.ic_dial_load_failed)
        GlideApp.with(requireContext())
                .load(item.iconUrl)
                .apply(options)
                .into(viewBind.imgView)

        viewBind.tvState.text = getString(R.string.sport_push_syncing, 0)
        viewBind.progressBar.progress = 0
        // The upgrade starts as soon as the dialog is built, not when it is first shown.
        startSyncDial(binFlag)

        return AlertDialog.Builder(requireContext(), R.style.AppTheme_Alert_Center)
                .setWindowLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setWindowGravity(Gravity.CENTER)
                .setView(viewBind.root)
                .setCancelable(true)
                .create()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBind = null
    }

    private fun startSyncDial(binFlag: Byte): Job {
        return lifecycleScope.launch {
            // Blocks back-press and outside-touch dismissal while the upgrade runs; only onSuccess
            // turns it back on, and onError closes the dialog directly.
            isCancelable = false
            viewBind.tvState.text = getString(R.string.sport_push_syncing, 0)
            viewBind.progressBar.progress = 0
            dfuManager.upgradeSportPush(item.binUrl, binFlag)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every close ends here, so on error and on success connect(false, ...) is called twice:
        // once in the callback and again here.
        listener?.provideDeviceRepository()?.connect(false, "sport push update exit")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with init in onCreate, so the manager lives across view recreation.
        dfuManager.release()
    }

    private val dfuCallback = object : DfuCallback {

        override fun onStateChanged(state: Int, cancelable: Boolean) {
        }

        override fun onError(errorType: Int, errorCode: Int) {
            val errorStr = HardwareUpdateActivity.getDfuToastError(context, errorType, errorCode)
            toast(errorStr)

            listener?.provideDeviceRepository()?.connect(false, "sport push update failed")

            // Allows state loss because the callback can arrive after the host's state has been
            // saved.
            dismissAllowingStateLoss()
        }

        override fun onProgressChanged(progress: Int) {
            viewBind.tvState.text = getString(R.string.sport_push_syncing, progress)
            // Uses the same 0–100 scale that is set at start and at success.
            viewBind.progressBar.progress = progress
        }

        override fun onSuccess() {
            // Launched so that the 3000 ms delay keeps 100% visible without blocking the callback
            // thread; it is cancelled if the fragment is destroyed first.
            lifecycleScope.launch {
                viewBind.tvState.text = getString(R.string.sport_push_syncing, 100)
                viewBind.progressBar.progress = 100
                isCancelable = true

                listener?.provideDeviceRepository()?.connect(false, "sport push update success")

                delay(3000)
                dismissAllowingStateLoss()
            }
        }
    }

    fun toast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun toast(@StringRes resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    interface Listener {

        fun provideDeviceRepository(): DeviceRepository?
    }

    companion object {

        const val TAG: String = "SportPushDialog"

        private const val EXTRA_BIN_ITEM = "bin_item"

        private const val EXTRA_BIN_NAME = "bin_name"

        private const val EXTRA_BIN_FLAG = "bin_flag"

        /**
         * Builds the argument bundle that onCreate expects, so the fragment can be recreated with
         * the same item, name and flag.
         */
        fun newInstance(item: SportBinItem, name: String, binFlag: Byte): SportPushDialogFragment {
            val fragment = SportPushDialogFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_BIN_ITEM, item)
            args.putString(EXTRA_BIN_NAME, name)
            args.putByte(EXTRA_BIN_FLAG, binFlag)
            fragment.arguments = args
            return fragment
        }
    }
}
