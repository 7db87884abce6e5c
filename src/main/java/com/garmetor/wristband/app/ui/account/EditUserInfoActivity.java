/*
 * Shows and edits the signed-in user's profile and, on supported wristbands, the private blood
 * pressure reference values. Profile fields are read and written through a UserInfoHelper taken
 * from EditUserInfoViewModel. Each picker dialog calls back into this activity to get the current
 * value and to set the new one, and the helper then shows the new value in the matching row. Blood
 * pressure settings come from the device repository's live wristband config. The observer redraws
 * that section, while toggles and value dialogs write a changed config back and may open a warning
 * dialog when the alarm limits sit too close. On leaving, the profile is saved only if the helper
 * reports a change.
 */
package com.garmetor.wristband.app.ui.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionGroup;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.device.WristbandConfigWrapper;
import com.garmetor.wristband.app.files.AppFiles;
import com.garmetor.wristband.app.ui.account.dialog.BirthdayDialogFragment;
import com.garmetor.wristband.app.ui.account.dialog.HeightDialogFragment;
import com.garmetor.wristband.app.ui.account.dialog.SexDialogFragment;
import com.garmetor.wristband.app.ui.account.dialog.WeightDialogFragment;
import com.garmetor.wristband.app.ui.base.AppDialogFragmentFactory;
import com.garmetor.wristband.app.ui.base.BaseGetPhotoActivity;
import com.garmetor.wristband.app.ui.base.CropParam;
import com.garmetor.wristband.app.ui.base.WheelIntSelectDialogFragment;
import com.garmetor.wristband.app.ui.setting.device.WarnBloodPressureFragment;
import com.garmetor.wristband.app.util.NavHelper;
import com.garmetor.wristband.app.util.NumberDisplayUtil;
import com.garmetor.wristband.app.vm.EditUserInfoViewModel;
import com.garmetor.wristband2.bean.config.BloodPressureConfig;
import com.garmetor.wristband2.bean.config.WarnBloodPressureConfig;

import java.io.File;
import java.util.Objects;

import javax.inject.Inject;

