/*
 * Shows the email registration layout with an EmailRegisterFragment in its container, titled with
 * the register string, and hides the soft keyboard whenever it pauses.
 */
package com.garmetor.wristband.app.ui.account;

import android.os.Bundle;

import com.github.rennelio.tool.system.SystemUtil;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.base.BasePromptActivity;

/**
 * Hosts the email registration form; the email counterpart of PhoneRegisterActivity.
 */
public class EmailRegisterActivity extends BasePromptActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_register);
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a second form.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.layout_fragment_container, new EmailRegisterFragment()).commitAllowingStateLoss();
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
