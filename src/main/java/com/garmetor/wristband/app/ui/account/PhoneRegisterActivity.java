/*
 * Shows the phone registration form as its only content, adding the fragment only on a fresh start
 * because after recreation the fragment manager restores the existing one; onPause hides the soft
 * keyboard and the toolbar uses the register title.
 */
package com.garmetor.wristband.app.ui.account;

import android.os.Bundle;

import com.github.rennelio.tool.system.SystemUtil;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.base.BasePromptActivity;

public class PhoneRegisterActivity extends BasePromptActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_register);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.layout_fragment_container, new PhoneRegisterFragment()).commitAllowingStateLoss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        SystemUtil.INSTANCE.hideSoftInputFromWindow(this);
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.account_register;
    }
}
