/*
 * Collects a new user's profile and submits it. The activity keeps no values of its own: each
 * entry goes into a UserInfoHelper held by FillUserInfoViewModel, which stores the edit and writes
 * it to the matching row's text view. Each dialog, the nickname screen and the photo flow reads
 * its current value from the helper and hands the new one back through a callback here. After each
 * change to a required field, validateContent decides whether the commit button is enabled. Commit
 * passes the helper's UserEntity to the view model, whose result and state are observed from
 * onCreate.
 */
package com.garmetor.wristband.app.ui.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.files.AppFiles;
import com.garmetor.wristband.app.ui.account.dialog.BirthdayDialogFragment;
import com.garmetor.wristband.app.ui.account.dialog.HeightDialogFragment;
import com.garmetor.wristband.app.ui.account.dialog.SexDialogFragment;
import com.garmetor.wristband.app.ui.account.dialog.WeightDialogFragment;
import com.garmetor.wristband.app.ui.base.BaseGetPhotoActivity;
import com.garmetor.wristband.app.ui.base.CropParam;
import com.garmetor.wristband.app.ui.observer.AuthResultObserver;
import com.garmetor.wristband.app.ui.observer.PromptBaseActivityStateObserver;
import com.garmetor.wristband.app.util.NavHelper;
import com.garmetor.wristband.app.vm.FillUserInfoViewModel;

import java.io.File;

/**
 * First-time profile after registering or a third-party login without one: avatar, nickname,
 * sex, birthday, height and weight, with the length and weight units switchable. Submitting
 * syncs the profile and continues like a login.
 */
