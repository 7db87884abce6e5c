/*
 * Shows a fixed help layout for notifications under the device_action_help toolbar title, with no
 * data, observers or listeners.
 */
package com.garmetor.wristband.app.ui.setting.device;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.base.BaseAppActivity;

public class NotificationHelpActivity extends BaseAppActivity {

    @Override
    protected boolean isInjectable() {
        return false;
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.device_action_help;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_help);
    }
}