public class EditUserInfoActivity extends BaseGetPhotoActivity implements BirthdayDialogFragment.Listener,
        HeightDialogFragment.Listener,
        SexDialogFragment.Listener,
        WeightDialogFragment.Listener,
        WheelIntSelectDialogFragment.Listener,
        WarnBloodPressureFragment.Listener {

    /**
     * Shown and stored in place of a systolic value of 0, which the code treats as unset;
     * DEFAULT_DBP does the same for the diastolic value.
     */
    private static final int DEFAULT_SBP = 125;
    private static final int DEFAULT_DBP = 80;

    @BindView(R.id.img_avatar)
    ImageView mImgAvatar;

    @BindView(R.id.section_item_nickname)
    SectionItem mSectionItemNickname;
    @BindView(R.id.section_item_id)
    SectionItem mSectionItemId;

    @BindView(R.id.section_item_birthday)
    SectionItem mSectionItemBirthday;
    @BindView(R.id.section_item_sex)
    SectionItem mSectionItemSex;
    @BindView(R.id.section_item_height)
    SectionItem mSectionItemHeight;
    @BindView(R.id.section_item_weight)
    SectionItem mSectionItemWeight;

    @BindView(R.id.section_group_bp)
    SectionGroup mSectionGroupBp;
    @BindView(R.id.section_item_bp_private)
    SectionItem mSectionItemBpPrivate;
    @BindView(R.id.section_item_sbp)
    SectionItem mSectionItemSbp;
    @BindView(R.id.section_item_dbp)
    SectionItem mSectionItemDbp;

    @Inject
    ConfigRepository mConfigRepository;

    @Inject
    DeviceRepository mDeviceRepository;

    private EditUserInfoViewModel mViewModel;
    private UserInfoHelper mUserInfoHelper;

    /**
     * Set while updateBloodPressureUI pushes config values into the switch, so the switch listener
     * ignores those programmatic changes instead of writing the same config back to the device.
     */
    private boolean mUpdateBloodPressureUIStateAuto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user_info);

        ButterKnife.bind(this);

        // The view model must exist before the helper is read from it, and the helper must exist
        // before initView, which uses it for every row.
        bindViewModel();

        mUserInfoHelper = mViewModel.getUserInfoHelper();

        initView();
    }

    public void initView() {

        mUserInfoHelper.showAvatar(mImgAvatar);

        mUserInfoHelper.showNickName(mSectionItemNickname.getTextView());
        updateId();

        mUserInfoHelper.showBirthday(mSectionItemBirthday.getTextView());
        mUserInfoHelper.showSex(mSectionItemSex.getTextView());
        mUserInfoHelper.showHeight(mSectionItemHeight.getTextView());
        mUserInfoHelper.showWeight(mSectionItemWeight.getTextView());

        //update blood pressure
        mDeviceRepository.liveWristbandConfig().observe(this, new Observer<WristbandConfigWrapper>() {
            @Override
            public void onChanged(WristbandConfigWrapper wristbandConfigWrapper) {
                if (wristbandConfigWrapper == null) {
                    return;
                }
                // The section is shown only when the band supports blood pressure and does not use
                // an air pump; otherwise it is hidden and not refreshed.
                boolean isShow = wristbandConfigWrapper.getWristbandVersion().isBloodPressureEnabled()
                        && !wristbandConfigWrapper.getWristbandVersion().isAirPumpBloodPressure();

                mSectionGroupBp.setVisibility(isShow ? View.VISIBLE : View.GONE);

                if (isShow) {
                    updateBloodPressureUI(wristbandConfigWrapper.getBloodPressureConfig());
                }
            }
        });

        mSectionItemBpPrivate.getSwitchView().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changes caused by updateBloodPressureUI are not user input, so nothing is
                // written.
                if (mUpdateBloodPressureUIStateAuto) {
                    return;
                }

                mSectionItemSbp.setEnabled(isChecked);
                mSectionItemDbp.setEnabled(isChecked);

                BloodPressureConfig bloodPressureConfig = getBloodPressureConfig();

                bloodPressureConfig.setPrivateModel(isChecked);

                // A stored value of 0 is replaced with the default, so turning the mode on sends
                // the same numbers the rows already show.
                if (bloodPressureConfig.getSystolicPressure() == 0) {
                    bloodPressureConfig.setSystolicPressure(DEFAULT_SBP);
                }
                if (bloodPressureConfig.getDiastolicPressure() == 0) {
                    bloodPressureConfig.setDiastolicPressure(DEFAULT_DBP);
                }

                mDeviceRepository.setBloodPressureConfig(bloodPressureConfig);

                // At most one warning dialog opens, because the diastolic check runs only if the
                // systolic one found no conflict; turning the mode off checks nothing.
                if (isChecked) {
                    if (!checkSbpConflict()) {
                        checkDbpConflict();
                    }
                }
            }
        });

    }

    private void updateBloodPressureUI(BloodPressureConfig bloodPressureConfig) {
        // The flag must be set before setChecked, because the switch listener fires synchronously
        // when the checked state changes. It is cleared at the end so that later user taps are
        // handled.
        mUpdateBloodPressureUIStateAuto = true;

        mSectionItemBpPrivate.getSwitchView().setChecked(bloodPressureConfig.isPrivateModel());
        mSectionItemSbp.setEnabled(bloodPressureConfig.isPrivateModel());
        mSectionItemDbp.setEnabled(bloodPressureConfig.isPrivateModel());

        int sbp = bloodPressureConfig.getSystolicPressure() == 0 ? DEFAULT_SBP : bloodPressureConfig.getSystolicPressure();
        int dbp = bloodPressureConfig.getDiastolicPressure() == 0 ? DEFAULT_DBP : bloodPressureConfig.getDiastolicPressure();

        mSectionItemSbp.getTextView().setText(NumberDisplayUtil.bloodPressureUnitStr(this, sbp));
        mSectionItemDbp.getTextView().setText(NumberDisplayUtil.bloodPressureUnitStr(this, dbp));

        mUpdateBloodPressureUIStateAuto = false;
    }

    /**
     * Reads the current value of the live config and throws NullPointerException if no config has
     * been loaded yet.
     */
    private BloodPressureConfig getBloodPressureConfig() {
        WristbandConfigWrapper wristbandConfigWrapper = mDeviceRepository.liveWristbandConfig().getValue();
        Objects.requireNonNull(wristbandConfigWrapper);
        return wristbandConfigWrapper.getBloodPressureConfig();
    }

    private void bindViewModel() {
        mViewModel = new ViewModelProvider(this, viewModelFactory).get(EditUserInfoViewModel.class);
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkChanged();
            }
        });
    }

    @Override
    public void onBackPressed(int navigationClickId) {
        checkChanged();
    }

    /**
     * Both the toolbar back arrow and the back button end here, so the profile is written to the
     * config repository only when the helper reports a change, and the screen always closes.
     */
    private void checkChanged() {
        if (mUserInfoHelper.isChanged()) {
            mConfigRepository.setUserEntity(mUserInfoHelper.getUserEntity());
        }
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.module_mine;
    }

    private void updateId() {
        UserEntity userEntity = mUserInfoHelper.getUserEntity();

        // Fake users have no ID to show, so the row is hidden and its text left unset.
        if (UserEntity.isFakeUser(userEntity.getUserId())) {
            mSectionItemId.setVisibility(View.GONE);
            return;
        }

        mSectionItemId.setVisibility(View.VISIBLE);
        mSectionItemId.getTextView().setText(userEntity.getIdentityId());
        // The arrow indicator shows only while hasIdentity is not 1; onViewClicked opens the
        // editor only when it is 0.
        mSectionItemId.getIndicatorView().setVisibility(userEntity.getHasIdentity() == 1 ? View.GONE : View.VISIBLE);
    }

    private final int REQUEST_CODE_EDIT_NICK_NAME = 101;
    private final int REQUEST_CODE_EDIT_IDENTITY_ID = 102;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The nickname result needs the returned intent for its nick_name extra. The ID result
        // carries nothing used here, so updateId simply reads the entity from the helper again.
        if (requestCode == REQUEST_CODE_EDIT_NICK_NAME && resultCode == RESULT_OK && data != null) {
            String nickName = data.getStringExtra("nick_name");
            mUserInfoHelper.setNickName(nickName, mSectionItemNickname.getTextView());
        } else if (requestCode == REQUEST_CODE_EDIT_IDENTITY_ID && resultCode == RESULT_OK) {
            updateId();
        }
    }

    @OnClick({R.id.rl_avatar, R.id.section_item_nickname, R.id.section_item_id, R.id.section_item_birthday,
            R.id.section_item_sex, R.id.section_item_height, R.id.section_item_weight,
            R.id.section_item_sbp, R.id.section_item_dbp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_avatar:
                getPhoto(1);
                break;
            case R.id.section_item_nickname:
                NavHelper.toEditNickName(this, mUserInfoHelper.getDisplayNickName(), REQUEST_CODE_EDIT_NICK_NAME);
                break;
            case R.id.section_item_id:
                UserEntity userEntity = mUserInfoHelper.getUserEntity();
                // An ID with hasIdentity other than 0 cannot be edited here, so the tap does
                // nothing.
                if (userEntity.getHasIdentity() == 0) {
                    NavHelper.toEditIdentityId(this, userEntity.getIdentityId(), REQUEST_CODE_EDIT_IDENTITY_ID);
                }
                break;
            case R.id.section_item_birthday:
                new BirthdayDialogFragment().show(getSupportFragmentManager(), null);
                break;
            case R.id.section_item_sex:
                new SexDialogFragment().show(getSupportFragmentManager(), null);
                break;
            case R.id.section_item_height:
                // The height and weight dialogs are told which unit system the helper uses, so
                // values are entered in the units the rows show.
                HeightDialogFragment.newInstance(mUserInfoHelper.isLengthUnitMetric())
                        .show(getSupportFragmentManager(), null);
                break;
            case R.id.section_item_weight:
                WeightDialogFragment.newInstance(mUserInfoHelper.isWeightUnitMetric())
                        .show(getSupportFragmentManager(), null);
                break;
            case R.id.section_item_sbp:
                // The string key tells dialogGetIntValue and dialogSetIntValue which value the
                // shared dialog edits.
                AppDialogFragmentFactory.bloodPressureValue(this, "sbp")
                        .show(getSupportFragmentManager(), null);
                break;
            case R.id.section_item_dbp:
                AppDialogFragmentFactory.bloodPressureValue(this, "dbp")
                        .show(getSupportFragmentManager(), null);
                break;
        }
    }

    /**
     * The picker dialogs call these getter and setter pairs. Getters return the helper's display
     * values as the dialog's starting point, and setters store the choice in the helper and
     * rewrite the row text.
     */
    @Override
    public int dialogGetSexValue() {
        return mUserInfoHelper.getDisplaySex();
    }

    @Override
    public void dialogSetSexValue(int sex) {
        mUserInfoHelper.setSex(sex, mSectionItemSex.getTextView());
    }

    @Override
    public int[] dialogGetBirthdayValues() {
        return mUserInfoHelper.getDisplayBirthday();
    }

    @Override
    public void dialogSetBirthdayValues(int year, int month, int dayOfMonth) {
        mUserInfoHelper.setBirthday(year, month, dayOfMonth, mSectionItemBirthday.getTextView());
    }

    @Override
    public float dialogGetHeightValue() {
        return mUserInfoHelper.getDisplayHeight();
    }

    @Override
    public void dialogSetHeightValue(float height) {
        mUserInfoHelper.setHeight(height, mSectionItemHeight.getTextView());
    }

    @Override
    public float dialogGetWeightValue() {
        return mUserInfoHelper.getDisplayWeight();
    }

    @Override
    public void dialogSetWeightValue(float weight) {
        mUserInfoHelper.setWeight(weight, mSectionItemWeight.getTextView());
    }

    @Override
    public int dialogGetIntValue(String bloodPressure) {
        // Returns the raw stored value, which may be 0 even though the row shows a default; any
        // key other than sbp or dbp gives 0.
        if ("sbp".equals(bloodPressure)) {
            return getBloodPressureConfig().getSystolicPressure();
        } else if ("dbp".equals(bloodPressure)) {
            return getBloodPressureConfig().getDiastolicPressure();
        } else {
            return 0;
        }
    }

    @Override
    public void dialogSetIntValue(String bloodPressure, int value) {
        // The new value is set and checked against the alarm limits before the config is sent to
        // the device, so the warning dialog opens but does not stop the write. An unknown key
        // sends the config unchanged.
        BloodPressureConfig bloodPressureConfig = getBloodPressureConfig();
        if ("sbp".equals(bloodPressure)) {
            bloodPressureConfig.setSystolicPressure(value);
            checkSbpConflict();
        } else if ("dbp".equals(bloodPressure)) {
            bloodPressureConfig.setDiastolicPressure(value);
            checkDbpConflict();
        }
        mDeviceRepository.setBloodPressureConfig(bloodPressureConfig);
    }

    /**
     * Returns true only when it opens the warning dialog. There is no conflict if alarms are off,
     * or if the upper limit is more than 10% above and the lower limit more than 10% below the
     * stored systolic value.
     */
    private boolean checkSbpConflict() {
        WristbandConfigWrapper wristbandConfigWrapper = mDeviceRepository.liveWristbandConfig().getValue();
        Objects.requireNonNull(wristbandConfigWrapper);

        BloodPressureConfig bloodPressureConfig = wristbandConfigWrapper.getBloodPressureConfig();
        WarnBloodPressureConfig warnBloodPressureConfig = wristbandConfigWrapper.getWarnBloodPressureConfig();
        if (!warnBloodPressureConfig.isEnable()) {
            return false;
        }

        // Example: with 125 stored, the upper limit must exceed 137.5 and the lower must be under
        // 112.5. Limits of 140 and 110 pass, while an upper limit of 135 opens the dialog; a limit
        // exactly at the bound also counts as a conflict.
        if (warnBloodPressureConfig.getSbpUpperLimit() > bloodPressureConfig.getSystolicPressure() * 1.1f
                && warnBloodPressureConfig.getSbpLowerLimit() < bloodPressureConfig.getSystolicPressure() * 0.9f) {
            return false;
        }

        // showAllowingStateLoss lets the dialog be committed even after the activity has saved its
        // instance state.
        WarnBloodPressureFragment.newInstance("sbp").showAllowingStateLoss(getSupportFragmentManager(), null);

        return true;
    }

    /**
     * Same rule as checkSbpConflict, applied to the diastolic value and the dbp limits; with 80
     * stored, the upper limit must exceed 88 and the lower must be under 72.
     */
    private boolean checkDbpConflict() {
        WristbandConfigWrapper wristbandConfigWrapper = mDeviceRepository.liveWristbandConfig().getValue();
        Objects.requireNonNull(wristbandConfigWrapper);

        BloodPressureConfig bloodPressureConfig = wristbandConfigWrapper.getBloodPressureConfig();
        WarnBloodPressureConfig warnBloodPressureConfig = wristbandConfigWrapper.getWarnBloodPressureConfig();
        if (!warnBloodPressureConfig.isEnable()) {
            return false;
        }

        if (warnBloodPressureConfig.getDbpUpperLimit() > bloodPressureConfig.getDiastolicPressure() * 1.1f
                && warnBloodPressureConfig.getDbpLowerLimit() < bloodPressureConfig.getDiastolicPressure() * 0.9f) {
            return false;
        }

        WarnBloodPressureFragment.newInstance("dbp").showAllowingStateLoss(getSupportFragmentManager(), null);

        return true;
    }

    @Override
    public void dialogWarnBloodPressureClick(String from) {

    }

    @Override
    public File getTakePhotoFile() {
        return AppFiles.INSTANCE.generateImageFile(this);
    }

    @Override
    public File getCropPhotoFile() {
        return AppFiles.INSTANCE.generateImageFile(this);
    }

    @Override
    public CropParam getCropPhotoParam() {
        return new CropParam(1, 1, 300, 300);
    }

    @Override
    public void onGetPhoto(Uri imgUri) {
        mUserInfoHelper.setAvatar(imgUri, mImgAvatar);
    }

}