public class FillUserInfoActivity extends BaseGetPhotoActivity implements BirthdayDialogFragment.Listener,
        HeightDialogFragment.Listener,
        SexDialogFragment.Listener,
        WeightDialogFragment.Listener {

    /**
     * Matched in onActivityResult to take the edited nickname back from the screen started by
     * NavHelper.toEditNickName.
     */
    private static final int REQUEST_CODE_EDIT_NICK_NAME = 101;

    private FillUserInfoViewModel mViewModel;
    private UserInfoHelper mUserInfoHelper;

    private ImageView mImgAvatar;
    private SectionItem mSectionItemNickname;
    private SectionItem mSectionItemSex;
    private SectionItem mSectionItemBirthday;
    private SectionItem mSectionItemHeight;
    private SectionItem mSectionItemWeight;
    private SectionItem mSectionItemLengthUnit;
    private SectionItem mSectionItemWeightUnit;
    private Button mBtnCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_user_info);

        // Scoped to this activity, so the same view model, and with it the helper, comes back
        // after the activity is recreated.
        mViewModel = new ViewModelProvider(this, getViewModelFactory()).get(FillUserInfoViewModel.class);
        // The helper lives in the view model, so the entries survive a configuration change.
        if (mViewModel.getUserInfoHelper() == null) {
            // Prefills from the user passed by the caller; without one the form starts from a new
            // UserEntity.
            UserEntity user = getIntent().getParcelableExtra(NavHelper.EXTRA_USER);
            if (user == null) {
                user = new UserEntity();
            }
            mViewModel.setUserInfoHelper(new UserInfoHelper(user, true, true));
        }
        mUserInfoHelper = mViewModel.getUserInfoHelper();

        mImgAvatar = findViewById(R.id.img_avatar);
        mSectionItemNickname = findViewById(R.id.section_item_nickname);
        mSectionItemSex = findViewById(R.id.section_item_sex);
        mSectionItemBirthday = findViewById(R.id.section_item_birthday);
        mSectionItemHeight = findViewById(R.id.section_item_height);
        mSectionItemWeight = findViewById(R.id.section_item_weight);
        mSectionItemLengthUnit = findViewById(R.id.section_item_length_unit);
        mSectionItemWeightUnit = findViewById(R.id.section_item_weight_unit);
        mBtnCommit = findViewById(R.id.btn_commit);

        mUserInfoHelper.showAvatar(mImgAvatar);
        mUserInfoHelper.showNickName(mSectionItemNickname.getTextView());
        mUserInfoHelper.showSex(mSectionItemSex.getTextView());
        mUserInfoHelper.showBirthday(mSectionItemBirthday.getTextView());
        // Besides the unit labels this shows height and weight and runs validateContent, so the
        // button starts in the right state for a prefilled user.
        showUnits();

        // The base class's photo flow ends in onGetPhoto, using the file and crop methods at the
        // end of this class.
        findViewById(R.id.rl_avatar).setOnClickListener(v -> getPhoto(CROP_TRY));
        // The screen opens with the current nickname and answers through onActivityResult.
        mSectionItemNickname.setOnClickListener(v ->
                NavHelper.toEditNickName(this, mUserInfoHelper.getDisplayNickName(), REQUEST_CODE_EDIT_NICK_NAME));
        mSectionItemSex.setOnClickListener(v -> new SexDialogFragment().show(getSupportFragmentManager(), null));
        mSectionItemBirthday.setOnClickListener(v -> new BirthdayDialogFragment().show(getSupportFragmentManager(), null));
        // The unit is read at tap time, so the dialog matches whichever unit the length row shows
        // now; the weight row works the same way.
        mSectionItemHeight.setOnClickListener(v -> HeightDialogFragment.newInstance(mUserInfoHelper.isLengthUnitMetric())
                .show(getSupportFragmentManager(), null));
        mSectionItemWeight.setOnClickListener(v -> WeightDialogFragment.newInstance(mUserInfoHelper.isWeightUnitMetric())
                .show(getSupportFragmentManager(), null));
        // showUnits then re-renders height and weight in the unit just chosen.
        mSectionItemLengthUnit.setOnClickListener(v -> {
            mUserInfoHelper.toggleLengthUnitMetric();
            showUnits();
        });
        mSectionItemWeightUnit.setOnClickListener(v -> {
            mUserInfoHelper.toggleWeightUnitMetric();
            showUnits();
        });
        // Only reachable once validateContent has enabled the button; the entity sent is the
        // helper's, holding every edit made so far.
        mBtnCommit.setOnClickListener(v -> mViewModel.doFillUserInfo(mUserInfoHelper.getUserEntity()));

        // A profile that is complete now continues like a login: to the main screen.
        mViewModel.liveFillUserInfo().observeData(this, new AuthResultObserver(this, true));
        // Follows the request's state with this activity's prompts.
        mViewModel.liveFillUserInfo().observeState(this, new PromptBaseActivityStateObserver(this));
    }

    /**
     * Metric length gives the cm label, otherwise feet; metric weight gives kg, otherwise lbs.
     */
    private void showUnits() {
        mSectionItemLengthUnit.getTextView().setText(mUserInfoHelper.isLengthUnitMetric() ? R.string.unit_cm : R.string.unit_feet);
        mSectionItemWeightUnit.getTextView().setText(mUserInfoHelper.isWeightUnitMetric() ? R.string.unit_kg : R.string.unit_lbs);
        mUserInfoHelper.showHeight(mSectionItemHeight.getTextView());
        mUserInfoHelper.showWeight(mSectionItemWeight.getTextView());
        validateContent();
    }

    /**
     * Birthday, height and weight are what the band needs, and a profile counts as complete only
     * with a nickname too (UserInsertTransformer); sex and avatar may stay as they are.
     */
    private void validateContent() {
        // Example: with birthday and nickname set, height 170 and weight 0 give false, so the
        // button stays off until a weight is chosen.
        UserEntity user = mUserInfoHelper.getUserEntity();
        mBtnCommit.setEnabled(mUserInfoHelper.getDisplayBirthday() != null
                && user.getHeight() > 0 && user.getWeight() > 0 && !TextUtils.isEmpty(user.getNickName()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the nickname screen or returning no data leaves the nickname as it was.
        if (requestCode == REQUEST_CODE_EDIT_NICK_NAME && resultCode == RESULT_OK && data != null) {
            // The result carries the new name under the key nick_name; the helper stores it and
            // shows it in the nickname row.
            mUserInfoHelper.setNickName(data.getStringExtra("nick_name"), mSectionItemNickname.getTextView());
            validateContent();
        }
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.user_info_fill;
    }

    /**
     * The dialogs read their starting value through these getters and write the pick back through
     * the setters; only setters of required fields re-run validateContent.
     */
    @Override
    public int dialogGetSexValue() {
        return mUserInfoHelper.getDisplaySex();
    }

    @Override
    public void dialogSetSexValue(int sex) {
        // Sex is not required, so no validation follows.
        mUserInfoHelper.setSex(sex, mSectionItemSex.getTextView());
    }

    @Override
    public int[] dialogGetBirthdayValues() {
        // Null while no birthday is set, which keeps the commit button disabled.
        return mUserInfoHelper.getDisplayBirthday();
    }

    @Override
    public void dialogSetBirthdayValues(int year, int month, int dayOfMonth) {
        mUserInfoHelper.setBirthday(year, month, dayOfMonth, mSectionItemBirthday.getTextView());
        validateContent();
    }

    @Override
    public float dialogGetHeightValue() {
        return mUserInfoHelper.getDisplayHeight();
    }

    @Override
    public void dialogSetHeightValue(float height) {
        mUserInfoHelper.setHeight(height, mSectionItemHeight.getTextView());
        validateContent();
    }

    @Override
    public float dialogGetWeightValue() {
        return mUserInfoHelper.getDisplayWeight();
    }

    @Override
    public void dialogSetWeightValue(float weight) {
        mUserInfoHelper.setWeight(weight, mSectionItemWeight.getTextView());
        validateContent();
    }

    @Override
    public File getTakePhotoFile() {
        // The two photo steps each call AppFiles.generateImageFile separately for their file.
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
        // The avatar is optional, so setting it does not touch the commit button.
        mUserInfoHelper.setAvatar(imgUri, mImgAvatar);
    }
}
