/*
 * Shows the available firmware or dial version passed in by the caller and runs a device update
 * (DFU) through DfuManager. The manager is created and initialized in onCreate and released in
 * onDestroy, and its callback drives the progress layout, the button state and the event
 * recording. Pressing the button requests BLE permission and checks location, then sends either
 * the remote URL from VersionInfo or, when no VersionInfo was passed, a file the user picks in the
 * system file browser. A forced upgrade keeps the user on this screen until onSuccess has set
 * mUpdateSuccess.
 */
package com.garmetor.wristband.app.ui.setting;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.garmetor.wristband.app.AppLifeCycleMonitor;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.file.FileUtils;
import com.garmetor.wristband.app.data.entity.CacheUpdateInfo;
import com.garmetor.wristband.app.data.entity.VersionInfo;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.CustomEventManager;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.device.WristbandConfigWrapper;
import com.garmetor.wristband.app.ui.base.BaseAppActivity;
import com.garmetor.wristband.app.ui.widget.UpdateProgressLayout;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.util.NumberDisplayUtil;
import com.garmetor.wristband.app.util.permission.PermissionHelper;
import com.garmetor.wristband2.dfu.DfuCallback;
import com.garmetor.wristband2.dfu.DfuManager;

import java.util.Objects;

import javax.inject.Inject;

public class HardwareUpdateActivity extends BaseAppActivity {

    /**
     * Request code that onActivityResult checks to recognise the result of the file picker opened
     * in upgrade.
     */
    private static final int SELECT_FILE_REQ = 1;

    /**
     * Set only in onSuccess; while false, a forced upgrade blocks both the toolbar home button and
     * the back button.
     */
    private boolean mUpdateSuccess = false;
    private DfuManager mDfuManager;
    private VersionInfo mVersionInfo;
    /**
     * Read from the intent; when true, onSuccess leaves the cached hardware-update flag untouched.
     */
    private boolean mVersionInfoForDial;
    /**
     * Read once in onCreate from the connected wristband's version and passed to every
     * upgradeFirmware call, whether the source is a URL, a path or a content URI.
     */
    private boolean isUpgradeFirmwareSilent;

    @Inject
    AppLifeCycleMonitor mAppLifeCycleMonitor;
    @Inject
    UserDataCache mUserDataCache;
    @Inject
    DeviceRepository mDeviceRepository;
    @Inject
    CustomEventManager mCustomEventManager;

    @BindView(R.id.tv_update_note_title)
    TextView mTvUpdateNoteTitle;
    @BindView(R.id.tv_update_note_text1)
    TextView mTvUpdateNoteText1;
    @BindView(R.id.tv_update_note_text2)
    TextView mTvUpdateNoteText2;
    @BindView(R.id.layout_update_progress)
    UpdateProgressLayout mUpdateProgressLayout;
    @BindView(R.id.tv_latest_version)
    TextView mTvLatestVersion;
    @BindView(R.id.tv_update_content)
    TextView mTvUpdateContent;
    @BindView(R.id.btn_upgrade)
    Button mBtnUpgrade;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing "version_info" extra leaves mVersionInfo null, which later switches upgrade
        // into file-picker mode.
        if (getIntent() != null) {
            mVersionInfo = getIntent().getParcelableExtra("version_info");
            mVersionInfoForDial = getIntent().getBooleanExtra("version_info_for_dial", false);
        }

        setContentView(R.layout.activity_app_update);

        // The callback is attached before init so that progress, error and success events reach
        // this screen; the matching release happens in onDestroy.
        mDfuManager = new DfuManager(this);
        mDfuManager.setDfuCallback(mDfuCallback);
        mDfuManager.init();

        mTvUpdateNoteTitle.setVisibility(View.VISIBLE);
        mTvUpdateNoteText1.setVisibility(View.VISIBLE);
        mTvUpdateNoteText2.setVisibility(View.VISIBLE);

