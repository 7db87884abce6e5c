/*
 * Email sign-up screen: it collects an email, an auth code when the flavor needs one, and a
 * password, enables its buttons as the input becomes valid, and forwards send-code, register and
 * third-party login requests to EmailRegisterViewModel. Results come back through LiveData
 * observers. Login results go to AuthResultObserver. A sent code moves focus to the code field and
 * messages mReckonHandler. A successful registration opens the fill-user-info screen. Each
 * stream's state drives PromptStateObserver prompts. The quick-login row is shown according to
 * flavor and locale, and two flavors hide it while the keyboard is open.
 */
package com.garmetor.wristband.app.ui.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.KeyboardRelativeLayout;
import com.garmetor.wristband.app.compat.ui.widget.KeyboardScrollView;
import com.garmetor.wristband.app.compat.util.LocalUtils;
import com.github.rennelio.tool.util.RegularUtil;
import com.github.rennelio.tool.system.SystemUtil;
import com.garmetor.wristband.app.compat.vm.RxLiveData;
import com.garmetor.wristband.app.data.RxNotification;
import com.garmetor.wristband.app.domain.exception.UserAccountException;
import com.garmetor.wristband.app.ui.base.BasePromptFragment;
import com.garmetor.wristband.app.ui.observer.AuthResultObserver;
import com.garmetor.wristband.app.ui.observer.PromptStateObserver;
import com.garmetor.wristband.app.ui.widget.ValidateEditText;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.util.NavHelper;
import com.garmetor.wristband.app.vm.EmailRegisterViewModel;

public class EmailRegisterFragment extends BasePromptFragment {

    @BindView(R.id.keyboard_layout)
    KeyboardRelativeLayout mKeyboardLayout;
    @BindView(R.id.keyboard_scroll_view)
    KeyboardScrollView mKeyboardScrollView;
    @BindView(R.id.edit_user_name)
    ValidateEditText mEditUserName;
    @BindView(R.id.btn_send_auth_code)
    Button mBtnSendAuthCode;
    @BindView(R.id.layout_auth_code)
    View mLayoutAuthCode;
    @BindView(R.id.edit_auth_code)
    EditText mEditAuthCode;
    @BindView(R.id.edit_pwd)
    EditText mEditPwd;
    @BindView(R.id.btn_register)
    Button mBtnRegister;
    @BindView(R.id.layout_quick_login_zh)
    LinearLayout mLayoutQuickLoginZh;
    @BindView(R.id.layout_quick_login_en)
    LinearLayout mLayoutQuickLoginEn;
    @BindView(R.id.layout_quick_login)
    LinearLayout mLayoutQuickLogin;

    /**
     * Created with the send-code button. Its pending messages are removed in onDestroyView so that
     * nothing queued outlives the view.
     */
    private ReckonHandler mReckonHandler;
    private EmailRegisterViewModel mViewModel;
    /**
     * Set by the keyboard listener and cleared by the touch listener, so a touch on the scroll
     * view hides the keyboard only once per showing.
     */
    private boolean mKeyboardShowed;

    /**
     * Fixed per instance by flavor. When false, the code row is hidden and validateContent ignores
     * the code, but doRegister is still passed whatever getAuthCode returns.
     */
    private final boolean isNeedAuthCode = AppUtils.isFlavorDizo();

    @Override
    protected int inflateLayoutId() {
        return R.layout.fragment_email_register;
    }

    @Override
    protected void onCreateView(LayoutInflater inflater, Bundle savedInstanceState) {
        super.onCreateView(inflater, savedInstanceState);
        // Built after super.onCreateView because it needs the send-code button. It must exist
        // before the auth-code observer can fire.
        mReckonHandler = new ReckonHandler(mBtnSendAuthCode);
        initView();
    }

