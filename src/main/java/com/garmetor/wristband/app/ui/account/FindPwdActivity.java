/*
 * Runs the password reset screen: the user enters a mainland phone number or an email, requests an
 * auth code, then submits that code with a new password. Text watchers recompute which of the two
 * buttons is enabled after every edit, and clicks forward the entered values to FindPwdViewModel.
 * When the code request completes, the user name is fixed in its field, focus moves to the code
 * field and the resend countdown starts. When the password change completes, a success prompt is
 * shown and closing it finishes the activity.
 */
package com.garmetor.wristband.app.ui.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.rennelio.tool.system.SystemUtil;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.KeyboardLinearLayout;
import com.garmetor.wristband.app.compat.ui.widget.KeyboardScrollView;
import com.garmetor.wristband.app.compat.util.AttrUtils;
import com.garmetor.wristband.app.compat.util.LinkTextHelper;
import com.garmetor.wristband.app.compat.util.LocalUtils;
import com.github.rennelio.tool.util.RegularUtil;
import com.garmetor.wristband.app.ui.base.BasePromptActivity;
import com.garmetor.wristband.app.ui.base.PromptView;
import com.garmetor.wristband.app.ui.observer.PromptStateObserver;
import com.garmetor.wristband.app.ui.widget.ValidateEditText;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.vm.FindPwdViewModel;

public class FindPwdActivity extends BasePromptActivity {

    @BindView(R.id.tv_find_pwd_tips)
    TextView mTvFindPwdTips;
    @BindView(R.id.edit_user_name)
    ValidateEditText mEditUserName;
    @BindView(R.id.edit_auth_code)
    EditText mEditAuthCode;
    @BindView(R.id.btn_send_auth_code)
    Button mBtnSendAuthCode;
    @BindView(R.id.edit_pwd)
    EditText mEditPwd;
    @BindView(R.id.btn_modify_password)
    Button mBtnModifyPassword;
    @BindView(R.id.keyboard_scroll_view)
    KeyboardScrollView mKeyboardScrollView;
    @BindView(R.id.keyboard_layout)
    KeyboardLinearLayout mKeyboardLayout;

    /**
     * Tracks the soft keyboard as reported by mKeyboardLayout. The scroll view's touch listener
     * reads it to decide whether to hide the keyboard, and clears it itself so that further
     * touches do not repeat the hide call.
     */
    private boolean mKeyboardShowed;

    private FindPwdViewModel mViewModel;

