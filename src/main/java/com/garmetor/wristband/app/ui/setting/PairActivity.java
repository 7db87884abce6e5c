package com.garmetor.wristband.app.ui.setting;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.bean.ScanResultDevice;
import com.garmetor.wristband.app.mvp.contract.PairContract;
import com.garmetor.wristband.app.ui.base.PresenterPromptActivity;
import com.garmetor.wristband.app.util.NavHelper;
import com.garmetor.wristband.app.util.permission.PermissionHelper;

import java.util.List;
import java.util.Set;

/**
 * Pairing screen driven by PairPresenter: Bluetooth check, search with the found devices in
 * DeviceListDialogFragment, or a QR code scanned by ScanPairActivity, then binding. After a bind
 * from settings the screen closes; during first-run setup it goes on to the main screen.
 */
public class PairActivity extends PresenterPromptActivity<PairContract.Presenter>
        implements PairContract.View, DeviceListDialogFragment.Listener {

    private static final int REQUEST_CODE_SCAN = 1;
    private static final String TAG_DEVICE_LIST = "device_list";

    private TextView mTvState;
    private ProgressBar mProgressBar;
    private Button mBtnAction;
    private View mBtnScan;

    private boolean mFromSetting;
    /**
     * Name read from a scanned QR code; the search then accepts only that exact name.
     */
    private String mDeviceNameAssign;

    @Override
    protected int toolbarTitleRes() {
        return R.string.device_title_bind_device;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pair);
        mTvState = findViewById(R.id.tv_state);
        mProgressBar = findViewById(R.id.progress_bar);
        mBtnAction = findViewById(R.id.btn_action);
        mBtnScan = findViewById(R.id.btn_scan);
        mFromSetting = getIntent().getBooleanExtra(NavHelper.EXTRA_FROM_SETTING, true);
        mBtnScan.setOnClickListener(v -> PermissionHelper.INSTANCE.requestCamera(this, granted -> {
            if (granted) {
                startActivityForResult(new Intent(this, ScanPairActivity.class), REQUEST_CODE_SCAN);
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_SCAN || resultCode != RESULT_OK) {
            return;
        }
        String address = data != null ? data.getStringExtra("address") : null;
        if (TextUtils.isEmpty(address)) {
            // "Cannot scan": the user asked to search instead.
            mPresenter.startSearch();
        } else {
            mDeviceNameAssign = data.getStringExtra("name");
            ScanResultDevice device = new ScanResultDevice();
            device.setAddress(address);
            device.setName(mDeviceNameAssign);
            mPresenter.startBind(device);
        }
    }

    private void showState(int textRes, boolean progress, int actionRes, View.OnClickListener action) {
        mTvState.setText(textRes);
        mProgressBar.setVisibility(progress ? View.VISIBLE : View.GONE);
        if (actionRes == 0) {
            mBtnAction.setVisibility(View.GONE);
        } else {
            mBtnAction.setVisibility(View.VISIBLE);
            mBtnAction.setText(actionRes);
            mBtnAction.setOnClickListener(action);
        }
    }

    private DeviceListDialogFragment getDeviceListDialog() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_DEVICE_LIST);
        return fragment instanceof DeviceListDialogFragment ? (DeviceListDialogFragment) fragment : null;
    }

    private void dismissDeviceListDialog() {
        DeviceListDialogFragment dialog = getDeviceListDialog();
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showBluetoothNotOpen() {
        dismissDeviceListDialog();
        mBtnScan.setVisibility(View.GONE);
        showState(R.string.device_state_bt_disabled, false, R.string.device_action_open, v -> mPresenter.openBt());
    }

    @Override
    public void showPrepareSearch() {
        mBtnScan.setVisibility(View.VISIBLE);
        showState(R.string.pair_prepare_search, false, R.string.pair_action_search, v -> mPresenter.startSearch());
    }

    @Override
    public void showSearching() {
        mBtnScan.setVisibility(View.GONE);
        showState(R.string.pair_searching, true, 0, null);
        if (getDeviceListDialog() == null) {
            new DeviceListDialogFragment().showAllowingStateLoss(getSupportFragmentManager(), TAG_DEVICE_LIST);
        }
    }

    @Override
    public void showSearchFailed() {
        dismissDeviceListDialog();
        mBtnScan.setVisibility(View.VISIBLE);
        showState(R.string.pair_search_failed, false, R.string.pair_action_search, v -> mPresenter.startSearch());
    }

    @Override
    public void showBinding() {
        dismissDeviceListDialog();
        mBtnScan.setVisibility(View.GONE);
        showState(R.string.pair_binding, true, R.string.action_cancel, v -> mPresenter.cancelBind());
    }

    @Override
    public void showBindSuccess() {
        dismissDeviceListDialog();
        showState(R.string.pair_bind_success, false, 0, null);
        if (mFromSetting) {
            finish();
        } else {
            NavHelper.toMain(this, true);
        }
    }

    @Override
    public void showBindFailed(boolean noFind) {
        dismissDeviceListDialog();
        mBtnScan.setVisibility(View.VISIBLE);
        // After too many failures the retry starts a new search instead of binding again.
        showState(noFind ? R.string.pair_bind_failed_search : R.string.pair_bind_failed, false,
                noFind ? R.string.pair_action_search : R.string.pair_action_retry, v -> mPresenter.retryBind());
    }

    @Override
    public String getDeviceNameAssign() {
        return mDeviceNameAssign;
    }

    @Override
    public boolean isBindImmediate() {
        return false;
    }

    @Override
    public void notifyDeviceInvalidate() {
        DeviceListDialogFragment dialog = getDeviceListDialog();
        if (dialog != null) {
            dialog.notifyDeviceChanged();
        }
    }

    @Override
    public void dialogDeviceListSelect(ScanResultDevice entity) {
        mPresenter.startBind(entity);
    }

    @Override
    public void dialogDeviceListCancel() {
        mPresenter.cancelBind();
    }

    @Override
    public Set<BluetoothDevice> dialogDeviceListGetBoundDevices() {
        return mPresenter.getBoundDevices();
    }

    @Override
    public List<ScanResultDevice> dialogDeviceListGetScanResults() {
        return mPresenter.getScanResults();
    }
}
