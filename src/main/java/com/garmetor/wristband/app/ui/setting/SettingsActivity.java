/*
 * Settings screen that sends taps on its rows to the account, login/registration, about,
 * background-run and app-update screens, and offers a logout that asks for confirmation first.
 * onCreate hides the exit button for a fake user id and keeps a red update dot in step with the
 * cached update info. onResume refreshes the account row text each time the screen comes back.
 * requestUpdate runs a manual version check through a lazily obtained task and a reused prompt
 * observer. exit logs out and returns to the splash screen only after the user confirms.
 */
package com.garmetor.wristband.app.ui.setting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.dialog.WrapOnClickListener;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;
import com.garmetor.wristband.app.data.entity.CacheUpdateInfo;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.entity.VersionInfo;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.task.TaskRequestUpdateInfo;
import com.garmetor.wristband.app.domain.user.LoginedUserId;
import com.garmetor.wristband.app.domain.user.UserManager;
import com.garmetor.wristband.app.ui.base.BasePromptActivity;
import com.garmetor.wristband.app.ui.observer.FlowablePromptObserver;
import com.garmetor.wristband.app.util.NavHelper;
import com.rennelio.alertdialog.AlertDialog;

import dagger.Lazy;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Objects;

import javax.inject.Inject;

public class SettingsActivity extends BasePromptActivity {

    @BindView(R.id.section_item_account_manage)
    SectionItem mSectionItemAccountManage;
    @BindView(R.id.btn_exit)
    Button mBtnExit;
    @BindView(R.id.img_app_update_dot_red)
    ImageView mImgAppUpdateDotRed;

    @Inject
    UserManager mUserManager;
    @Inject
    ConfigRepository mConfigRepository;
    @Inject
    Lazy<TaskRequestUpdateInfo> mTaskRequestUpdateInfoLazy;
    @Inject
    UserDataCache mUserDataCache;
    /**
     * Injected under the LoginedUserId qualifier; each isFakeUser check on it chooses between the
     * guest behaviour and the account behaviour of this screen.
     */
    @LoginedUserId
    @Inject
    long mUserId;

    /**
     * Created on the first manual update check and reused afterwards, so later taps attach to the
     * same observer instead of building a new one.
     */
    private FlowablePromptObserver mTaskRequestUpdateInfoObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // A fake user id has no account to log out of, so the exit button is removed from the
        // layout, not just disabled.
        if (UserEntity.isFakeUser(mUserId)) {
            mBtnExit.setVisibility(View.GONE);
        }

        // With this activity as lifecycle owner, updates stop once it is destroyed; a null info or
        // a null app update version hides the dot, and any non-null version shows it.
        mUserDataCache.liveUpdateInfo().observe(this, new Observer<CacheUpdateInfo>() {
            @Override
            public void onChanged(CacheUpdateInfo cacheUpdateInfo) {
                if (cacheUpdateInfo == null || cacheUpdateInfo.getAppUpdateVersion() == null) {
                    mImgAppUpdateDotRed.setVisibility(View.GONE);
                } else {
                    mImgAppUpdateDotRed.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.action_setting;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Done in onResume so the row reflects changes made on the login or account screens once
        // the user returns.
        if (UserEntity.isFakeUser(mUserId)) {
            //虚拟用户，显示登录注册状态
            mSectionItemAccountManage.getTextView().setText(R.string.account_login_or_register);
        } else {
            UserEntity userEntity = mConfigRepository.liveUserEntity().getValue();
            // For a real user the cached entity must already be loaded; a missing one throws
            // NullPointerException here instead of inside the getPhone call below.
            Objects.requireNonNull(userEntity);
            // The "no bind" text appears only when both values are empty, e.g. phone "" and email
            // null gives the prompt, while any non-empty phone or email clears it.
            if (TextUtils.isEmpty(userEntity.getPhone()) && TextUtils.isEmpty(userEntity.getEmail())) {
                mSectionItemAccountManage.getTextView().setText(R.string.account_manage_no_bind);
            } else {
                //已经有邮箱或者手机绑定了，都该显示为空
                mSectionItemAccountManage.getTextView().setText(null);
            }
        }
    }

    @OnClick({R.id.section_item_account_manage, R.id.btn_exit,
            R.id.section_item_about, R.id.rl_version_update, R.id.section_item_bg_run_settings})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.section_item_account_manage:
                //判断是否处于登录注册状态，来打开登录注册页面或账号管理页面
                if (UserEntity.isFakeUser(mUserId)) {
                    NavHelper.toLoginRegister(provideActivity());
                } else {
                    NavHelper.toAccount(provideActivity());
                }
                break;
            case R.id.btn_exit:
                exit();
                break;
            case R.id.rl_version_update:
                requestUpdate();
                break;
            case R.id.section_item_bg_run_settings:
                NavHelper.toBgRunSettings(provideActivity());
                break;
            case R.id.section_item_about:
                NavHelper.toAbout(provideActivity());
                break;
        }
    }

    /**
     * The task is taken from the Lazy only here, so it is not created until the first tap on the
     * version row; results move to the main thread because the consumer opens screens and shows
     * toasts.
     */
    private void requestUpdate() {
        if (mTaskRequestUpdateInfoObserver == null) {
            mTaskRequestUpdateInfoObserver = new FlowablePromptObserver(this);
        }
        //手动检查更新
        Flowable<VersionInfo> flowable = mTaskRequestUpdateInfoLazy.get().getFlowable(false)
                .observeOn(AndroidSchedulers.mainThread());
        mTaskRequestUpdateInfoObserver.attach(flowable, new Consumer<VersionInfo>() {
            @Override
            public void accept(VersionInfo versionInfo) throws Exception {
                if (versionInfo.isAppHasUpdate()) {
                    //如果有更新，打开更新页面
                    NavHelper.toAppUpdate(provideContext(), versionInfo);
                } else {
                    toast(R.string.version_is_latest_version);
                }
            }
        });
    }

    /**
     * Cancel has a null listener and only closes the dialog; the positive button is coloured after
     * show(), once the dialog's buttons can be looked up.
     */
    private void exit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.tip_prompt);
        builder.setMessage(R.string.account_exit_prompt);
        builder.setNegativeButton(R.string.action_cancel, null);
        WrapOnClickListener proxy = new WrapOnClickListener();
        proxy.setDelegate(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Logs out before navigating, so the splash screen starts with the user already
                // exited.
                mUserManager.exit();
                NavHelper.toSplash(provideActivity());
            }
        });
        builder.setPositiveButton(R.string.action_sure, proxy);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.color_warning));
        proxy.clearOnDetach(dialog);
    }

}
