/*
 * Hosts the login screen and a registration screen in one container and switches between them with
 * a radio group; the checked button id is saved so the same screen returns after recreation. The
 * register choice shows the phone form when LocalUtils.is_zh_cn returns true for this activity and
 * the email form otherwise.
 */
package com.garmetor.wristband.app.ui.account;

import android.os.Bundle;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.fragment.FragmentHelper;
import com.garmetor.wristband.app.compat.util.LocalUtils;
import com.garmetor.wristband.app.ui.base.BasePromptActivity;

public class LoginRegisterActivity extends BasePromptActivity {
    private static final String TAG_LOGIN = "Login";
    private static final String TAG_PHONE_REGISTER = "Phone_Register";
    private static final String TAG_EMAIL_REGISTER = "Email_Register";
    private static final String STATE_CHECK_ID = "check_id";

    @BindView(R.id.rg_action)
    RadioGroup mRgAction;

    private FragmentHelper mFragmentHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_register);
        // All three fragments are registered with the helper under their tags before any show
        // call, since the listener refers to them only by tag.
        mFragmentHelper = new FragmentHelper(this, getSupportFragmentManager(), R.id.layout_fragment_container);
        mFragmentHelper.manageFragment(TAG_LOGIN, LoginFragment.class);
        mFragmentHelper.manageFragment(TAG_PHONE_REGISTER, PhoneRegisterFragment.class);
        mFragmentHelper.manageFragment(TAG_EMAIL_REGISTER, EmailRegisterFragment.class);

        // A first launch starts on the login button; after recreation the saved id is restored, so
        // a user on register who rotates the screen stays on register.
        final int check;
        if (savedInstanceState == null) {
            check = R.id.rb_login;
        } else {
            check = savedInstanceState.getInt(STATE_CHECK_ID);
        }
        // The listener is attached before check so that the check call itself fires it and shows
        // the first fragment; any id other than rb_login counts as register.
        mRgAction.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_login) {
                    mFragmentHelper.showFragment(TAG_LOGIN, true);
                } else {
                    if (LocalUtils.is_zh_cn(provideActivity())) {
                        mFragmentHelper.showFragment(TAG_PHONE_REGISTER, true);
                    } else {
                        mFragmentHelper.showFragment(TAG_EMAIL_REGISTER, true);
                    }
                }
            }
        });
        mRgAction.check(check);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_CHECK_ID, mRgAction.getCheckedRadioButtonId());
    }
}
