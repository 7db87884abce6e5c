/*
 * Shows one friend's summary health data. onCreate reads the Friend from the intent and the unit
 * settings, then requestFriendTotalData fetches the totals off the main thread and updateTotalData
 * fills the step, distance, sleep and per-metric modules. Each metric module shows a value when
 * its average is positive, a zero placeholder when the friend's wristband reports the feature, and
 * is hidden otherwise. The header (avatar, names and last update time) is drawn by
 * updateFriendInfoUI from mFriend, which the rename broadcast edits in place. Menu items rename or
 * delete the friend, and tapping a module opens its detail screen.
 */
package com.garmetor.wristband.app.ui.friend;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.data.entity.UnitConfig;
import com.garmetor.wristband.app.data.entity.converter.DateConverter;
import com.garmetor.wristband.app.data.entity.friend.Friend;
import com.garmetor.wristband.app.data.entity.friend.FriendTotalData;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.DataConstant;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.ui.account.UserInfoHelper;
import com.garmetor.wristband.app.ui.base.BasePromptActivity;
import com.garmetor.wristband.app.ui.main.view.NormalModuleItemView;
import com.garmetor.wristband.app.ui.main.view.TemperatureModuleItemView;
import com.garmetor.wristband.app.ui.main.view.Text2ModuleItemView;
import com.garmetor.wristband.app.ui.observer.BaseDisposeObserver;
import com.garmetor.wristband.app.ui.observer.CompletablePromptObserver;
import com.garmetor.wristband.app.ui.widget.DataLceView;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.util.ErrorHelper;
import com.garmetor.wristband.app.util.NavHelper;
import com.garmetor.wristband.app.util.NumberDisplayUtil;
import com.garmetor.wristband2.bean.WristbandVersion;
import com.garmetor.wristband2.utils.BytesUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.Objects;

import javax.inject.Inject;

public class FriendDataActivity extends BasePromptActivity implements FriendDeleteDialogFragment.Listener {


    /**
     * Both injected fields are package-visible so the injector in this package can assign them.
     * Both must be set before onCreate runs, because onCreate reads the unit config and starts a
     * request.
     */
    @Inject
    UserApiClient mUserApiClient;
    @Inject
    ConfigRepository mConfigRepository;

    @BindView(R.id.card_view_top)
    CardView mCardViewTop;
    @BindView(R.id.lce_view)
    DataLceView mLceView;
    @BindView(R.id.scroll_content_view)
    View mScrollContentView;

