package com.garmetor.wristband.app.ui.main;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.activity.FullScreenHelper;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;
import com.garmetor.wristband.app.compat.util.LocalUtils;
import com.garmetor.wristband.app.data.entity.CacheUpdateInfo;
import com.garmetor.wristband.app.data.entity.ExerciseTargetConfig;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.entity.friend.FriendMsg;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.device.WristbandConfigWrapper;
import com.garmetor.wristband.app.domain.friend.TaskGetFriendMessage;
import com.garmetor.wristband.app.domain.googlefit.GoogleFitHelper;
import com.garmetor.wristband.app.domain.user.TaskWxSport;
import com.garmetor.wristband.app.ui.account.UserInfoHelper;
import com.garmetor.wristband.app.ui.base.BasePromptFragment;
import com.garmetor.wristband.app.ui.main.dialog.GoogleFitDialogFragment;
import com.garmetor.wristband.app.ui.observer.FlowablePromptObserver;
import com.garmetor.wristband.app.ui.setting.SingleWebViewActivity;
import com.garmetor.wristband.app.util.AppAssistOptions;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.util.NavHelper;
import com.garmetor.wristband.app.util.permission.PermissionHelper;

import dagger.Lazy;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Settings ("mine") screen. It shows the user profile and feature entries, and drives the red dot
 * on the main activity's setting tab from app updates and unread friend messages.
 */
public class SettingFragment extends BasePromptFragment implements GoogleFitDialogFragment.Listener {

    @BindView(R.id.tool_bar)
    Toolbar mToolbar;

    @BindView(R.id.tool_bar_title_tv)
    TextView mTitleTv;

    @BindView(R.id.img_avatar)
    ImageView mImgAvatar;

    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;

    @BindView(R.id.tv_id)
    TextView mTvId;

    @BindView(R.id.section_item_women)
    SectionItem mSectionItemWomen;

    @BindView(R.id.section_item_exercise_target)
    SectionItem mSectionItemExerciseTarget;

    @BindView(R.id.section_item_debug)
    SectionItem mSectionItemDebug;

    @BindView(R.id.section_item_friends)
    SectionItem mSectionItemFriend;

    @BindView(R.id.section_item_google_fit)
    SectionItem mSectionItemGoogleFit;

    @BindView(R.id.img_app_update_dot_red)
    ImageView mImgAppUpdateDotRed;

    @BindView(R.id.section_item_assist)
    SectionItem mSectionItemAssist;

    @BindView(R.id.btn_login_register)
    Button mBtnLoginRegister;

    @BindView(R.id.section_item_wechat)
    SectionItem mSectionItemWeChat;

    @Inject
    UserDataCache mUserDataCache;

    @Inject
    ConfigRepository mConfigRepository;

    @Inject
    DeviceRepository mDeviceRepository;

    @Inject
    TaskGetFriendMessage mTaskGetFriendMessage;

    @Inject
    Lazy<TaskWxSport> mTaskWxSportLazy;

    private FlowablePromptObserver mTaskWxSportObserver;

    private Disposable mGetFriendMsgDisposable;

    private boolean isFakeUser;

    private boolean mHasVersionUpdate;

    private boolean mHasUnReadFriendMsg;

    private boolean mShowFriend;

    private int mAssistClickCount;

