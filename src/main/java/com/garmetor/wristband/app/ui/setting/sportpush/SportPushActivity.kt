/*
 * Shows a screen for choosing a sport item and pushing it to the device: a vertical category list
 * drives which items appear in a three-column grid. Both adapters share one SportUiCategory, which
 * also supplies the display name of the selected item. The view model's sport push state drives
 * the loading, error and content views. A successful result stores the last push position and
 * resets the category to the first one. The commit button opens SportPushConfirmDialog, and its
 * onConfirm callback checks BLE permission and location before showing SportPushDialogFragment
 * under the tag "SportPushDialog".
 */
package com.garmetor.wristband.app.ui.setting.sportpush

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.rennelio.tool.ui.DisplayUtil
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.data.entity.SportBinItem
import com.garmetor.wristband.app.databinding.ActivitySportPushBinding
import com.garmetor.wristband.app.domain.device.DeviceRepository
import com.garmetor.wristband.app.ui.base.BaseActivity
import com.garmetor.wristband.app.ui.setting.dial.State
import com.garmetor.wristband.app.ui.widget.GridSpacingItemDecoration
import com.garmetor.wristband.app.util.AppUtils
import com.garmetor.wristband.app.util.ErrorHelper
import com.garmetor.wristband.app.util.permission.PermissionHelper
import com.garmetor.wristband2.bean.SportPush
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException
import kotlin.LazyThreadSafetyMode
import javax.inject.Inject

/**
 * Implements both dialog listener interfaces because each dialog gets its listener by casting the
 * context it is attached to, which is this activity.
 */
