/*
 * Runs the sign-in screen: an email or mainland phone number with a password, plus a row of
 * third-party login icons whose visibility depends on the build flavor and locale. initView wires
 * keyboard handling and text watchers during view creation. onActivityCreated then creates
 * LoginViewModel, subscribes to its last-user-name and login streams, and requests the last user
 * name, which pre-fills the field and so triggers validation. Clicks forward credentials or a
 * ShareSDK platform to the view model. Login data goes to AuthResultObserver and login state to
 * PromptStateObserver.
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
import com.garmetor.wristband.app.ui.base.BasePromptFragment;
import com.garmetor.wristband.app.ui.observer.AuthResultObserver;
import com.garmetor.wristband.app.ui.observer.DefaultStateObserver;
import com.garmetor.wristband.app.ui.observer.PromptStateObserver;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.util.NavHelper;
import com.garmetor.wristband.app.vm.LoginViewModel;

public class LoginFragment extends BasePromptFragment {

    @BindView(R.id.edit_user_name)
    EditText mEditUserName;
    @BindView(R.id.edit_pwd)
    EditText mEditPwd;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.layout_quick_login)
    LinearLayout mLayoutQuickLogin;
    @BindView(R.id.layout_quick_login_zh)
    LinearLayout mLayoutQuickLoginZh;
    @BindView(R.id.layout_quick_login_en)
    LinearLayout mLayoutQuickLoginEn;
    @BindView(R.id.keyboard_scroll_view)
    KeyboardScrollView mKeyboardScrollView;
    @BindView(R.id.keyboard_layout)
    KeyboardRelativeLayout mKeyboardLayout;

    /**
     * Set and cleared by the keyboard layout's callbacks, and cleared again by the scroll view's
     * touch listener after it hides the keyboard.
     */
    private boolean mKeyboardShowed;

    private LoginViewModel mViewModel;

    @Override
    public int getSwitchType() {
        return 0;
    }

    @Override
    protected int inflateLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected void onCreateView(LayoutInflater inflater, Bundle savedInstanceState) {
        super.onCreateView(inflater, savedInstanceState);
        initView();
    }

    private void initView() {

        mKeyboardLayout.setOnKeyboardChangedListener(new KeyboardRelativeLayout.OnKeyboardChangedListener() {
            @Override
            public void onKeyboardShow() {
                mKeyboardShowed = true;
                // For the two flavors that can show quick login, the row is made INVISIBLE rather
                // than GONE while typing, so it keeps its space in the layout.
                if ((AppUtils.isFlavorFitCloudPro() || AppUtils.isFlavorKumi()) && mLayoutQuickLogin.getVisibility() != View.GONE) {
                    mLayoutQuickLogin.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onKeyboardHide() {
                mKeyboardShowed = false;
                // The GONE check stops a row hidden by the flavor setup from being revealed when
                // the keyboard closes.
                if ((AppUtils.isFlavorFitCloudPro() || AppUtils.isFlavorKumi()) && mLayoutQuickLogin.getVisibility() != View.GONE) {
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
                // Not consuming the touch lets the scroll view keep scrolling.
                return false;
            }
        });

        boolean is_zh_cn = LocalUtils.is_zh_cn(provideContext());

        if (is_zh_cn) {
            mEditUserName.setHint(R.string.account_email_and_phone_number);
        } else {
            mEditUserName.setHint(R.string.account_email);
        }


        // The first flavor always shows the row: Chinese-only icons for a Chinese-locale build
        // that is not the Google Play flavor, and the other icons otherwise. The second flavor
        // shows the row only in that Chinese non-Google-Play case. Every other flavor hides it.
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

        // One watcher serves both fields because an edit to either only changes whether login is
        // enabled.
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
        mEditUserName.addTextChangedListener(textWatcher);
        mEditPwd.addTextChangedListener(textWatcher);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so initView has already attached the text watchers that the
        // pre-filled user name will trigger.
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(LoginViewModel.class);
        mViewModel.liveLastUserName().observeData(this, new Observer<String>() {
            @Override
            public void onChanged(String userName) {
                // Empty values and emails are shown as stored; anything else is treated as a phone
                // number and converted to its display form. Either way, setText fires the text
                // watcher and the login button is revalidated.
                if (TextUtils.isEmpty(userName) || RegularUtil.isEmail(userName)) {
                    mEditUserName.setText(userName);
                } else {
                    mEditUserName.setText(AppUtils.convertPhoneToDisplay(userName));
                }
            }
        });
        mViewModel.liveLastUserName().observeState(this, new DefaultStateObserver(provideContext()));
        mViewModel.liveLogin().observeData(this, new AuthResultObserver(provideActivity(), true));
        mViewModel.liveLogin().observeState(this, new PromptStateObserver(this));
        // Triggers the pre-fill handled by the data observer registered above.
        mViewModel.doGetLastUserName();
    }

    private void validateContent() {
        String userName = getUserName();
        boolean isValidUserName = RegularUtil.isEmail(userName) || RegularUtil.isPhoneNumberMainland(userName);
        // Unlike the find-password screen, any non-empty trimmed password is enough. For example,
        // a one-character password enables the button when the user name is valid.
        boolean isValidPwd = !TextUtils.isEmpty(getPassword());
        mBtnLogin.setEnabled(isValidUserName && isValidPwd);
    }

    @OnClick({R.id.btn_login, R.id.tv_forget_pwd, R.id.img_facebook, R.id.img_twitter, R.id.img_wechat, R.id.img_sina, R.id.img_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                String userName = getUserName();
                boolean isEmail = RegularUtil.isEmail(userName);
                String account = isEmail ? userName : AppUtils.convertPhoneToTransfer(userName);
                // The second argument is true exactly when the account is not an email, that is,
                // when it was accepted as a mainland phone number and converted for transfer.
                mViewModel.doAppLogin(account, !isEmail, getPassword());
                break;
            case R.id.tv_forget_pwd:
                NavHelper.toFindPwd(provideActivity());
                break;
            case R.id.img_facebook:
                // Each icon hands the view model the ShareSDK platform looked up by that
                // platform's name.
                mViewModel.doThirdPartyLogin(ShareSDK.getPlatform(Facebook.NAME));
                break;
            case R.id.img_twitter:
                mViewModel.doThirdPartyLogin(ShareSDK.getPlatform(Twitter.NAME));
                break;
            case R.id.img_wechat:
                mViewModel.doThirdPartyLogin(ShareSDK.getPlatform(Wechat.NAME));
                break;
            case R.id.img_sina:
                mViewModel.doThirdPartyLogin(ShareSDK.getPlatform(SinaWeibo.NAME));
                break;
            case R.id.img_qq:
                mViewModel.doThirdPartyLogin(ShareSDK.getPlatform(QQ.NAME));
                break;
        }
    }

    /**
     * Both getters trim, so leading or trailing spaces never reach validation or the login
     * request.
     */
    public String getUserName() {
        return mEditUserName.getText().toString().trim();
    }

    public String getPassword() {
        return mEditPwd.getText().toString().trim();
    }

}
