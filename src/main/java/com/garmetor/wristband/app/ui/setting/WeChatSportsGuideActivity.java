/*
 * Shows a guide screen with a start button. The button opens another app's launch activity,
 * resolved from the package name in the string, and then calls close on the injected device
 * repository with this class's name.
 */
package com.garmetor.wristband.app.ui.setting;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.base.BaseAppActivity;

import javax.inject.Inject;

public class WeChatSportsGuideActivity extends BaseAppActivity {

    @Inject
    DeviceRepository mDeviceRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_sports_guide);
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.module_wechat_sports;
    }

    @OnClick(R.id.btn_start)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                try {
                    PackageManager packageManager = getPackageManager();
                    Intent weChatIntent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
                    if (weChatIntent == null) {
                        Toast.makeText(this, "App not installed", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    startActivity(weChatIntent);
                    // Runs only if startActivity returned normally. Any exception from the lookup,
                    // the launch or close is printed and swallowed, and the screen stays open.
                    mDeviceRepository.close("WeChatSportsGuideActivity");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


}
