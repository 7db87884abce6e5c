/*
 * Shows the dial components stored for the band in a three-column grid and lets the user pick one
 * or open it for editing. DialParamViewModule loads the dial parameters, and the observer in
 * onCreate turns each State into adapter data plus a loading, info, error or content view in
 * lceView. Tapping an item sends that position to the wristband on an IO coroutine and marks it
 * selected only after the call succeeds. Editing round-trips through DialComponentEditActivity
 * under request code 1001, and the returned parameter replaces the list entry in onActivityResult.
 */
package com.garmetor.wristband.app.ui.setting.dial.component

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.compat.util.DisplayUtils
import com.garmetor.wristband.app.databinding.ActivityDialComponentBinding
import com.garmetor.wristband.app.domain.device.DeviceRepository
import com.garmetor.wristband.app.domain.dial.DialBinParam
import com.garmetor.wristband.app.domain.dial.UnSupportLcdException
import com.garmetor.wristband.app.ui.base.PromptBaseActivity
import com.garmetor.wristband.app.ui.setting.dial.DialParamViewModule
import com.garmetor.wristband.app.ui.setting.dial.State
import com.garmetor.wristband.app.ui.widget.GridSpacingItemDecoration
import com.garmetor.wristband.app.util.ErrorHelper
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import javax.inject.Inject

class DialComponentActivity : PromptBaseActivity() {

    lateinit var adapter: DialComponentAdapter

    @Inject
    lateinit var deviceRepository: DeviceRepository

    private lateinit var viewModel: DialParamViewModule
    /**
     * The binding is only touched on the main thread, so lazy initialization without locking is
     * enough.
     */
    private val viewBind: ActivityDialComponentBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ActivityDialComponentBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind.root)
        viewBind.recyclerView.layoutManager = GridLayoutManager(this, 3)
        // The span count of 3 here must match the GridLayoutManager's span count so the spacing
        // lines up with the columns.
        viewBind.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3, DisplayUtils.dip2px(
                    this, 12f
                ), true
            )
        )
        adapter = DialComponentAdapter().apply {

            setListener(object : DialComponentAdapter.Listener {
                override fun onItemClick(position: Int, param: DialBinParam) {

                    showPromptProgress(R.string.tip_please_wait)

                    // The selection changes only after the device accepts the new position; a
                    // failure leaves the old selection and replaces the progress with the parsed
                    // BLE error.
                    lifecycleScope.launch {
                        try {
                            withContext(Dispatchers.IO) {
                                deviceRepository.getWristbandManager()
                                    .setDialComponents(position, null)
                                    .await()
                            }
                            dismissPrompt()
                            // These calls have no receiver in the activity and go to the adapter
                            // through the enclosing apply.
                            setSelectPosition(position)
                            notifyDataSetChanged()
                        } catch (e: Exception) {
                            val error = ErrorHelper.parserErrorBLE(this@DialComponentActivity, e)
                            showPromptError(error)
                        }
                    }
                }

                override fun onEditClick(position: Int, param: DialBinParam) {
                    val intent =
                        Intent(this@DialComponentActivity, DialComponentEditActivity::class.java)
                    // The position and parameter are sent to the editor and expected back in the
                    // result under the same keys.
                    intent.putExtra("position", position)
                    intent.putExtra("dial_bin_param", param)
                    intent.putExtra("shape", getShape())
                    startActivityForResult(intent, 1001)
                }

            })
        }
        viewBind.recyclerView.adapter = adapter
        // The lambda reads viewModel only when it runs, so assigning viewModel further down still
        // works for later reloads.
        viewBind.lceView.setLoadingListener {
            viewModel.refreshDialParam()
        }

        viewModel = ViewModelProvider(this, viewModelFactory)[DialParamViewModule::class.java]
        viewModel.liveDialParam().observe(this, Observer {
            when (it) {
                // A null state is treated like Loading, and the grid is emptied while loading.
                null, is State.Loading -> {
                    viewBind.lceView.lceShowLoading()
                    adapter.setSources(null)
                    adapter.notifyDataSetChanged()
                }
                is State.Failed -> {
                    if (it.error is BleDisconnectedException) {
                        Toast.makeText(
                            this,
                            R.string.device_state_disconnect,
                            Toast.LENGTH_SHORT
                        ).show()
                        // On a disconnect a list that is already loaded stays on screen, and only
                        // an empty grid is replaced by the disconnect message.
                        if (adapter.getSources() == null || adapter.getSources()!!.isEmpty()) {
                            viewBind.lceView.lceShowInfo(R.string.device_state_disconnect)
                        }
                    } else if (it.error is UnSupportLcdException) {
                        viewBind.lceView.lceShowError(R.string.ds_dial_error_none_shape)
                    } else {
                        Toast.makeText(
                            this,
                            ErrorHelper.parserError(this, it.error),
                            Toast.LENGTH_SHORT
                        ).show()
                        viewBind.lceView.lceShowError(R.string.tip_load_error)
                    }
                }
                is State.Success -> {
                    val param = it.result
                    // A Success with a null result changes nothing, so the view keeps whatever it
                    // showed before.
                    if (param != null) {
                        adapter.setShape(param.shape)
                        adapter.setSources(param.dialBinParams?.toMutableList())
                        adapter.setSelectPosition(param.currentDialPosition)
                        adapter.notifyDataSetChanged()
                        // itemCount is read after setSources, so a null or empty dialBinParams
                        // list shows the no-data message.
                        if (adapter.itemCount <= 0) {
                            viewBind.lceView.lceShowInfo(R.string.tip_current_no_data)
                        } else {
                            viewBind.lceView.lceShowContent()
                        }
                    }
                }
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {
            // A missing position falls back to 0, and the result must carry dial_bin_param.
            val position = data.getIntExtra("position", 0)
            val dialBinParam = data.getParcelableExtra<DialBinParam>("dial_bin_param")!!

            // Only the local list is updated here and nothing is sent to the device; a position
            // outside the list throws inside runCatching and is dropped, leaving the list
            // unchanged.
            adapter.getSources()?.let { list ->
                runCatching {
                    list[position] = dialBinParam
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun toolbarTitleRes(): Int {
        return R.string.ds_dial_local
    }
}
