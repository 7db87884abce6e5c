/*
 * Lets the user change the password: the commit button is enabled only when the old password is
 * non-blank and the trimmed new one has 6 to 16 characters, and a click sends both trimmed values
 * to TaskModifyPwd through a prompt observer that closes the activity once the success prompt is
 * dismissed. A keyboard listener keeps mKeyboardShowed current so a touch on the scroll view hides
 * the soft keyboard, and onPause hides it as well.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.github.rennelio.tool.system.SystemUtil;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.KeyboardLinearLayout;
import com.garmetor.wristband.app.compat.ui.widget.KeyboardScrollView;
import com.garmetor.wristband.app.domain.user.TaskModifyPwd;
import com.garmetor.wristband.app.ui.base.BasePromptActivity;
import com.garmetor.wristband.app.ui.base.PromptView;
import com.garmetor.wristband.app.ui.observer.CompletablePromptObserver;

import dagger.Lazy;

import javax.inject.Inject;

public class ModifyPwdActivity extends BasePromptActivity {

    @BindView(R.id.edit_old_pwd)
    EditText mEditOldPwd;
    @BindView(R.id.edit_new_pwd)
    EditText mEditNewPwd;
    @BindView(R.id.keyboard_scroll_view)
    KeyboardScrollView mKeyboardScrollView;
    @BindView(R.id.keyboard_layout)
    KeyboardLinearLayout mKeyboardLayout;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;

    /**
     * Lazy defers building TaskModifyPwd until the first commit; later commits reuse the same
     * instance.
     */
    @Inject
    Lazy<TaskModifyPwd> mTaskModifyPwdLazy;

    /**
     * Created on the first commit and reused, so the success prompt and its finish callback are
     * set up only once.
     */
    private CompletablePromptObserver mTaskModifyPwdObserver;

    /**
     * Mirrors the keyboard state reported by mKeyboardLayout; the touch listener reads and resets
     * it.
     */
    private boolean mKeyboardShowed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        initView();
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
        // Returning false leaves the touch unconsumed, so scrolling and taps still work after the
        // keyboard is hidden.
        mKeyboardScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //当软键盘打开状态时，点击界面，关闭软键盘
                if (mKeyboardShowed) {
                    mKeyboardShowed = false;
                    SystemUtil.INSTANCE.hideSoftInputFromWindow(provideActivity());
                }
                return false;
            }
        });
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                validateContent();
            }
        };
        mEditOldPwd.addTextChangedListener(textWatcher);
        mEditNewPwd.addTextChangedListener(textWatcher);
    }

    /**
     * Runs after each edit to either field. Example: a new password of "  12345  " trims to 5
     * characters, so the button stays off; "123456" enables it; 17 characters disables it again.
     * Spaces around a password are ignored here and when it is sent.
     */
    private void validateContent() {
        boolean oldPwdFilled = !TextUtils.isEmpty(mEditOldPwd.getText().toString().trim());
        //新密码6-16位
        String newPwd = mEditNewPwd.getText().toString().trim();
        boolean newPwdValid = newPwd.length() >= 6 && newPwd.length() <= 16;
        mBtnCommit.setEnabled(oldPwdFilled && newPwdValid);
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                if (mTaskModifyPwdObserver == null) {
                    mTaskModifyPwdObserver = new CompletablePromptObserver(this);
                    mTaskModifyPwdObserver.setOnCompletePrompt(R.string.account_modify_pwd_success, new PromptView.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    });
                }
                TaskModifyPwd.Params params = new TaskModifyPwd.Params();
                params.oldPassword = mEditOldPwd.getText().toString().trim();
                params.newPassword = mEditNewPwd.getText().toString().trim();
                // Each click attaches a new Completable from the task to the same observer.
                mTaskModifyPwdObserver.attach(mTaskModifyPwdLazy.get().getCompletable(params));
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        SystemUtil.INSTANCE.hideSoftInputFromWindow(this);
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.account_modify_password;
    }
}