    @BindView(R.id.img_avatar)
    ImageView mImgAvatar;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.layout_module_temperature)
    TemperatureModuleItemView mLayoutTemperature;

    @BindView(R.id.layout_module_heart_rate)
    Text2ModuleItemView mLayoutHeartRate;
    @BindView(R.id.layout_module_pressure)
    Text2ModuleItemView mLayoutPressure;
    @BindView(R.id.tv_step_value)
    TextView mTvStepValue;
    @BindView(R.id.tv_distance_value)
    TextView mTvDistanceValue;
    @BindView(R.id.tv_distance_unit)
    TextView mTvDistanceUnit;
    @BindView(R.id.tv_sleep_hour_value)
    TextView mTvSleepHourValue;
    @BindView(R.id.tv_sleep_minute_value)
    TextView mTvSleepMinuteValue;
    @BindView(R.id.layout_module_blood_pressure)
    NormalModuleItemView mLayoutBloodPressure;
    @BindView(R.id.layout_module_oxygen)
    Text2ModuleItemView mLayoutOxygen;
    @BindView(R.id.layout_module_ecg)
    NormalModuleItemView mLayoutEcg;
    @BindView(R.id.tv_display_name)
    TextView mTvDisplayName;

    /**
     * Parcelable taken from the "friend" intent extra. Its user id keys every request, broadcast
     * check and navigation below.
     */
    private Friend mFriend;
    /**
     * Stays null until the first successful load, which is why onClick checks it before reading
     * dates.
     */
    private FriendTotalData mFriendTotalData;
    /**
     * Both unit flags are read once in onCreate, where 0 means km for length and 0 means Celsius
     * for temperature. Unit changes made while this screen is open are not picked up.
     */
    private boolean isLengthUnitMetric;
    private boolean isTempUnitCelsius;

    /**
     * Created lazily and then reused, so a retry from the error view attaches to the same
     * observer.
     */
    private BaseDisposeObserver mFriendTotalDataObserver;
    private CompletablePromptObserver mFriendDeleteObserver;

    /**
     * Both callbacks ignore broadcasts for other friends by comparing the id with mFriend's user
     * id.
     */
    private FriendBroadcastHelper.SimpleListener mFriendListener = new FriendBroadcastHelper.SimpleListener() {

        @Override
        public void onFriendRename(long friendId, String mark) {
            if (friendId == mFriend.getUserId()) {
                // Updates the cached Friend in place, so later header redraws keep the new mark.
                mFriend.setMark(mark);
                updateFriendInfoUI();
            }
        }

        @Override
        public void onFriendDelete(long friendId) {
            if (friendId == mFriend.getUserId()) {
                finish();
            }
        }
    };

    /**
     * Field initializers run before this body, so mFriendListener is already set when it is handed
     * to the helper. Registering the helper as a lifecycle observer lets it receive this
     * activity's lifecycle events.
     */
    public FriendDataActivity() {
        FriendBroadcastHelper friendBroadcastHelper = new FriendBroadcastHelper(this, mFriendListener,
                false, true, true);
        getLifecycle().addObserver(friendBroadcastHelper);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            mFriend = getIntent().getParcelableExtra("friend");
        }
        setContentView(R.layout.activity_friend_data);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mCardViewTop.setClipToOutline(false);
        }

        // requireNonNull throws a NullPointerException if the unit LiveData holds no value yet, so
        // the config must be loaded before this screen opens.
        UnitConfig unitConfig = Objects.requireNonNull(mConfigRepository.liveUnitConfig().getValue());
        this.isLengthUnitMetric = (unitConfig.getLengthUnit() == DataConstant.LENGTH_UNIT_METRIC);
        if (isLengthUnitMetric) {
            mTvDistanceUnit.setText(R.string.unit_km);
        } else {
            mTvDistanceUnit.setText(R.string.unit_mi);
        }

        this.isTempUnitCelsius = (unitConfig.getTemperatureUnit() == DataConstant.TEMPERATURE_UNIT_CENTIGRADE);
        // The content stays hidden until the first successful response, and the LCE view covers
        // the loading and error states meanwhile.
        mScrollContentView.setVisibility(View.GONE);

        // A retry from the error state sends the same request again.
        mLceView.setLoadingListener(new DataLceView.LoadingListener() {
            @Override
            public void lceLoad() {
                requestFriendTotalData();
            }
        });
        requestFriendTotalData();
    }

    /**
     * Subscribes on an IO thread and delivers both outcomes on the main thread, because both
     * outcomes touch views. The resulting Disposable is attached to the shared observer.
     */
    private void requestFriendTotalData() {
        if (mFriendTotalDataObserver == null) {
            mFriendTotalDataObserver = new BaseDisposeObserver(this);
        }
        Disposable disposable = mUserApiClient.getFriendTotalData(mFriend.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FriendTotalData>() {
                    @Override
                    public void accept(FriendTotalData friendData) throws Exception {
                        mLceView.lceShowContent();
                        mScrollContentView.setVisibility(View.VISIBLE);
                        updateTotalData(friendData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the parsed message is toasted and the LCE view switches to
                        // its error state, from which lceLoad retries.
                        toast(ErrorHelper.parserError(provideContext(), throwable));
                        mLceView.lceShowError(R.string.tip_load_error);
                    }
                });
        mFriendTotalDataObserver.attach(disposable);
    }

    /**
     * Runs once per successful response. It caches the data for onClick, redraws the header, then
     * fills totals and modules.
     */
    private void updateTotalData(FriendTotalData friendData) {
        mFriendTotalData = friendData;
        updateFriendInfoUI();


        // A missing step or sleep section counts as zero rather than hiding those views.
        int stepTotal = 0;
        float distanceTotal = 0f;
        if (friendData.getStep() != null) {
            stepTotal = friendData.getStep().getStep();
            distanceTotal = friendData.getStep().getDistance();
        }
        int sleepTotal = 0;
        if (friendData.getSleep() != null) {
            // For example, deep 90 and light 150 give 240, and that same sum is passed to both
            // hourOnlyStr and minuteOnlyStr.
            sleepTotal = friendData.getSleep().getDeepSleep()
                    + friendData.getSleep().getLightSleep();
        }

        mTvStepValue.setText(NumberDisplayUtil.stepStr(stepTotal));

        mTvSleepHourValue.setText(NumberDisplayUtil.hourOnlyStr(sleepTotal));

        mTvSleepMinuteValue.setText(NumberDisplayUtil.minuteOnlyStr(sleepTotal));

        mTvDistanceValue.setText(NumberDisplayUtil.deviceDistanceStr(distanceTotal, isLengthUnitMetric));

        // Every module is initialised first, and the branches below then give it a value or a
        // placeholder, or hide it.
        mLayoutTemperature.temperatureInit();
        mLayoutHeartRate.heartRateInit();
        mLayoutPressure.pressureInit();
        mLayoutBloodPressure.bloodPressureInit();
        mLayoutOxygen.oxygenInit();
        mLayoutEcg.ecgInit();

        // The version stays null when the hardware info is empty or fails to parse as a hex
        // string. In that case every metric without data is hidden rather than shown as zero.
        WristbandVersion wristbandVersion = null;
        if (!TextUtils.isEmpty(friendData.getDeviceHardwareInfo())) {
            try {
                wristbandVersion = WristbandVersion.newInstance(BytesUtil.hexStr2Bytes(friendData.getDeviceHardwareInfo()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Only avgBody decides whether readings are shown, and avgWrist is just passed along. For
        // example, a missing temperature section gives avgBodyTemp 0, so the wristband capability
        // decides.
        float avgBodyTemp = 0f;
        float avgWristTemp = 0f;
        if (friendData.getTemperature() != null) {
            avgBodyTemp = friendData.getTemperature().getAvgBody();
            avgWristTemp = friendData.getTemperature().getAvgWrist();
        }
        if (avgBodyTemp > 0f) {
            mLayoutTemperature.temperatureValue(avgBodyTemp, avgWristTemp, isTempUnitCelsius);
        } else if (wristbandVersion != null && wristbandVersion.isTemperatureEnabled()) {
            //support temperature feature, use default value.
            mLayoutTemperature.temperatureReset(isTempUnitCelsius);
        } else {
            //unsupported temperature feature
            mLayoutTemperature.setVisibility(View.GONE);
        }

        int heartRate = 0;
        if (friendData.getHeartRate() != null) {
            heartRate = friendData.getHeartRate().getAvgHeartRate();
        }
        if (heartRate > 0) {
            mLayoutHeartRate.heartRateValue(heartRate);
        } else if (wristbandVersion != null && wristbandVersion.isHeartRateEnabled()) {
            //support heart rate feature, use default value.
            mLayoutHeartRate.heartRateValue(0);
        } else {
            //unsupported heart rate feature
            mLayoutHeartRate.setVisibility(View.GONE);
        }

        int pressure = 0;
        if (friendData.getPressure() != null) {
            pressure = friendData.getPressure().getAvgPressure();
        }
        if (pressure > 0) {
            mLayoutPressure.pressureValue(pressure);
        } else if (wristbandVersion != null && wristbandVersion.isPressureEnabled()) {
            //support pressure feature, use default value.
            mLayoutPressure.pressureValue(0);
        } else {
            //unsupported pressure feature
            mLayoutPressure.setVisibility(View.GONE);
        }

        int sbp = 0;
        int dbp = 0;
        if (friendData.getBloodPressure() != null) {
            sbp = friendData.getBloodPressure().getAvgSbp();
            dbp = friendData.getBloodPressure().getAvgDbp();
        }
        // Both values must be positive. For example, sbp 120 with dbp 0 counts as no reading and
        // falls through to the capability check.
        if (sbp > 0 && dbp > 0) {
            mLayoutBloodPressure.bloodPressureValue(sbp, dbp);
        } else if (wristbandVersion != null && wristbandVersion.isBloodPressureEnabled()) {
            //support blood pressure feature, use default value
            mLayoutBloodPressure.bloodPressureValue(0, 0);
        } else {
            //unsupported blood pressure feature
            mLayoutBloodPressure.setVisibility(View.GONE);
        }

        int oxygen = 0;
        if (friendData.getOxygen() != null) {
            oxygen = friendData.getOxygen().getAvgOxygen();
        }
        if (oxygen > 0) {
            mLayoutOxygen.oxygenValue(oxygen);
        } else if (wristbandVersion != null && wristbandVersion.isOxygenEnabled()) {
            //support oxygen feature, use default value
            mLayoutOxygen.oxygenValue(0);
        } else {
            //unsupported oxygen feature
            mLayoutOxygen.setVisibility(View.GONE);
        }

        // The ECG module shows no value here. It stays visible when any ECG data object exists or
        // the device supports ECG, and is hidden otherwise.
        if (friendData.getEcg() != null || (wristbandVersion != null && wristbandVersion.isEcgEnabled())) {
            //support ecg feature, always visible
        } else {
            //unsupported ecg feature
            mLayoutEcg.setVisibility(View.GONE);
        }
    }

    /**
     * A non-empty mark becomes the main name with the formatted nickname shown below it; otherwise
     * the nickname is the main name and the second line is hidden. Called both after each load and
     * after a rename broadcast.
     */
    private void updateFriendInfoUI() {
        UserInfoHelper.showAvatar(mImgAvatar, mFriend.getAvatar(), mFriend.getSex());



        String nickName = getString(R.string.user_info_nickname_param, mFriend.getNickName());
        if (TextUtils.isEmpty(mFriend.getMark())) {
            mTvDisplayName.setText(nickName);
            mTvNickName.setVisibility(View.GONE);
        } else {
            mTvDisplayName.setText(mFriend.getMark());
            mTvNickName.setText(nickName);
            mTvNickName.setVisibility(View.VISIBLE);
        }

        // The last update time comes from mFriend, not from the loaded totals, and is formatted
        // with the AppUtils date format.
        mTvTime.setText(getString(R.string.friends_last_update_time,
                AppUtils.get_format_MMM_dd_HH_mm(provideContext()).format(new Date(mFriend.getLastUpdateTime()))));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_friend, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Delete only opens the confirmation dialog; the removal itself happens in
     * dialogToDeleteFriend, which the dialog calls through the Listener interface. Both branches
     * return the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_id_rename) {
            NavHelper.toFriendRename(provideActivity(), mFriend.getUserId());
        } else if (item.getItemId() == R.id.menu_id_delete) {
            FriendDeleteDialogFragment dialogFragment = new FriendDeleteDialogFragment();
            dialogFragment.showAllowingStateLoss(getSupportFragmentManager(), null);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The observer is created once with a completion action that broadcasts the deletion for this
     * user id and then closes the screen. Later calls reuse it for each new friendRemove request.
     */
    @Override
    public void dialogToDeleteFriend() {
        if (mFriendDeleteObserver == null) {
            mFriendDeleteObserver = new CompletablePromptObserver(this);
            mFriendDeleteObserver.setOnCompleteAction(new Runnable() {
                @Override
                public void run() {
                    FriendBroadcastHelper.sendFriendDelete(provideContext(), mFriend.getUserId());
                    finish();
                }
            });
        }

        mFriendDeleteObserver.attachFast(
                mUserApiClient.friendRemove(mFriend.getUserId())
        );
    }

    /**
     * Metric modules open their detail screen at the date of that metric's latest data. The
     * current date is used when the totals are not loaded or the section is missing. The header
     * card and ECG module pass the whole Friend instead.
     */
    @OnClick({R.id.card_view_top, R.id.layout_module_heart_rate, R.id.layout_module_pressure, R.id.layout_module_temperature, R.id.layout_module_blood_pressure, R.id.layout_module_oxygen, R.id.layout_module_ecg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.card_view_top: {
                //friend personal intro
                NavHelper.toFriendBrowse(provideActivity(), mFriend);
                break;
            }
            case R.id.layout_module_heart_rate: {
                // For example, before the first load mFriendTotalData is null, so the heart-rate
                // detail opens at today's date.
                Date date = null;
                if (mFriendTotalData != null && mFriendTotalData.getHeartRate() != null) {
                    date = mFriendTotalData.getHeartRate().getDate();
                }
                if (date == null) {
                    date = new Date();
                }
                NavHelper.toFriendHeartRateDetail(provideActivity(), DateConverter.fromDate(date), mFriend.getUserId());
                break;
            }
            case R.id.layout_module_temperature: {
                Date date = null;
                if (mFriendTotalData != null && mFriendTotalData.getTemperature() != null) {
                    date = mFriendTotalData.getTemperature().getDate();
                }
                if (date == null) {
                    date = new Date();
                }
                NavHelper.toFriendTemperatureDetail(provideActivity(), DateConverter.fromDate(date), mFriend.getUserId());
                break;
            }
            case R.id.layout_module_pressure: {
                Date date = null;
                if (mFriendTotalData != null && mFriendTotalData.getPressure() != null) {
                    date = mFriendTotalData.getPressure().getDate();
                }
                if (date == null) {
                    date = new Date();
                }
                NavHelper.toFriendPressureDetail(provideActivity(), DateConverter.fromDate(date), mFriend.getUserId());
                break;
            }
            case R.id.layout_module_blood_pressure: {
                Date date = null;
                if (mFriendTotalData != null && mFriendTotalData.getBloodPressure() != null) {
                    date = mFriendTotalData.getBloodPressure().getDate();
                }
                if (date == null) {
                    date = new Date();
                }
                NavHelper.toFriendBloodPressureDetail(provideActivity(), DateConverter.fromDate(date), mFriend.getUserId());
                break;
            }
            case R.id.layout_module_oxygen: {
                Date date = null;
                if (mFriendTotalData != null && mFriendTotalData.getOxygen() != null) {
                    date = mFriendTotalData.getOxygen().getDate();
                }
                if (date == null) {
                    date = new Date();
                }
                NavHelper.toFriendOxygenDetail(provideActivity(), DateConverter.fromDate(date), mFriend.getUserId());
                break;
            }
            case R.id.layout_module_ecg: {
                NavHelper.toFriendEcg(provideActivity(), mFriend);
                break;
            }
        }
    }
}
