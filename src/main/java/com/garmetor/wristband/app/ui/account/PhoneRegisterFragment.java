/*
 * Runs the phone-number registration screen. Text watchers keep the send-code button enabled only
 * for a valid phone number, and the register button enabled only when the number, a non-empty code
 * and a 6–16 character password all pass. Clicks forward the trimmed inputs to
 * PhoneRegisterViewModel, whose LiveData results come back through observers. A sent code starts
 * the ReckonHandler countdown on the send button, a finished registration opens the fill-user-info
 * screen, and third-party login results go to AuthResultObserver. onCreateView must run before
 * onActivityCreated, because the countdown observer uses mReckonHandler and every click uses
 * mViewModel.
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
import com.garmetor.wristband.app.vm.PhoneRegisterViewModel;

public class PhoneRegisterFragment extends BasePromptFragment {

    @BindView(R.id.edit_user_name)
    ValidateEditText mEditUserName;
    @BindView(R.id.edit_auth_code)
    EditText mEditAuthCode;
    @BindView(R.id.btn_send_auth_code)
    Button mBtnSendAuthCode;
    @BindView(R.id.edit_pwd)
    EditText mEditPwd;
    @BindView(R.id.btn_register)
    Button mBtnRegister;
    @BindView(R.id.layout_quick_login_zh)
    LinearLayout mLayoutQuickLoginZh;
    @BindView(R.id.layout_quick_login_en)
    LinearLayout mLayoutQuickLoginEn;
    @BindView(R.id.keyboard_scroll_view)
    KeyboardScrollView mKeyboardScrollView;
    @BindView(R.id.keyboard_layout)
    KeyboardRelativeLayout mKeyboardLayout;
    @BindView(R.id.layout_quick_login)
    LinearLayout mLayoutQuickLogin;

    /**
     * Created in onCreateView around the send-code button and driven only by the auth-code
     * observer; its queued countdown messages are dropped in onDestroyView.
     */
    private ReckonHandler mReckonHandler;
    private PhoneRegisterViewModel mViewModel;

    /**
     * Written by the keyboard listener and read by the scroll-view touch listener, so that a touch
     * hides the keyboard at most once per time it is shown.
     */
    private boolean mKeyboardShowed;

    @Override
    public int getSwitchType() {
        return 0;
    }

    @Override
    protected int inflateLayoutId() {
        return R.layout.fragment_phone_register;
    }

    @Override
    protected void onCreateView(LayoutInflater inflater, Bundle savedInstanceState) {
        super.onCreateView(inflater, savedInstanceState);
        // Must exist before onActivityCreated registers the auth-code observer, which posts
        // MSG_START to it.
        mReckonHandler = new ReckonHandler(mBtnSendAuthCode);
        initView();
    }

    private void initView() {
        mKeyboardLayout.setOnKeyboardChangedListener(new KeyboardRelativeLayout.OnKeyboardChangedListener() {
            @Override
            public void onKeyboardShow() {
                mKeyboardShowed = true;
                // Only these two flavor checks hide the quick-login row while typing; other builds
                // keep the visibility chosen below in initView.
                if ((AppUtils.isFlavorFitCloudPro() || AppUtils.isFlavorKumi())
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
        mKeyboardScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mKeyboardShowed) {
                    mKeyboardShowed = false;
                    SystemUtil.INSTANCE.hideSoftInputFromWindow(provideActivity());
                }
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls
                // after the keyboard is dismissed.
                return false;
            }
        });

        // Picks quick-login visibility. If isFlavorFitCloudPro is true, the row is always shown,
        // with the zh sub-layout only when the locale is zh-CN and isFlavorGooglePlay is false,
        // and the en sub-layout otherwise. If isFlavorKumi is true, the row shows the zh
        // sub-layout in that same case and is hidden in every other case. Builds where neither
        // check is true hide the row.
        boolean isZh = LocalUtils.is_zh_cn(provideContext());

        if (AppUtils.isFlavorFitCloudPro()) {
            mLayoutQuickLogin.setVisibility(View.VISIBLE);
            if ((isZh && !AppUtils.isFlavorGooglePlay())) {
                mLayoutQuickLoginZh.setVisibility(View.VISIBLE);
                mLayoutQuickLoginEn.setVisibility(View.GONE);
            } else {
                mLayoutQuickLoginZh.setVisibility(View.GONE);
                mLayoutQuickLoginEn.setVisibility(View.VISIBLE);
            }

        } else if (AppUtils.isFlavorKumi()) {
            if ((isZh && !AppUtils.isFlavorGooglePlay())) {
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
                // The send button depends only on the phone number, so it can be enabled before a
                // code or password has been typed.
                mBtnSendAuthCode.setEnabled(RegularUtil.isPhoneNumberMainland(getUserName()));
                validateContent();
            }
        };

        TextWatcher authWatcher = new TextWatcher() {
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
        mEditAuthCode.addTextChangedListener(authWatcher);
        // The password field shares authWatcher, since a change in either field only needs the
        // full re-check in validateContent.
        mEditPwd.addTextChangedListener(authWatcher);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mViewModelFactory is set on the base class by the members injector, which has to run
        // before this line.
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(PhoneRegisterViewModel.class);

        // liveLogin delivers the outcome of the third-party logins started from the quick-login
        // icons.
        mViewModel.liveLogin().observeData(this, new AuthResultObserver(provideActivity(), true));
        mViewModel.liveLogin().observeState(this, new PromptStateObserver(this));

        mViewModel.liveAuthCode().observeData(this, new Observer<RxNotification>() {
            @Override
            public void onChanged(RxNotification notification) {
                // Passes false here and true when the request fails with a UserAccountException,
                // so the name field records the number together with the outcome of the code
                // request.
                mEditUserName.setCheckedText(getUserName(), false);
                mEditAuthCode.requestFocus();
                mReckonHandler.sendEmptyMessage(ReckonHandler.MSG_START);
            }
        });
        mViewModel.liveAuthCode().observeState(this, new PromptStateObserver(this) {
            @Override
            public void onChanged(RxLiveData.State state) {
                // Calling super keeps the shared prompt handling, and the null check comes before
                // reading isError.
                super.onChanged(state);
                if (state != null && state.isError() && state.throwable instanceof UserAccountException) {
                    mEditUserName.setCheckedText(getUserName(), true);
                }
            }
        });

        mViewModel.liveRegister().observeData(this, new Observer<RxNotification>() {
            @Override
            public void onChanged(RxNotification notification) {
                NavHelper.toFillUserInfo(provideActivity(), null);
            }
        });
        mViewModel.liveRegister().observeState(this, new PromptStateObserver(this));
    }

    private void validateContent() {
        boolean userNameValidate = RegularUtil.isPhoneNumberMainland(getUserName());
        boolean authCodeValidate = !TextUtils.isEmpty(getAuthCode());
        // Length is measured after trimming. For example, "  abc123  " counts as 6 and passes,
        // while a 17-character password keeps the button disabled.
        boolean pwdValidate = getPassword().length() >= 6 && getPassword().length() <= 16;
        mBtnRegister.setEnabled(userNameValidate && authCodeValidate && pwdValidate);
    }

    @OnClick({R.id.btn_send_auth_code, R.id.btn_register, R.id.tv_email_register,
            R.id.img_wechat, R.id.img_qq, R.id.img_sina, R.id.img_facebook, R.id.img_twitter, R.id.img_auth_code_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send_auth_code: {
                // The code request and the registration both pass the number through
                // AppUtils.convertPhoneToTransfer, so the server receives the same form of the
                // number in both calls.
                mViewModel.doSendAuthCode(AppUtils.convertPhoneToTransfer(getUserName()));
                break;
            }
            case R.id.btn_register: {
                // Arguments go in the order phone, password, then auth code.
                mViewModel.doRegister(AppUtils.convertPhoneToTransfer(getUserName()), getPassword(), getAuthCode());
                break;
            }
            case R.id.tv_email_register: {
                NavHelper.toEmailRegister(provideActivity());
                break;
            }
            case R.id.img_wechat: {
                mViewModel.doThirdPartyLogin(ShareSDK.getPlatform(Wechat.NAME));
                break;
            }
            case R.id.img_qq: {
                mViewModel.doThirdPartyLogin(ShareSDK.getPlatform(QQ.NAME));
                break;
            }
            case R.id.img_sina: {
                mViewModel.doThirdPartyLogin(ShareSDK.getPlatform(SinaWeibo.NAME));
                break;
            }
            case R.id.img_facebook: {
                mViewModel.doThirdPartyLogin(ShareSDK.getPlatform(Facebook.NAME));
                break;
            }
            case R.id.img_twitter: {
                mViewModel.doThirdPartyLogin(ShareSDK.getPlatform(Twitter.NAME));
                break;
            }
            case R.id.img_auth_code_help: {
                // Shown with the child fragment manager, so the dialog belongs to this fragment.
                new AuthCodeHelpDialogFragment().show(getChildFragmentManager(), null);
                break;
            }
        }
    }

    private String getUserName() {
        // All three getters trim, so validation and the requests see the same strings.
        return mEditUserName.getText().toString().trim();
    }

    private String getAuthCode() {
        return mEditAuthCode.getText().toString().trim();
    }

    private String getPassword() {
        return mEditPwd.getText().toString().trim();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mReckonHandler != null) {
            // Clearing every pending message stops a running countdown from touching the button
            // after the view is gone. The null check covers a fragment whose onCreateView never
            // ran.
            mReckonHandler.removeCallbacksAndMessages(null);
        }
    }
}
