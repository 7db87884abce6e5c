/*
 * Shows the Android version, release notes and download size from a VersionInfo passed in the
 * launching intent, and downloads the package when the upgrade button is pressed. onCreate has to
 * build the SimpleFileDownloader before upgrade() can run, because upgrade() uses it without a
 * null check. The downloader's listener drives the progress layout and puts the button back into
 * its enabled state on every outcome. A finished download leads straight to an install-permission
 * request through PermissionHelper.
 */
package com.garmetor.wristband.app.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.file.SimpleFileDownloader;
import com.garmetor.wristband.app.data.entity.VersionInfo;
import com.garmetor.wristband.app.ui.base.BaseAppActivity;
import com.garmetor.wristband.app.ui.widget.UpdateProgressLayout;
import com.garmetor.wristband.app.util.NumberDisplayUtil;
import com.garmetor.wristband.app.util.permission.PermissionHelper;

public class AppUpdateActivity extends BaseAppActivity {

    @BindView(R.id.layout_update_progress)
    UpdateProgressLayout mUpdateProgressLayout;
    @BindView(R.id.tv_latest_version)
    TextView mTvLatestVersion;
    @BindView(R.id.tv_update_content)
    TextView mTvUpdateContent;
    @BindView(R.id.btn_upgrade)
    Button mBtnUpgrade;

    private SimpleFileDownloader mSimpleFileDownloader;

    private VersionInfo mVersionInfo;

    @Override
    protected int toolbarTitleRes() {
        return R.string.version_app_update;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            // Reads the "version_info" Parcelable extra; with no intent or no such extra the field
            // stays null.
            mVersionInfo = getIntent().getParcelableExtra("version_info");
        }
        // Finishing here happens before the layout is set and before the downloader exists, which
        // is why onDestroy checks the downloader for null.
        if (mVersionInfo == null) {
            finish();
            return;
        }

        setContentView(R.layout.activity_app_update);

        mSimpleFileDownloader = new SimpleFileDownloader(this);
        mSimpleFileDownloader.setNoGzip();
        // Each downloader event is routed to the mDownloaderListener field declared below.
        mSimpleFileDownloader.setListener(mDownloaderListener);

        mTvLatestVersion.setText(mVersionInfo.getAndroidVersion());
        mTvUpdateContent.setText(mVersionInfo.getAndroidRemark());
        mBtnUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upgrade();
            }
        });
        // The button label is the upgrade text followed by the size from NumberDisplayUtil inside
        // full-width parentheses, so the size is visible before the download starts.
        mBtnUpgrade.setText(getString(R.string.version_upgrade) + "（" +
                NumberDisplayUtil.fileSizeStr(mVersionInfo.getAndroidSize()) + "）");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The downloader is not created when the activity finishes early without version info
        if (mSimpleFileDownloader != null) {
            mSimpleFileDownloader.release();
        }
    }

    private void upgrade() {
        // Disabling the button stops a second tap from starting a parallel download; only the
        // listener's completed, canceled or error callbacks enable it again.
        mBtnUpgrade.setEnabled(false);
        mUpdateProgressLayout.startUpgrade();
        mSimpleFileDownloader.start(mVersionInfo.getAndroidUrl());
    }

    /**
     * Only onCompleted passes true to stopUpgrade; canceled and error both pass false, so the
     * layout ends in a different state for success.
     */
    private SimpleFileDownloader.Listener mDownloaderListener = new SimpleFileDownloader.Listener() {
        @Override
        public void onProgress(int progress) {
            mUpdateProgressLayout.setUpgradeProgress(progress);
        }

        @Override
        public void onCompleted(String path) {
            mBtnUpgrade.setEnabled(true);
            mUpdateProgressLayout.stopUpgrade(true);
            PermissionHelper.INSTANCE.requestInstall(AppUpdateActivity.this, null);
        }

        @Override
        public void onCanceled() {
            mBtnUpgrade.setEnabled(true);
            mUpdateProgressLayout.stopUpgrade(false);
        }

        @Override
        public void onError(int code) {
            mBtnUpgrade.setEnabled(true);
            mUpdateProgressLayout.stopUpgrade(false);
            // Error code 1002 gets its own storage-check message, and every other code gets the
            // generic download-failure message.
            if (code == 1002) {
                toast(R.string.version_download_failed_check_sd_card);
            } else {
                toast(R.string.version_download_failed);
            }
        }
    };
}
