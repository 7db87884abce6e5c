/*
 * Hosts three tabs, home, device and settings, that FragmentHelper swaps inside one container and
 * that are kept in step with three radio buttons. onCreate registers the tabs, restores the
 * selected one, starts a sport and ECG history fetch, and binds MainViewModel so that update
 * prompts can be shown. It also watches the wristband state and asks for update info after a
 * connection if the cached info is not from today. onStart runs a data check and, when the email
 * check is enabled, schedules a delayed prompt to bind an account; onStop cancels that prompt. The
 * back key sends the user to the home screen instead of closing the activity.
 */
package com.garmetor.wristband.app.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.fragment.FragmentHelper;
import com.garmetor.wristband.app.data.entity.CacheUpdateInfo;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.entity.VersionInfo;
import com.garmetor.wristband.app.data.entity.data.ecg.SimpleEcgRecord;
import com.garmetor.wristband.app.data.entity.data.sport.SportRecord;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.ecg.TaskGetEcgHistory;
import com.garmetor.wristband.app.domain.sport.TaskGetSportHistory;
import com.garmetor.wristband.app.domain.user.UserManager;
import com.garmetor.wristband.app.ui.account.UpdateInfoDialogFragment;
import com.garmetor.wristband.app.ui.base.BasePromptActivity;
import com.garmetor.wristband.app.ui.setting.DeviceFragment;
import com.garmetor.wristband.app.ui.setting.bgrun.BgRunTipsDialogFragment;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.util.DefaultPreferencesUtil;
import com.garmetor.wristband.app.util.FlavorCompat;
import com.garmetor.wristband.app.util.NavHelper;
import com.garmetor.wristband.app.util.permission.PermissionHelper;
import com.garmetor.wristband.app.vm.MainViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MainActivity extends BasePromptActivity {

    /**
     * Bundle key under which onSaveInstanceState stores the id of the checked tab button, and from
     * which onCreate reads it back.
     */
    private static final String STATE_CHECK_ID = "check_id";

    /**
     * These tags must match between the manageFragment calls and the showFragment calls, since
     * they are the only link between a tab and its fragment.
     */
    private static final String TAG_HOME_PAGE = "HomePage";
    private static final String TAG_DEVICE = "Device";
    private static final String TAG_SETTING = "Setting";

    @BindView(R.id.rb_home_page)
    RadioButton mRbHomePage;
    @BindView(R.id.rb_device)
    RadioButton mRbDevice;
    @BindView(R.id.rb_setting)
    RadioButton mRbSetting;
    /**
     * The two red dots are shown or hidden only through updateSettingDot and updateDeviceDot.
     */
    @BindView(R.id.img_dot_red)
    ImageView mDotRedImg;
    @BindView(R.id.device_dot_red)
    ImageView mDeviceRedImg;

    private FragmentHelper mFragmentHelper;

    /**
     * Makes the BLE permission request happen only on the first onResume of this instance; a
     * recreated activity starts with false and asks again.
     */
    private boolean mHasRequestPermission = false;
    /**
     * Computed in onCreate as true only for the Google Play flavor, a user who is not fake, and a
     * last login made through the open app. It is cleared once the delayed check finds a user, so
     * the bind prompt is considered at most once per instance.
     */
    private boolean mCheckEmailEnabled;
    private Disposable mCheckEmailDisposable;

    @Inject
    UserManager mUserManager;
    @Inject
    ConfigRepository mConfigRepository;
    @Inject
    DataRepository mDataRepository;
    @Inject
    DeviceRepository mDeviceRepository;

    @Inject
    UserDataCache mUserDataCache;

    /**
     * Set in bindViewModel and used by the wristband-state observer and the update observer.
     */
    private MainViewModel mViewModel;

    @Inject
    TaskGetEcgHistory mTaskGetEcgHistory;
    @Inject
    TaskGetSportHistory mTaskGetSportHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Built before setMainTabCheckId because checking a radio button leads to
        // onCheckedChanged, which shows fragments through this helper and the registered tags.
        mFragmentHelper = new FragmentHelper(this, getSupportFragmentManager(), R.id.fl_main_container);
        mFragmentHelper.manageFragment(TAG_HOME_PAGE, HomePageFragment.class);
        mFragmentHelper.manageFragment(TAG_DEVICE, DeviceFragment.class);
        mFragmentHelper.manageFragment(TAG_SETTING, SettingFragment.class);

        // On a fresh start the home tab is checked; after recreation the saved id is used, and any
        // id other than home or device falls through to settings.
        setMainTabCheckId(savedInstanceState == null ? R.id.rb_home_page : savedInstanceState.getInt(STATE_CHECK_ID));

        // Both subscribers ignore the results. The empty error consumers keep a failed fetch from
        // being raised as an unhandled RxJava error.
        syncSportAndEcg();

        // Must run before the wristband-state observer is registered, because that observer calls
        // mViewModel and may fire right away with a current value.
        bindViewModel();

        mDeviceRepository.liveWristbandState().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer wristbandState) {
                // A null state is skipped before the comparison below unboxes it.
                if (wristbandState == null) {
                    return;
                }
                if (wristbandState == DeviceRepository.STATE_CONNECTED) {
                    CacheUpdateInfo cacheUpdateInfo = mUserDataCache.liveUpdateInfo().getValue();
                    // Asks again only when no cached info exists or the cached info is not from
                    // today. For example, info cached yesterday triggers a request on this
                    // connection, while info cached today does not.
                    if (cacheUpdateInfo == null || !cacheUpdateInfo.isToday()) {
                        mViewModel.doRequestUpdateInfo();
                    }
                }
            }
        });

        if (DefaultPreferencesUtil.isShowBgRun(this)) {
            new BgRunTipsDialogFragment().showAllowingStateLoss(getSupportFragmentManager(), null);
        }

        //检查绑定邮箱提示绑定
        mCheckEmailEnabled = AppUtils.isFlavorGooglePlay()
                && !UserEntity.isFakeUser(mUserManager.getUserId())
                && mUserManager.isLastUserLoginTypeOpenApp();

        FlavorCompat.INSTANCE.mainActivityExtInit(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!mHasRequestPermission) {
            mHasRequestPermission = true;
            PermissionHelper.INSTANCE.requestBleConnect(this, null);
        }
    }

    private void bindViewModel() {
        // mViewModelFactory comes from the base activity; a ViewModelProvider scoped to this
        // activity returns the same MainViewModel across recreation.
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(MainViewModel.class);

        mViewModel.liveUpdate().observeData(this, new Observer<VersionInfo>() {
            @Override
            public void onChanged(VersionInfo versionInfo) {
                if (versionInfo == null) {
                    return;
                }
                // One dialog covers both app and hardware updates and is shown if either flag is
                // set.
                if (versionInfo.isAppHasUpdate() || versionInfo.isHardwareHasUpdate()) {
                    UpdateInfoDialogFragment.newInstance(versionInfo)
                            .showAllowingStateLoss(getSupportFragmentManager(), null);
                }
                // Runs after every non-null value, even when neither update flag is set, so the
                // held value is cleared whether or not a dialog was shown.
                mViewModel.liveUpdate().clearData();
            }
        });
    }

    private void syncSportAndEcg() {
        mTaskGetSportHistory.getFlowable(0).subscribe(new Consumer<List<SportRecord>>() {
            @Override
            public void accept(List<SportRecord> sportRecords) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });

        mTaskGetEcgHistory.getFlowable(null).subscribe(new Consumer<List<SimpleEcgRecord>>() {
            @Override
            public void accept(List<SimpleEcgRecord> simpleEcgRecords) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Called on every onStart, so the data check repeats each time the activity becomes
        // visible.
        mDataRepository.check();

        //检查绑定邮箱
        if (mCheckEmailEnabled) {
            // Waits 3 seconds and then delivers on the main thread, because the callback may start
            // navigation.
            mCheckEmailDisposable = Observable.timer(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long ignored) throws Exception {
                            UserEntity currentUser = mConfigRepository.liveUserEntity().getValue();
                            // If no user is loaded yet, the flag stays true and the check is
                            // scheduled again on the next onStart.
                            if (currentUser == null) {
                                return;
                            }

                            // Cleared before navigating, so a user with an email and a user sent
                            // to bind an account both end further checks for this instance.
                            mCheckEmailEnabled = false;

                            if (TextUtils.isEmpty(currentUser.getEmail())) {
                                NavHelper.toBindAccount(MainActivity.this, false);
                            }
                        }
                    });
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Cancels a timer that has not fired yet when the activity stops within 3 seconds; the
        // flag is still true then, so the next onStart schedules it again.
        if (mCheckEmailDisposable != null) {
            mCheckEmailDisposable.dispose();
        }
    }

    @OnCheckedChanged({R.id.rb_home_page, R.id.rb_device, R.id.rb_setting})
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Unchecking the other buttons below fires this method again with checked false, and those
        // calls stop here, so no recursion occurs.
        if (!checked) {
            return;
        }

        // Buttons are matched by identity; any checked button that is neither home nor device is
        // treated as settings.
        if (button == mRbHomePage) {
            mFragmentHelper.showFragment(TAG_HOME_PAGE, true);
            mRbDevice.setChecked(false);
            mRbSetting.setChecked(false);
        } else if (button == mRbDevice) {
            mFragmentHelper.showFragment(TAG_DEVICE, true);
            mRbHomePage.setChecked(false);
            mRbSetting.setChecked(false);
        } else {
            mFragmentHelper.showFragment(TAG_SETTING, true);
            mRbHomePage.setChecked(false);
            mRbDevice.setChecked(false);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the checked tab so that onCreate can restore it after the activity is recreated.
        outState.putInt(STATE_CHECK_ID, getMainTabCheckId());
    }

    private int getMainTabCheckId() {
        // Checks home first, then device; if neither is checked, the settings id is returned even
        // when no button is checked at all.
        return mRbHomePage.isChecked() ? mRbHomePage.getId() :
                (mRbDevice.isChecked() ? mRbDevice.getId() : mRbSetting.getId());
    }

    private void setMainTabCheckId(int checkId) {
        // Sets all three buttons explicitly, so exactly one ends up checked whatever the earlier
        // state was. Any unknown id selects settings.
        if (checkId == R.id.rb_home_page) {
            mRbHomePage.setChecked(true);
            mRbDevice.setChecked(false);
            mRbSetting.setChecked(false);
        } else if (checkId == R.id.rb_device) {
            mRbHomePage.setChecked(false);
            mRbDevice.setChecked(true);
            mRbSetting.setChecked(false);
        } else {
            mRbHomePage.setChecked(false);
            mRbDevice.setChecked(false);
            mRbSetting.setChecked(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back starts the launcher's home screen and returns true, so the activity is not
        // finished. If starting that activity throws, the default key handling runs instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                //点击back键，返回到home界面
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);

                return true;
            } catch (Exception ignored) {
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * INVISIBLE keeps the dot's layout space, so the tab bar does not shift when it toggles.
     */
    public void updateSettingDot(boolean isShow) {
        mDotRedImg.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    public void updateDeviceDot(boolean isShow) {
        mDeviceRedImg.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        //打开首页
        boolean showHomePage = intent != null && intent.getBooleanExtra("show_home_page", false);
        // Only a true show_home_page extra switches to the home tab; a null intent or a missing
        // extra leaves the current tab as it is.
        if (showHomePage) {
            setMainTabCheckId(R.id.rb_home_page);
        }
    }

}
