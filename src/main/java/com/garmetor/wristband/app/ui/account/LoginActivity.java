package com.garmetor.wristband.app.ui.account;

import android.os.Bundle;

import com.github.rennelio.tool.system.SystemUtil;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.base.BasePromptActivity;

/**
 * Hosts the login form on its own, for users who chose to log in from the splash screen.
 */
public class LoginActivity extends BasePromptActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.layout_fragment_container, new LoginFragment()).commitAllowingStateLoss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        SystemUtil.INSTANCE.hideSoftInputFromWindow(this);
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.account_login;
    }
}