        // With no VersionInfo, the version and release-note labels keep their layout defaults.
        if (mVersionInfo != null) {
            mTvLatestVersion.setText(AppUtils.convertHardwareInfoToDisplay(mVersionInfo.getHardwareInfo()));
            mTvUpdateContent.setText(mVersionInfo.getHardwareRemark());
        }

        mBtnUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upgrade();
            }
        });

        // With no VersionInfo the size is 0, so the button reads the version_upgrade text followed
        // by fileSizeStr(0) inside full-width parentheses.
        long fileSize = (mVersionInfo == null) ? 0L : mVersionInfo.getHardwareSize();
        mBtnUpgrade.setText(getString(R.string.version_upgrade) + "（" + NumberDisplayUtil.fileSizeStr(fileSize) + "）");

        WristbandConfigWrapper wristbandConfig = mDeviceRepository.liveWristbandConfig().getValue();
        // Throws NullPointerException when no wristband config has been loaded yet, so the device
        // config must be available before this screen opens.
        Objects.requireNonNull(wristbandConfig);
        isUpgradeFirmwareSilent = wristbandConfig.getWristbandVersion().isUpgradeFirmwareSilent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Same rule as onBackPressed: a forced upgrade shows a toast instead of finishing
            // until the update has succeeded.
            if (mVersionInfo != null && mVersionInfo.isForceUpgrade() && !mUpdateSuccess) {
                toast(R.string.version_hardware_update);
            } else {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (mVersionInfo != null && mVersionInfo.isForceUpgrade() && !mUpdateSuccess) {
            toast(R.string.version_hardware_update);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.version_hardware_update;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the manager created in onCreate, then calls connect with a reason string, as
        // the success and error callbacks also do.
        mDfuManager.release();
        mDeviceRepository.connect(false, "hardware update exit");
    }

    private void upgrade() {
        PermissionHelper.INSTANCE.requestBle(this, new PermissionHelper.Listener() {
            @Override
            public void onGrantResult(boolean granted) {
                // If permission is denied or the location check fails, nothing happens and the
                // button stays enabled.
                if (granted && AppUtils.checkLocationEnabled(provideActivity(), R.string.feature_location_request_for_ble_scan)) {
                    // Disabled for the whole transfer; onError or a start that does not go ahead
                    // enables it again.
                    mBtnUpgrade.setEnabled(false);
                    mUpdateProgressLayout.startUpgrade();

                    if (mVersionInfo == null) {
                        //打开系统文件浏览器前，在接下来的2分钟内忽略应用回到前台的处理
                        mAppLifeCycleMonitor.ignoreNextForeground(2 * 60 * 1000L);

                        try {
                            //打开系统文件资源浏览器选择升级文件
                            startActivityForResult(FileUtils.createGetContentIntent(), SELECT_FILE_REQ);
                        } catch (ActivityNotFoundException ex) {
                            toast("Please install a File Manager.");
                            mBtnUpgrade.setEnabled(true);
                            mUpdateProgressLayout.stopUpgrade(false);
                        }
                    } else {
                        // Flash-type hardware is refused with a toast and no transfer is started.
                        if (mVersionInfo.isHardwareTypeFlash()) {
                            toast(R.string.dfu_unsupport_flash);
                            mBtnUpgrade.setEnabled(true);
                            mUpdateProgressLayout.stopUpgrade(false);
                            return;
                        }
                        //直接使用远程升级文件地址进行升级
                        mDfuManager.upgradeFirmware(mVersionInfo.getHardwareUrl(), isUpgradeFirmwareSilent);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker started in upgrade is handled; other request codes fall through to the
        // superclass.
        if (requestCode == SELECT_FILE_REQ) {
            if (resultCode == RESULT_OK && data != null) {
                // Get the URI of the selected file
                Uri uri = data.getData();
                if (uri == null) {
                    Toast.makeText(this, "Select failed!!!", Toast.LENGTH_SHORT).show();
                    mBtnUpgrade.setEnabled(true);
                    mUpdateProgressLayout.stopUpgrade(false);
                    return;
                }
                String path = null;
                // Below Android Q the content URI is resolved to a file path; on Q and later, or
                // if resolving throws, path stays null.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    try {
                        path = FileUtils.getPath(this, uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // isEmpty covers both null and an empty path, so the raw URI string is passed to
                // the manager in either case.
                if (TextUtils.isEmpty(path)) {
                    mDfuManager.upgradeFirmware(uri.toString(), isUpgradeFirmwareSilent);
                } else {
                    mDfuManager.upgradeFirmware(path, isUpgradeFirmwareSilent);
                }
            } else {
                mBtnUpgrade.setEnabled(true);
                mUpdateProgressLayout.stopUpgrade(false);
            }
        }
    }

    /**
     * Receives DfuManager events on this screen; onStateChanged is left empty, so only progress,
     * error and success change the UI.
     */
    private DfuCallback mDfuCallback = new DfuCallback() {
        @Override
        public void onStateChanged(int state, boolean error) {
        }

        @Override
        public void onProgressChanged(int progress) {
            mUpdateProgressLayout.setUpgradeProgress(progress);
        }

        @Override
        public void onError(int errorType, int errorCode) {
            // Undoes the UI state set in upgrade so that the user can retry, then records the
            // failure with the same type and code shown in the toast.
            mBtnUpgrade.setEnabled(true);
            mUpdateProgressLayout.stopUpgrade(false);
            toast(getDfuToastError(provideContext(), errorType, errorCode));
            mDeviceRepository.connect(false, "hardware update failed");
            mCustomEventManager.recordDfuFailed(errorType, errorCode);
        }

        @Override
        public void onSuccess() {
            // Unlocks leaving the screen for a forced upgrade and marks the progress layout as
            // finished successfully.
            mUpdateSuccess = true;
            mUpdateProgressLayout.stopUpgrade(true);
            if (!mVersionInfoForDial) {
                //非表盘升级而是硬件固件升级时，更新缓存中的硬件固件更新状态
                CacheUpdateInfo updateInfo = mUserDataCache.liveUpdateInfo().getValue();
                // The cache is written only when a pending hardware update was flagged, so a
                // missing or already-clear entry causes no write.
                if(updateInfo != null && updateInfo.isHardwareHasUpdate()) {
                    updateInfo.setHardwareHasUpdate(false);
                    mUserDataCache.setUpdateInfo(updateInfo);
                }
            }
            mDeviceRepository.connect(false, "hardware update success");
            mCustomEventManager.recordDfuSuccess();
        }
    };

    /**
     * Maps a DFU error type and code to a message through nested switches, leaving errorRes at 0
     * when no pair matches. For example, type 2 code 2 gives dfu_error_low_battery, while type 1
     * code 5 gives the dfu_failed text followed by "  errorType:1  errorCode:5".
     */
    public static String getDfuToastError(Context context, int errorType, int errorCode) {
        //根据错误类型和错误码选择提示文案，未知组合时显示通用失败信息
        int errorRes = 0;
        switch (errorType) {
            case 0:
                switch (errorCode) {
                    case 1:
                        errorRes = R.string.device_state_bt_disabled;
                        break;
                }
                break;
            case 1:
                switch (errorCode) {
                    case 4:
                        errorRes = R.string.dfu_error_file_download;
                        break;
                }
                break;
            case 2:
                switch (errorCode) {
                    case 2:
                        errorRes = R.string.dfu_error_low_battery;
                        break;
                    case 3:
                        errorRes = R.string.device_state_disconnect;
                        break;
                }
                break;
            case 3:
                switch (errorCode) {
                    case 1:
                        errorRes = R.string.dfu_error_device_not_found;
                        break;
                }
                break;
        }
        // Android resource IDs are never 0, so 0 works as the "no match" marker here.
        if (errorRes != 0) {
            return context.getString(errorRes);
        } else {
            return context.getString(R.string.dfu_failed) + "  errorType:" + errorType + "  errorCode:" + errorCode;
        }
    }

}
