/*
 * Shows a dialog listing bonded Bluetooth devices and scan results, and reports the chosen device
 * to a host that implements Listener. The adapter keeps no copy of the data. Each count, view-type
 * and bind call asks the listener for the current bound set and scan list, so notifyDeviceChanged
 * must be called after those change. Rows are laid out as a title, the bound devices, a second
 * title and then the scan results. When there are no bound devices, only the scan title and the
 * scans are shown. Pressing a row's connect button passes a ScanResultDevice to the listener and
 * dismisses the dialog.
 */
package com.garmetor.wristband.app.ui.setting

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.bean.ScanResultDevice
import com.garmetor.wristband.app.compat.ui.dialog.PreventRestoreDialogFragment
import com.garmetor.wristband.app.databinding.ItemDeviceListBinding
import com.garmetor.wristband.app.databinding.ItemDeviceListTitleBinding

class DeviceListDialogFragment : PreventRestoreDialogFragment() {

    interface Listener {
        fun dialogDeviceListSelect(entity: ScanResultDevice)
        fun dialogDeviceListCancel()
        fun dialogDeviceListGetBoundDevices(): Set<BluetoothDevice>?
        fun dialogDeviceListGetScanResults(): MutableList<ScanResultDevice>?
    }

    /**
     * This is null when the attached context does not implement Listener. The list then falls back
     * to a single title row.
     */
    private var listener: Listener? = null
    private var adapter: DeviceListAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null instead of throwing when the host is not a Listener.
        listener = context as? Listener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        extra: Any?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_device_list, container, false)
        val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)

        //LinearLayoutManager
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager

        //adapter
        adapter = DeviceListAdapter()
        recyclerView.adapter = adapter

        return view
    }

    override fun onStart(extra: Any?) {
        super.onStart(extra)

        dialog?.window?.let {
            val layoutParams = it.attributes
            // Division happens before multiplication. For example, 2000 px gives 2000 / 5 = 400,
            // times 3 = 1200 px, which is three fifths of the screen.
            layoutParams.height = resources.displayMetrics.heightPixels / 5 * 3
            layoutParams.alpha = 0.9f
            it.attributes = layoutParams
        }
    }

    override fun onCancel(dialog: DialogInterface, extra: Any?) {
        super.onCancel(dialog, extra)
        // Cancelling the dialog, for example with back or an outside touch, is reported to the
        // host.
        listener?.dialogDeviceListCancel()
    }

    /**
     * The adapter reads the listener's data live, so this full refresh is how new scan results or
     * bound devices appear.
     */
    fun notifyDeviceChanged() {
        adapter?.notifyDataSetChanged()
    }

    inner class DeviceListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The view type is a layout resource id chosen in getItemViewType. Any id other than
            // the device row inflates a title row.
            return if (viewType == R.layout.item_device_list) {
                val binding = ItemDeviceListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ItemDeviceListHolder(binding)
            } else {
                val binding = ItemDeviceListTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ItemDeviceListTitleHolder(binding)
            }
        }

        /**
         * With N bound devices, titles sit at position 0 and at N + 1. For example, N = 2 puts
         * titles at 0 and 3. With no bound devices, only position 0 is a title.
         */
        override fun getItemViewType(position: Int): Int {
            val boundDeviceSize = listener?.dialogDeviceListGetBoundDevices()?.size ?: 0
            val isTitlePosition = if (boundDeviceSize <= 0) {
                position == 0
            } else {
                position == 0 || position == boundDeviceSize + 1
            }
            return if (isTitlePosition) R.layout.item_device_list_title else R.layout.item_device_list
        }

        /**
         * The count adds one row per title. For example, 2 bound devices and 5 scans give 2 + 5 +
         * 2 = 9 rows, and 0 bound devices with 5 scans give 5 + 1 = 6 rows.
         */
        override fun getItemCount(): Int {
            val boundDevices = listener?.dialogDeviceListGetBoundDevices()
            val boundDeviceSize = boundDevices?.size ?: 0
            val scanResults = listener?.dialogDeviceListGetScanResults()
            val scanResultSize = scanResults?.size ?: 0

            return if (boundDeviceSize <= 0) {
                scanResultSize + 1
            } else {
                boundDeviceSize + scanResultSize + 2
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val boundDevices = listener?.dialogDeviceListGetBoundDevices()
            val boundDeviceSize = boundDevices?.size ?: 0
            when (holder) {
                is ItemDeviceListTitleHolder -> {
                    // Without bound devices the only title is the scan-results title. Otherwise
                    // position 0 gets the bound title and the other title gets the scan title.
                    if (boundDeviceSize <= 0) {
                        holder.setScanResultTitle()
                    } else {
                        if (position == 0) {
                            holder.setBoundDeviceTitle()
                        } else {
                            holder.setScanResultTitle()
                        }
                    }
                }
                is ItemDeviceListHolder -> {
                    val scanResults = listener?.dialogDeviceListGetScanResults()
                    if (boundDeviceSize <= 0) {
                        // Subtracting 1 skips the title row. If the listener returns no list, the
                        // holder is left with whatever it showed before.
                        val scanResult = scanResults?.get(position - 1) ?: return
                        holder.bind(scanResult)
                        holder.viewBind.btnConnect.setOnClickListener {
                            listener?.dialogDeviceListSelect(scanResult)
                            dismissAllowingStateLoss()
                        }
                    } else {
                        if (position > 0 && position <= boundDeviceSize + 1) {
                            // Bound devices follow the first title, and elementAt walks the set in
                            // its iteration order.
                            val bluetoothDevice = boundDevices?.elementAt(position - 1) ?: return
                            holder.bind(bluetoothDevice)
                            holder.viewBind.btnConnect.setOnClickListener {
                                // A bonded device has no scan record, so a ScanResultDevice is
                                // built from its address and name. An empty name is replaced with
                                // NAME_UNKNOWN, and rssi is not set.
                                val scanResult = ScanResultDevice()
                                    .apply {
                                        address = bluetoothDevice.address
                                        name = bluetoothDevice.name.let {
                                            if (TextUtils.isEmpty(it)) NAME_UNKNOWN else it
                                        }
                                    }
                                listener?.dialogDeviceListSelect(scanResult)
                                dismissAllowingStateLoss()
                            }
                        } else {
                            val scanResult =
                                scanResults?.get(position - boundDeviceSize - 2) ?: return
                            holder.bind(scanResult)
                            holder.viewBind.btnConnect.setOnClickListener {
                                listener?.dialogDeviceListSelect(scanResult)
                                dismissAllowingStateLoss()
                            }
                        }
                    }
                }
            }
        }
    }

    class ItemDeviceListTitleHolder(private val viewBind: ItemDeviceListTitleBinding) :
        RecyclerView.ViewHolder(viewBind.root) {
        fun setBoundDeviceTitle() {
            viewBind.tvTitle.setText(R.string.device_dialog_title_device_bound)
        }

        fun setScanResultTitle() {
            viewBind.tvTitle.setText(R.string.device_dialog_title_device_list)
        }
    }

    /**
     * viewBind is public so the adapter can attach the connect click listener.
     */
    class ItemDeviceListHolder(val viewBind: ItemDeviceListBinding) :
        RecyclerView.ViewHolder(viewBind.root) {
        /**
         * This overload is for scan results, so the middle section with RSSI and the four-level
         * signal indicator is shown.
         */
        fun bind(result: ScanResultDevice) {
            viewBind.tvDeviceName.setText(result.name)
            viewBind.tvDeviceAddress.setText(result.address)
            viewBind.layoutMiddle.visibility = View.VISIBLE
            viewBind.tvRssi.text = result.rssi.toString()
            viewBind.signalView.maxSignal = 4
            viewBind.signalView.currentSignal = getRssiLevel(result.rssi)
            // Redrawing is requested explicitly after the signal values change.
            viewBind.signalView.invalidate()
        }

        fun bind(bluetoothDevice: BluetoothDevice) {
            val deviceName = bluetoothDevice.name
            val name = if (TextUtils.isEmpty(deviceName)) NAME_UNKNOWN else deviceName
            viewBind.tvDeviceName.setText(name)
            viewBind.tvDeviceAddress.setText(bluetoothDevice.address)
            // Bonded devices have no RSSI, so the signal section is hidden. This also resets a
            // recycled row that showed a scan result.
            viewBind.layoutMiddle.visibility = View.GONE
        }

        /**
         * The bands are strict less-than comparisons: -71 gives 1, -65 gives 2, -55 gives 3, and
         * -50 or higher gives 4.
         */
        private fun getRssiLevel(rssi: Int): Int {
            return when {
                //4~1
                rssi < -70 -> 1
                rssi < -60 -> 2
                rssi < -50 -> 3
                else -> 4
            }
        }
    }

    companion object {
        /**
         * This is used both for the displayed name and for the name passed to the listener when a
         * bonded device has an empty name.
         */
        private const val NAME_UNKNOWN = "unknown"
    }
}