    private void initView() {
        mKeyboardLayout.setOnKeyboardChangedListener(new KeyboardRelativeLayout.OnKeyboardChangedListener() {
            @Override
            public void onKeyboardShow() {
                mKeyboardShowed = true;
                // Uses INVISIBLE rather than GONE, so the hide branch below restores only a row
                // this listener hid; a row set GONE in initView stays gone.
                if ((AppUtils.isFlavorFitCloudPro()||AppUtils.isFlavorKumi())
                        && mLayoutQuickLogin.getVisibility() == View.VISIBLE) {
                    mLayoutQuickLogin.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onKeyboardHide() {
                mKeyboardShowed = false;
                if ((AppUtils.isFlavorFitCloudPro() || AppUtils.isFlavorKumi())
                        && mLayoutQuickLogin.getVisibility() == View.INVISIBLE) {
                    mLayoutQuickLogin.setVisibility(View.VISIBLE);
                }
            }
        });

        // Returns false so the scroll view still gets the touch and scrolls normally.
        mKeyboardScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mKeyboardShowed) {
                    mKeyboardShowed = false;
                    SystemUtil.INSTANCE.hideSoftInputFromWindow(provideActivity());
                }
                return false;
            }
        });

        // For example, Kumi with a Chinese locale on a Google Play build takes the else branch and
        // hides the whole row. FitCloudPro always shows the row and picks either the zh or the en
        // icons.
        boolean is_zh_cn = LocalUtils.is_zh_cn(provideContext());
        if (AppUtils.isFlavorFitCloudPro()) {
            mLayoutQuickLogin.setVisibility(View.VISIBLE);
            if (is_zh_cn && !AppUtils.isFlavorGooglePlay()) {
                mLayoutQuickLoginZh.setVisibility(View.VISIBLE);
                mLayoutQuickLoginEn.setVisibility(View.GONE);
            } else {
                mLayoutQuickLoginZh.setVisibility(View.GONE);
                mLayoutQuickLoginEn.setVisibility(View.VISIBLE);
            }
        } else if (AppUtils.isFlavorKumi()) {
            if (is_zh_cn && !AppUtils.isFlavorGooglePlay()) {
                mLayoutQuickLogin.setVisibility(View.VISIBLE);
                mLayoutQuickLoginZh.setVisibility(View.VISIBLE);
                mLayoutQuickLoginEn.setVisibility(View.GONE);
            } else {
                mLayoutQuickLogin.setVisibility(View.GONE);
            }
        } else {
            mLayoutQuickLogin.setVisibility(View.GONE);
        }

        TextWatcher userNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send-code button follows email validity alone; the register button is
                // re-checked as well, because the name is part of its condition.
                mBtnSendAuthCode.setEnabled(RegularUtil.isEmail(getUserName()));
                validateContent();
            }
        };
        // This watcher is shared by the code and password fields, since both only need the
        // register button re-checked.
        TextWatcher contentWatcher = new TextWatcher() {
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
        mEditAuthCode.addTextChangedListener(contentWatcher);
        mEditPwd.addTextChangedListener(contentWatcher);

        if (!isNeedAuthCode){
            mLayoutAuthCode.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment. mViewModelFactory must already be injected, because it is read
        // here.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, mViewModelFactory);
        mViewModel = viewModelProvider.get(EmailRegisterViewModel.class);

        mViewModel.liveLogin().observeData(this, new AuthResultObserver(provideActivity(), true));
        mViewModel.liveLogin().observeState(this, new PromptStateObserver(this));

        mViewModel.liveAuthCode().observeData(this, new Observer<RxNotification>() {
            @Override
            public void onChanged(RxNotification rxNotification) {
                // Marks the current name with the false flag, whereas the error path below marks
                // it with true; the send-code button goes to mReckonHandler through message 1.
                mEditUserName.setCheckedText(getUserName(), false);
                mEditAuthCode.requestFocus();
                mReckonHandler.sendEmptyMessage(1);
            }
        });
        mViewModel.liveAuthCode().observeState(this, new PromptStateObserver(this) {
            @Override
            public void onChanged(RxLiveData.State s) {
                // super runs first so the normal prompt is still shown. Only a
                // UserAccountException marks the name field; other errors leave it untouched.
                super.onChanged(s);
                if (s != null && s.isError()) {
                    if (s.throwable instanceof UserAccountException) {
                        mEditUserName.setCheckedText(getUserName(), true);
                    }
                }
            }
        });

        mViewModel.liveRegister().observeData(this, new Observer<RxNotification>() {
            @Override
            public void onChanged(RxNotification rxNotification) {
                NavHelper.toFillUserInfo(provideActivity(), null);
            }
        });
        mViewModel.liveRegister().observeState(this, new PromptStateObserver(this));
    }

    private void validateContent() {
        boolean isUserNameValid = RegularUtil.isEmail(getUserName());
        boolean isAuthCodeValid = !isNeedAuthCode || !TextUtils.isEmpty(getAuthCode());
        boolean isPasswordValid = getPassword().length() >= 6 && getPassword().length() <= 16;

        mBtnRegister.setEnabled(isUserNameValid && isAuthCodeValid && isPasswordValid);
    }

    @OnClick({R.id.btn_send_auth_code, R.id.btn_register, R.id.img_auth_code_help, R.id.img_wechat,
            R.id.img_qq, R.id.img_sina, R.id.img_facebook, R.id.img_twitter})
    public void onViewClicked(View view) {
        // Only ids listed in @OnClick reach this switch, so any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.btn_send_auth_code:
                // Sends the trimmed name, which the button's enabled state has already required to
                // be an email.
                mViewModel.doSendAuthCode(getUserName());
                break;
            case R.id.btn_register:
                mViewModel.doRegister(getUserName(), getPassword(), getAuthCode());
                break;
            case R.id.img_auth_code_help:
                // Uses the child fragment manager, so the dialog is tied to this fragment's
                // lifecycle.
                new AuthCodeHelpDialogFragment().show(getChildFragmentManager(), null);
                break;
            case R.id.img_wechat:
                // Each social icon passes its own ShareSDK platform, looked up by name, to the
                // same view-model method.
                mViewModel.doThirdPartyLogin(ShareSDK.getPlatform(Wechat.NAME));
                break;
            case R.id.img_qq:
                mViewModel.doThirdPartyLogin(ShareSDK.getPlatform(QQ.NAME));
                break;
            case R.id.img_sina:
                mViewModel.doThirdPartyLogin(ShareSDK.getPlatform(SinaWeibo.NAME));
                break;
            case R.id.img_facebook:
                mViewModel.doThirdPartyLogin(ShareSDK.getPlatform(Facebook.NAME));
                break;
            case R.id.img_twitter:
                mViewModel.doThirdPartyLogin(ShareSDK.getPlatform(Twitter.NAME));
                break;
        }
    }

    /**
     * The getters trim, so leading and trailing spaces are never sent and do not count toward the
     * password length.
     */
    public String getUserName() {
        return mEditUserName.getText().toString().trim();
    }

    private String getAuthCode() {
        return mEditAuthCode.getText().toString().trim();
    }

    public String getPassword() {
        return mEditPwd.getText().toString().trim();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mReckonHandler != null) {
            // A null token removes every pending message and callback, so a queued message cannot
            // touch the destroyed view's button.
            mReckonHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public int getSwitchType() {
        return 0;
    }
}
