/*
 * Shows a fixed disconnect help screen from a layout, under a toolbar titled with the device help
 * string. It reports itself non-injectable because it declares no injected fields.
 */
package com.garmetor.wristband.app.ui.main;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.base.BaseAppActivity;

public class DisconnectHelpActivity extends BaseAppActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disconnect_help);
    }

    @Override
    protected boolean isInjectable() {
        return false;
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.device_action_help;
    }
}
