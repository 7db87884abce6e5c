/*
 * Screen for binding or changing the phone number or email of the current user, chosen by the
 * "bind_phone" intent extra. Text watchers recheck the inputs after every edit and enable the
 * send-code and commit buttons only when the account format, auth code and, if required, password
 * are valid. Sending asks BindAccountViewModel for an auth code, and its completion starts the
 * ReckonHandler on the send button and shows a tip naming the account. Commit calls doReBind, and
 * its success prompt closes the screen when dismissed. onCreate needs the injected config
 * repository to already hold a user entity.
 */
package com.garmetor.wristband.app.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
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

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.KeyboardLinearLayout;
import com.garmetor.wristband.app.compat.ui.widget.KeyboardScrollView;
import com.garmetor.wristband.app.compat.util.AttrUtils;
import com.garmetor.wristband.app.compat.util.LinkTextHelper;
import com.github.rennelio.tool.util.RegularUtil;
import com.github.rennelio.tool.system.SystemUtil;
import com.garmetor.wristband.app.compat.vm.RxLiveData;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.exception.UserAccountException;
import com.garmetor.wristband.app.ui.base.BasePromptActivity;
import com.garmetor.wristband.app.ui.base.PromptView;
import com.garmetor.wristband.app.ui.observer.PromptStateObserver;
import com.garmetor.wristband.app.ui.widget.ValidateEditText;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.vm.BindAccountViewModel;

import java.util.Objects;

import javax.inject.Inject;