class SportPushActivity : BaseActivity(), SportPushConfirmDialog.Listener,
    SportPushDialogFragment.Listener {

    @Inject
    lateinit var deviceRepository: DeviceRepository

    override fun provideDeviceRepository(): DeviceRepository {
        return deviceRepository
    }

    private lateinit var viewBind: ActivitySportPushBinding

    private lateinit var viewModel: SportPushViewModel

    /**
     * One instance is shared by both adapters and by the name lookup, so they all resolve
     * categories and names the same way.
     */
    private val sportUiCategory: SportUiCategory by lazy {
        SportUiCategory(this)
    }

    private val categoryAdapter: SportUiCategoryAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SportUiCategoryAdapter(sportUiCategory)
    }

    private val itemAdapter: SportUiItemAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SportUiItemAdapter(sportUiCategory)
    }

    /**
     * Last position from the most recent successful result. It stays null until a result with at
     * least one position arrives, and while it is null the commit button stays disabled and
     * onConfirm does nothing.
     */
    private var sportPushPosition: SportPush? = null

    override fun toolbarTitleRes(): Int {
        return R.string.ds_sport_push
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBind = ActivitySportPushBinding.inflate(layoutInflater)
        setContentView(viewBind.root)
        viewModel = ViewModelProvider(this, viewModelFactory)[SportPushViewModel::class.java]

        //初始化运动类别
        run {
            viewBind.recyclerViewCategory.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            viewBind.recyclerViewCategory.adapter = categoryAdapter
            categoryAdapter.listener = (object : SportUiCategoryAdapter.Listener {
                override fun onCategorySelect(category: Int) {
                    //切换了类别，重新设置运动项目列表
                    itemAdapter.category = category
                    @Suppress("NotifyDataSetChanged")
                    itemAdapter.notifyDataSetChanged()
                }
            })
        }

        //初始化运动项目
        run {
            viewBind.recyclerViewItem.layoutManager =
                GridLayoutManager(this, 3)
            viewBind.recyclerViewItem.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    DisplayUtil.dip2px(this, 8F),
                    true
                )
            )
            viewBind.recyclerViewItem.adapter = itemAdapter
            itemAdapter.listener = (object : SportUiItemAdapter.Listener {
                override fun onItemSelect(sportBinItem: SportBinItem?) {
                    // Enabled only when an item is selected and a push position is known.
                    viewBind.btnCommit.isEnabled =
                        sportBinItem != null && sportPushPosition != null
                }
            })
        }

        //点击重新加载
        viewBind.lceView.setLoadingListener {
            viewModel.refreshSportPush()
        }

        //同步
        viewBind.btnCommit.setOnClickListener {
            // With no item selected, the click is ignored.
            val selectBinItem = itemAdapter.selectBinItem ?: return@setOnClickListener
            SportPushConfirmDialog
                .newInstance(sportUiCategory.getSportUiTypeName(this, selectBinItem))
                .show(supportFragmentManager, null)
        }

        viewModel.liveSportPush().observe(this, { state ->
            when {
                state is State.Failed -> {
                    // On a BLE disconnect, the error view is always shown. The toast waits until
                    // the activity is started, and it is skipped if the push dialog is already
                    // added.
                    if (state.error is BleDisconnectedException) {
                        viewBind.lceView.lceShowError(R.string.tip_load_error)
                        //蓝牙异常，且对话框没显示出来，直接提示设备已断开
                        lifecycleScope.launchWhenStarted {
                            // This tag must match the one passed to show() in onConfirm.
                            if (supportFragmentManager.findFragmentByTag("SportPushDialog")
                                    ?.isAdded != true
                            ) {
                                Toast.makeText(
                                    this@SportPushActivity,
                                    R.string.device_state_disconnect,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } else {
                        Toast.makeText(
                            this,
                            ErrorHelper.parserError(this, state.error),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        viewBind.lceView.lceShowError(R.string.tip_load_error)
                    }
                }
                // A null state is treated the same as loading.
                state is State.Loading || state == null -> {
                    viewBind.lceView.lceShowLoading()
                }
                state is State.Success -> {
                    // A success with a null result leaves the views as they were.
                    state.result?.let {
                        // An empty positions list gives null here, which keeps pushing blocked.
                        sportPushPosition = it.positions.lastOrNull()
                        // Selection goes back to the first category before the items are filtered,
                        // so itemAdapter.category below reads the new selectCategory.
                        categoryAdapter.selectPosition = 0
                        @Suppress("NotifyDataSetChanged")
                        categoryAdapter.notifyDataSetChanged()
                        itemAdapter.sources = it.items
                        itemAdapter.category = categoryAdapter.selectCategory
                        @Suppress("NotifyDataSetChanged")
                        itemAdapter.notifyDataSetChanged()
                        // itemCount is read after the category filter is applied, so a category
                        // with no items shows the no-data info instead of an empty grid.
                        if (itemAdapter.itemCount <= 0) {
                            viewBind.lceView.lceShowInfo(R.string.tip_current_no_data)
                        } else {
                            viewBind.lceView.lceShowContent()
                        }
                    }
                }
            }
        })
    }

    /**
     * Runs when the confirm dialog's positive button is pressed. If either the selection or the
     * position was lost in the meantime, it returns without doing anything.
     */
    override fun onConfirm() {
        val selectBinItem = itemAdapter.selectBinItem ?: return
        val sportPushPosition = this.sportPushPosition ?: return
        //先请求蓝牙权限，授予后，再判断定位功能是否打开
        PermissionHelper.requestBle(this) {
            // `it` is the permission result. The push dialog opens only if permission is granted
            // and location is enabled, and checkLocationEnabled receives the message resource to
            // use when it is not.
            if (it && AppUtils.checkLocationEnabled(
                    this,
                    R.string.feature_location_request_for_ble_scan
                )
            ) {
                SportPushDialogFragment
                    .newInstance(
                        selectBinItem,
                        sportUiCategory.getSportUiTypeName(this, selectBinItem) ?: "",
                        sportPushPosition.binFlag
                    )
                    .show(supportFragmentManager, "SportPushDialog")
            }
        }
    }
}