    private long mAssistClickTime;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assumes the user entity is already loaded before this fragment is created; a null value
        // throws here rather than later. isFakeUser is read once, so a login during this
        // fragment's life is not seen by the friend-message polling or the friend click.
        UserEntity userEntity = Objects.requireNonNull(mConfigRepository.liveUserEntity().getValue());
        isFakeUser = UserEntity.isFakeUser(userEntity.getUserId());
    }

    @Override
    protected int inflateLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void onCreateView(@NonNull LayoutInflater inflater, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, savedInstanceState);

        //Setup tool bar
        setupToolbar();

        // The debug entry is always hidden, though its click case is still wired.
        mSectionItemDebug.setVisibility(View.GONE);
        // The assist entry starts in the persisted state; a burst of avatar taps can flip it
        // later.
        mSectionItemAssist.setVisibility(AppAssistOptions.isEnabled() ? View.VISIBLE : View.GONE);

        //Friends
        mShowFriend = LocalUtils.is_zh_cn(getContext()) && !AppUtils.isFlavorDizo();
        if (mShowFriend) {
            mSectionItemFriend.setVisibility(View.VISIBLE);
            // The entry's text view acts as the unread marker. It is INVISIBLE rather than GONE so
            // the layout does not shift when it appears.
            mSectionItemFriend.getTextView().setVisibility(View.INVISIBLE);
        } else {
            //不是中文版或Dizo直接隐藏
            mSectionItemFriend.setVisibility(View.GONE);
        }

        //Google Fit
        if (AppUtils.isFlavorFitCloudPro() && GoogleFitHelper.isAvailable(getContext())) {
            // Only shows the current permission state; the dialog later reports changes through
            // onDialogGoogleFitStateChanged.
            updateGoogleFitConnectedStatus(GoogleFitHelper.hasPermission(getContext()));
        } else {
            mSectionItemGoogleFit.setVisibility(View.GONE);
        }
    }

    private void updateGoogleFitConnectedStatus(boolean connected) {
        if (connected) {
            mSectionItemGoogleFit.getTextView().setText(R.string.google_fit_connected);
        } else {
            // Null clears the label, so a disconnected state shows no status text.
            mSectionItemGoogleFit.getTextView().setText(null);
        }
    }

    private void setupToolbar() {
        mToolbar.setNavigationIcon(null);
        mToolbar.setTitle("");
        mTitleTv.setText(R.string.module_mine);

        // The cast assumes the host is MainActivity; any other host throws ClassCastException
        // here.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            //Setup fit top inset window
            activity.getWindowInsetTop(new Consumer<Integer>() {
                @Override
                public void accept(Integer insetTop) throws Exception {
                    // Pads the toolbar by the top window inset so it sits below the status bar in
                    // full-screen layout.
                    FullScreenHelper.setViewPadding(mToolbar, insetTop);
                }
            });
        }
    }

    @OnClick({
            R.id.btn_login_register,
            R.id.img_avatar, R.id.rl_setting_avatar, R.id.rl_settings,
            R.id.section_item_usual_unit, R.id.section_item_feedback, R.id.section_item_exercise_target,
            R.id.section_item_debug, R.id.section_item_assist, R.id.section_item_faq,
            R.id.section_item_friends, R.id.section_item_wechat, R.id.section_item_google_fit,
            R.id.section_item_women})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login_register:
                toLoginRegister();
                break;
            case R.id.img_avatar: {
                //调试帮助计数
                long curTime = System.currentTimeMillis();
                if (curTime - mAssistClickTime > 300) {
                    mAssistClickCount = 0;
                }
                mAssistClickTime = curTime;
                if (++mAssistClickCount > 5) {
                    mAssistClickCount = 0;
                    boolean enabled = AppAssistOptions.isEnabled();
                    AppAssistOptions.setEnabled(!enabled);
                    // Uses the value from before the toggle, so the entry is shown when assist has
                    // just been enabled.
                    mSectionItemAssist.setVisibility(enabled ? View.GONE : View.VISIBLE);
                }
                break;
            }
            case R.id.rl_setting_avatar:
                toUserInfo();
                break;
            case R.id.rl_settings:
                NavHelper.toSettings(provideActivity());
                break;
            case R.id.section_item_usual_unit:
                toUsualUnit();
                break;
            case R.id.section_item_feedback:
                NavHelper.toFeedback(provideActivity());
                break;
            case R.id.section_item_debug:
                toDebugOptions();
                break;
            case R.id.section_item_assist:
                toAppAssistOptions();
                break;
            case R.id.section_item_faq:
                SingleWebViewActivity.Companion.toFaq(provideActivity());
                break;
            case R.id.section_item_exercise_target:
                //运动目标
                NavHelper.toExerciseTarget(provideActivity(), true);
                break;

            case R.id.section_item_friends:
                // Guests are sent to login instead of the friend list.
                if (isFakeUser) {
                    toLoginRegister();
                } else {
                    //好友
                    NavHelper.toFriendList(provideActivity());
                }
                break;

            case R.id.section_item_wechat:
                //微信运动
                toWeChatSports();
                break;

            case R.id.section_item_google_fit:
                GoogleFitDialogFragment dialogFragment = new GoogleFitDialogFragment();
                dialogFragment.showAllowingStateLoss(getChildFragmentManager(), null);
                break;

            case R.id.section_item_women:
                //女性健康
                PermissionHelper.INSTANCE.requestCalendar(this, new PermissionHelper.Listener() {
                    @Override
                    public void onGrantResult(boolean granted) {
                        if (granted) {
                            NavHelper.toWomenHealthy(provideActivity());
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are registered again when it is recreated.
        mConfigRepository.liveTargetConfig().observe(getViewLifecycleOwner(), new Observer<ExerciseTargetConfig>() {
            @Override
            public void onChanged(ExerciseTargetConfig config) {
                if (config == null) {
                    return;
                }
                mSectionItemExerciseTarget.getTextView()
                        .setText(String.valueOf(config.getStepTarget()));
            }
        });
        mConfigRepository.liveUserEntity().observe(getViewLifecycleOwner(), new Observer<UserEntity>() {
            @Override
            public void onChanged(UserEntity userEntity) {
                if (userEntity == null) {
                    return;
                }

                // This is a local re-check on each emission; it does not update the field captured
                // in onCreate.
                boolean isFakeUser = UserEntity.isFakeUser(userEntity.getUserId());
                if (isFakeUser) {
                    mBtnLoginRegister.setVisibility(View.VISIBLE);
                    mTvNickName.setVisibility(View.GONE);
                    mTvId.setVisibility(View.GONE);

                } else {
                    mBtnLoginRegister.setVisibility(View.GONE);
                    mTvNickName.setVisibility(View.VISIBLE);
                    mTvId.setVisibility(View.VISIBLE);
                }

                UserInfoHelper.showAvatar(mImgAvatar, userEntity.getAvatar(), userEntity.getSex());
                mTvNickName.setText(userEntity.getNickName());
                mTvId.setText(getString(R.string.user_info_id_params, userEntity.getIdentityId()));

                // The women's health entry is hidden when sex is 0 and shown for any other value.
                mSectionItemWomen.setVisibility(userEntity.getSex() != 0 ? View.VISIBLE : View.GONE);
            }
        });
        mUserDataCache.liveUpdateInfo().observe(getViewLifecycleOwner(), new Observer<CacheUpdateInfo>() {
            @Override
            public void onChanged(CacheUpdateInfo updateInfo) {
                // A null update info or a null version both count as "no update".
                mHasVersionUpdate = updateInfo != null && updateInfo.getAppUpdateVersion() != null;
                if (mHasVersionUpdate) {
                    mImgAppUpdateDotRed.setVisibility(View.VISIBLE);
                } else {
                    mImgAppUpdateDotRed.setVisibility(View.GONE);
                }

                updateMainActivitySettingDot();
            }
        });

        mDeviceRepository.liveWristbandConfig().observe(getViewLifecycleOwner(), new Observer<WristbandConfigWrapper>() {
            @Override
            public void onChanged(WristbandConfigWrapper configWrapper) {
                if (configWrapper == null) {
                    return;
                }

                // Reads the current user synchronously. If the user changes without a new
                // wristband config, the visibility is not recomputed.
                UserEntity userEntity = mConfigRepository.liveUserEntity().getValue();
                if (userEntity == null || UserEntity.isFakeUser(userEntity.getUserId())) {
                    //游客不显示微信运动
                    mSectionItemWeChat.setVisibility(View.GONE);
                    return;
                }

                // WeChat Sport visibility depends on the app flavor and the locale. Dizo needs
                // zh-CN, Donna, Dbt and Digitec never show it, and other flavors need zh or en. In
                // every shown case the wristband must also report that WeChat Sport is enabled.
                if (AppUtils.isFlavorDizo()) {
                    if (LocalUtils.is_zh_cn(provideContext())) {
                        mSectionItemWeChat.setVisibility(configWrapper.getWristbandVersion()
                                .isWechatSportEnabled() ? View.VISIBLE : View.GONE);
                    } else {
                        mSectionItemWeChat.setVisibility(View.GONE);
                    }

                } else if (AppUtils.isFlavorDonna() || AppUtils.isFlavorDbt() || AppUtils.isFlavorDigitec()) {
                    //不显示微信运动
                    mSectionItemWeChat.setVisibility(View.GONE);
                    return;

                } else {
                    if (LocalUtils.is_zh_or_en(provideContext())) {
                        mSectionItemWeChat.setVisibility(configWrapper.getWristbandVersion()
                                .isWechatSportEnabled() ? View.VISIBLE : View.GONE);
                    } else {
                        mSectionItemWeChat.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void updateMainActivitySettingDot() {
        // getActivity can be null once the fragment is detached, for example when a subscription
        // emits late.
        if (getActivity() == null || !(getActivity() instanceof MainActivity)) {
            return;
        }

        MainActivity mainActivity = (MainActivity) getActivity();
        // The friend unread flag is ignored when the friend entry is hidden, so a stale flag
        // cannot light the dot.
        if (mShowFriend) {
            mainActivity.updateSettingDot(mHasUnReadFriendMsg || mHasVersionUpdate);
        } else {
            mainActivity.updateSettingDot(mHasVersionUpdate);
        }
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        startGetFriendMessage();
    }

    private void startGetFriendMessage() {
        // Guests have no friend messages; the check uses the value captured in onCreate.
        if (isFakeUser) {
            return;
        }

        // Skips the call if a subscription is still active, so repeated visibility events do not
        // stack subscriptions.
        if (mGetFriendMsgDisposable != null && !mGetFriendMsgDisposable.isDisposed()) {
            return;
        }

        //Get friend msg
        mGetFriendMsgDisposable = mTaskGetFriendMessage.getFlowable(false)
                .subscribe(new Consumer<List<FriendMsg>>() {
                    @Override
                    public void accept(List<FriendMsg> friendMsgList) throws Exception {
                        //是否有未读消息
                        boolean hasUnRead = false;
                        for (FriendMsg msg : friendMsgList) {
                            // A read value of 0 means unread; one unread message is enough, so the
                            // loop stops at the first.
                            if (msg.getRead() == 0) {
                                hasUnRead = true;
                                break;
                            }
                        }

                        mSectionItemFriend.getTextView().setVisibility(hasUnRead ? View.VISIBLE : View.INVISIBLE);
                        mHasUnReadFriendMsg = hasUnRead;
                        updateMainActivitySettingDot();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //Nothing
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops polling when paused; onFragmentVisible subscribes again.
        if (mGetFriendMsgDisposable != null && !mGetFriendMsgDisposable.isDisposed()) {
            mGetFriendMsgDisposable.dispose();
        }
    }

    private void toDebugOptions() {
        NavHelper.toAppDebugOptions(provideActivity());
    }

    private void toAppAssistOptions() {
        NavHelper.toAppAssistOptions(provideActivity());
    }

    private void toUserInfo() {
        //用户信息
        NavHelper.toEditUserInfo(provideActivity());
    }

    private void toWeChatSports() {
        PackageManager manager = requireContext().getPackageManager();
        // Checks that WeChat is installed before asking the server for a link, so no request is
        // made when the app cannot be opened.
        Intent intent = manager.getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            toast(R.string.account_no_app);
            return;
        }

        // The prompt observer is created once and reused across clicks.
        if (mTaskWxSportObserver == null) {
            mTaskWxSportObserver = new FlowablePromptObserver(this);
        }
        mTaskWxSportObserver.attach(mTaskWxSportLazy.get().getFlowable(null), new Consumer<String>() {
            @Override
            public void accept(String url) throws Exception {
                String destUrl = parserWechatUrl(url);
                Timber.w("wechat sport url src:%s dst:%s", url, destUrl);

                if (TextUtils.isEmpty(destUrl)) {
                    toast(R.string.err_data);

                } else {
                    Intent it = new Intent(Intent.ACTION_VIEW);
                    it.setData(Uri.parse(destUrl));
                    startActivity(it);
                }
            }
        });
    }

    private String parserWechatUrl(String src) {
        try {
            int index = src.lastIndexOf("/");
            if (index == -1) {
                return null;
            }
            return "weixin://dl/business/?t=" + src.substring(index + 1);

        } catch (Exception e) {
            Timber.w(e);
        }
        return null;
    }

    private void toUsualUnit() {
        NavHelper.toUsualUnit(provideActivity());
    }

    private void toLoginRegister() {
        //登录
        NavHelper.toLoginRegister(provideActivity());
    }

    @Override
    public void onDialogGoogleFitStateChanged(boolean connected) {
        updateGoogleFitConnectedStatus(connected);
    }

    @Override
    public int getSwitchType() {
        return 1;
    }
}
