package com.garmetor.wristband.app.ui.setting;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.base.BaseAppActivity;
import com.garmetor.wristband.app.util.NavHelper;

/**
 * Shows the app's name and version, with a link to the privacy policy.
 */
public class AboutActivity extends BaseAppActivity {

    @Override
    protected boolean isInjectable() {
        return false;
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.about;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        String versionName = null;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        TextView tvVersion = findViewById(R.id.tv_version);
        tvVersion.setText(getString(R.string.about_version, versionName));

        findViewById(R.id.section_item_privacy_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavHelper.toPrivacyPolicy(AboutActivity.this);
            }
        });
    }
}