public class BindAccountActivity extends BasePromptActivity {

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
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.keyboard_scroll_view)
    KeyboardScrollView mKeyboardScrollView;
    @BindView(R.id.keyboard_layout)
    KeyboardLinearLayout mKeyboardLayout;

    @Inject
    ConfigRepository mConfigRepository;

    private BindAccountViewModel mViewModel;

    /**
     * Wraps the send-code button. It receives message 1 after an auth code is sent, and all its
     * pending messages are cleared in onDestroy.
     */
    private ReckonHandler mReckonHandler;

    /**
     * True for phone mode and false for email mode, which is also the default when the extra is
     * missing. It picks the title, input type, hint and format check.
     */
    private boolean mBindPhone;
    /**
     * True when the user entity reports getHasPassword() == 0; only then is the password field
     * shown and required.
     */
    private boolean mNeedPassword;
    /**
     * Kept in step by the keyboard listener, so the touch listener hides the soft keyboard only
     * while it is showing.
     */
    private boolean mKeyboardShowed;

    private UserEntity mUserEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            mBindPhone = getIntent().getBooleanExtra("bind_phone", false);
        }

        // Throws NullPointerException if the repository holds no current user entity, so the rest
        // of the screen can rely on mUserEntity being set.
        mUserEntity = Objects.requireNonNull(mConfigRepository.liveUserEntity().getValue());

        mNeedPassword = mUserEntity.getHasPassword() == 0;

        setContentView(R.layout.activity_bind_account);

        // Created after setContentView because it takes the send button, which belongs to the
        // layout just set.
        mReckonHandler = new ReckonHandler(mBtnSendAuthCode);

        initView();

        bindViewModel();
    }

    @Override
    protected int toolbarTitleRes() {
        if (mBindPhone) {
            if (TextUtils.isEmpty(mUserEntity.getPhone())) {
                return R.string.account_manage_bind_phone;
            } else {
                return R.string.account_manage_change_phone;
            }
        } else {
            if (TextUtils.isEmpty(mUserEntity.getEmail())) {
                return R.string.account_manage_bind_email;
            } else {
                return R.string.account_manage_change_email;
            }
        }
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
        // Returning false leaves the touch to the scroll view, so scrolling still works while the
        // keyboard is dismissed.
        mKeyboardScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 点击后隐藏软键盘
                if (mKeyboardShowed) {
                    mKeyboardShowed = false;
                    SystemUtil.INSTANCE.hideSoftInputFromWindow(BindAccountActivity.this);
                }
                return false;
            }
        });
        TextWatcher userNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The send button depends only on the account format; in phone mode, for example, it
            // stays disabled until RegularUtil.isPhoneNumberMainland accepts the trimmed text. The commit
            // button is rechecked as well.
            @Override
            public void afterTextChanged(Editable s) {
                String userName = getUserName();
                boolean enableSendAuthCode;
                if (mBindPhone) {
                    enableSendAuthCode = RegularUtil.isPhoneNumberMainland(userName);
                } else {
                    enableSendAuthCode = RegularUtil.isEmail(userName);
                }
                mBtnSendAuthCode.setEnabled(enableSendAuthCode);
                validateContent();
            }
        };
        TextWatcher validateWatcher = new TextWatcher() {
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

        mEditUserName.addTextChangedListener(userNameWatcher);
        mEditAuthCode.addTextChangedListener(validateWatcher);

        if (mBindPhone) {
            mEditUserName.setInputType(InputType.TYPE_CLASS_PHONE);
            mEditUserName.setHint(R.string.account_phone_number);
        } else {
            mEditUserName.setHint(R.string.account_email);
        }

        // Without a required password the field is hidden and not watched, and validateContent
        // treats the password as valid.
        if (mNeedPassword) {
            mEditPwd.addTextChangedListener(validateWatcher);
        } else {
            mEditPwd.setVisibility(View.GONE);
        }
    }

    private void bindViewModel() {
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(BindAccountViewModel.class);

        mViewModel.liveAuthCode().observeState(this, new PromptStateObserver(this) {
            @Override
            public void onChanged(RxLiveData.State state) {
                // The base observer handles the prompt first; this code only adds the
                // screen-specific reaction and ignores null states.
                super.onChanged(state);
                if (state == null) {
                    return;
                }
                // On success the account is marked with setCheckedText(..., false) and focus moves
                // to the code field. Message 1 goes to the ReckonHandler, and the tip text names
                // the account in the theme's accent color.
                if (state.isComplete()) {
                    mEditUserName.setCheckedText(getUserName(), false);
                    mEditAuthCode.requestFocus();

                    mReckonHandler.sendEmptyMessage(1);
                    String pullText = getUserName();
                    String tips = getString(R.string.account_find_pwd_tips2, pullText);
                    LinkTextHelper.setColor(mTvFindPwdTips, tips, pullText,
                            AttrUtils.getColor(provideContext(), R.attr.colorAccent));
                } else if (state.isError()) {
                    // Only a UserAccountException marks the account text with the true flag; other
                    // errors are left to the base prompt handling.
                    if (state.throwable instanceof UserAccountException) {
                        mEditUserName.setCheckedText(getUserName(), true);
                    }
                }
            }
        });

        // When the rebind completes, a success prompt is shown, and the activity finishes only
        // once that prompt is dismissed.
        mViewModel.liveReBind().observeState(this, new PromptStateObserver(BindAccountActivity.this).setOnCompletePrompt(R.string.tip_commit_success, new PromptView.OnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        }));
    }

    /**
     * Enables commit only when all three checks pass. With a valid email, code "1234" and password
     * "abc12" (5 characters), it stays disabled until a sixth character is typed; passwords over
     * 16 characters also fail.
     */
    private void validateContent() {
        String account = getUserName();

        boolean validAccount;
        if (mBindPhone) {
            validAccount = RegularUtil.isPhoneNumberMainland(account);
        } else {
            validAccount = RegularUtil.isEmail(account);
        }

        boolean validAuthCode = !TextUtils.isEmpty(getAuthCode());
        boolean validPassword = !mNeedPassword || (getPassword().length() >= 6 && getPassword().length() <= 16);

        mBtnCommit.setEnabled(validAccount && validAuthCode && validPassword);
    }


    @OnClick({R.id.btn_commit, R.id.btn_send_auth_code, R.id.img_auth_code_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit: {
                String account = getUserName();
                // The account type comes from the text itself, not from mBindPhone. Anything that
                // is not an email is treated as a phone number and converted by
                // AppUtils.convertPhoneToTransfer, and the last argument tells doReBind it is a
                // phone.
                boolean isEmail = RegularUtil.isEmail(account);
                if (!isEmail) {
                    account = AppUtils.convertPhoneToTransfer(account);
                }

                mViewModel.doReBind(account, getAuthCode(), getPassword(), !isEmail);

                break;
            }
            case R.id.btn_send_auth_code: {
                String account = getUserName();
                // Uses the same email-or-phone decision and conversion as commit, so the code is
                // requested for the same account string that will be submitted.
                boolean isEmail = RegularUtil.isEmail(account);
                if (!isEmail) {
                    account = AppUtils.convertPhoneToTransfer(account);
                }
                mViewModel.doRequestAuthCode(account);
                break;
            }
            case R.id.img_auth_code_help:
                new AuthCodeHelpDialogFragment().show(getSupportFragmentManager(), null);
                break;
        }
    }


    /**
     * Values are trimmed, so leading or trailing spaces never count toward the format checks or
     * the 6 to 16 password length.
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
        // Passing null removes every pending callback and message, so the handler stops touching
        // the send button once the activity is gone. The null check covers a destroy that happens
        // before onCreate created the handler.
        if (mReckonHandler != null) {
            mReckonHandler.removeCallbacksAndMessages(null);
        }
    }
}