    private ReckonHandler mReckonHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd);
        // Built before initView and bindViewModel because the auth-code completion action posts to
        // it. Its pending messages are removed in onDestroy.
        mReckonHandler = new ReckonHandler(mBtnSendAuthCode);
        initView();
        bindViewModel();
    }

    private void initView() {

        mKeyboardLayout.setOnKeyboardChangedListener(new KeyboardLinearLayout.OnKeyboardChangedListener() {
            @Override
            public void onKeyboardShow() {
                mKeyboardShowed = true;
            }

            @Override
            public void onKeyboardHide() {
                mKeyboardShowed = false;
            }
        });

        mKeyboardScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mKeyboardShowed) {
                    mKeyboardShowed = false;
                    SystemUtil.INSTANCE.hideSoftInputFromWindow(FindPwdActivity.this);
                }
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls
                // normally.
                return false;
            }
        });

        TextWatcher userNameTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String userName = getUserName();
                // The send button depends only on the user name. For example, a valid email
                // enables it even while the code and password fields are still empty.
                mBtnSendAuthCode.setEnabled(RegularUtil.isPhoneNumberMainland(userName) || RegularUtil.isEmail(userName));
                // Also rechecks the submit button, since the user name is one of its three
                // conditions.
                validateContent();
            }
        };
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateContent();
            }
        };
        // The code and password fields share one watcher because a change to either only affects
        // the submit button.
        mEditUserName.addTextChangedListener(userNameTextWatcher);
        mEditAuthCode.addTextChangedListener(textWatcher);
        mEditPwd.addTextChangedListener(textWatcher);

        // 国内英文提示不同
        boolean is_zh_cn = LocalUtils.is_zh_cn(provideContext());
        // Chinese-locale devices are prompted for a phone number or email, and others for email
        // only, though validation accepts both in every locale.
        if (is_zh_cn) {
            mEditUserName.setHint(R.string.account_email_and_phone_number);
            mTvFindPwdTips.setText(R.string.account_find_pwd_tips1);
        } else {
            mEditUserName.setHint(R.string.account_email);
            mTvFindPwdTips.setText(R.string.account_find_pwd_tips3);
        }
    }

    private void bindViewModel() {
        // mViewModelFactory is an inherited field filled by FindPwdActivity_MembersInjector. A
        // provider keyed on this activity returns the same view model across configuration
        // changes.
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(FindPwdViewModel.class);
        mViewModel.liveAuthCode().observeState(this, new PromptStateObserver(this)
                .setOnCompleteAction(new Runnable() {
                    @Override
                    public void run() {
                        mEditUserName.setCheckedText(getUserName(), false);
                        mEditAuthCode.requestFocus();// focus to auth code
                        // start the resend countdown
                        mReckonHandler.sendEmptyMessage(1);
                        // set tips color
                        String userName = getUserName();
                        // The tips text is rebuilt with the user name inserted, and that same name
                        // is then coloured with the theme accent so it stands out in the sentence.
                        String tips = getString(R.string.account_find_pwd_tips2, userName);
                        LinkTextHelper.setColor(mTvFindPwdTips, tips, userName, AttrUtils.getColor(provideContext(), R.attr.colorAccent));
                    }
                }));
        mViewModel.liveModifyPassword().observeState(this, new PromptStateObserver(this)
                .setOnCompletePrompt(R.string.account_modify_pwd_success, new PromptView.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        finish();
                    }
                }));
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.account_modify_password;
    }

    /**
     * Submit is enabled only when all three checks hold. The password is measured after trimming,
     * so "abc123" (6 chars) passes while "abc12" (5) and any 17-character value fail, and
     * surrounding spaces never count.
     */
    private void validateContent() {
        String userName = getUserName();
        boolean isUserName = RegularUtil.isPhoneNumberMainland(userName) || RegularUtil.isEmail(userName);
        boolean isAuthCodeValid = !TextUtils.isEmpty(getAuthCode());
        boolean isPwdValid = getPassword().length() >= 6 && getPassword().length() <= 16;
        mBtnModifyPassword.setEnabled(isUserName && isAuthCodeValid && isPwdValid);
    }

    @OnClick({R.id.btn_send_auth_code, R.id.btn_modify_password, R.id.img_auth_code_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send_auth_code:
                String btn1UserName = getUserName();
                // Emails are sent as typed. Anything else could only have enabled this button as a
                // mainland phone number, and it is converted with AppUtils.convertPhoneToTransfer
                // before the request.
                String phoneTransfer = RegularUtil.isEmail(btn1UserName) ? btn1UserName : AppUtils.convertPhoneToTransfer(btn1UserName);
                mViewModel.doRequestAuthCode(phoneTransfer);
                break;
            case R.id.btn_modify_password:
                String btn2UserName = getUserName();
                String accountTransfer = RegularUtil.isEmail(btn2UserName) ? btn2UserName : AppUtils.convertPhoneToTransfer(btn2UserName);
                // The same conversion is applied here, so the submitted account has the same form
                // as the one used when requesting the code.
                mViewModel.doModifyPassword(accountTransfer, getAuthCode(), getPassword());
                break;
            case R.id.img_auth_code_help:
                AuthCodeHelpDialogFragment fragment = new AuthCodeHelpDialogFragment();
                fragment.show(getSupportFragmentManager(), null);
                break;
        }
    }

    /**
     * All three getters trim whitespace, so validation and requests both see the trimmed values.
     */
    public String getUserName() {
        return mEditUserName.getText().toString().trim();
    }

    public String getAuthCode() {
        return mEditAuthCode.getText().toString().trim();
    }

    public String getPassword() {
        return mEditPwd.getText().toString().trim();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReckonHandler != null) {
            // A null token removes every pending message and callback, so the countdown no longer
            // touches the button once the activity is gone.
            mReckonHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the activity is paused, so it does not stay open over
        // whatever comes next.
        SystemUtil.INSTANCE.hideSoftInputFromWindow(this);
    }
}
