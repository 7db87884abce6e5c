/*
 * Holds the UserEntity being edited on a profile screen, plus the current length and weight unit
 * choices. Each setX writes the entity in metric, converting first when the unit flag is off, then
 * calls showX to refresh the given view. Each getDisplayX converts the stored value back into the
 * active unit for pickers. The injected constructor reads the user and the unit config from
 * ConfigRepository live data and takes a clone as the baseline for isChanged. The plain
 * constructor takes no baseline, so setCheckChangeEnabled must run before isChanged.
 */
package com.garmetor.wristband.app.ui.account;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.glide.GlideApp;
import com.garmetor.wristband.app.data.entity.UnitConfig;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.sp.DataConstant;
import com.garmetor.wristband.app.data.util.NumberUtil;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.util.NumberDisplayUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import javax.inject.Inject;

public class UserInfoHelper {

    /**
     * Edited in place by every setter; getUserEntity returns this same object. Height and weight
     * are kept in metric, because the non-metric setters convert before storing.
     */
    private UserEntity mUserEntity;
    /**
     * Toggling these flags changes only how values are shown and read; the stored metric numbers
     * are untouched.
     */
    private boolean mLengthUnitMetric;
    private boolean mWeightUnitMetric;
    /**
     * Null until setCheckChangeEnabled succeeds, and isChanged dereferences it, so that call must
     * come first.
     */
    private UserEntity mBackupUserEntity;
    /**
     * Created on the first showBirthday from that TextView's context, then reused for every later
     * call.
     */
    private SimpleDateFormat mFormat;

    public UserInfoHelper(UserEntity userEntity, boolean isLengthUnitMetric, boolean isWeightUnitMetric) {
        mUserEntity = userEntity;
        mLengthUnitMetric = isLengthUnitMetric;
        mWeightUnitMetric = isWeightUnitMetric;
    }

    @Inject
    public UserInfoHelper(ConfigRepository configRepository) {
        // requireNonNull throws NullPointerException if the live data has not been given a value
        // yet, so the repository must be loaded before injection.
        UserEntity userEntity = Objects.requireNonNull(configRepository.liveUserEntity().getValue());
        mUserEntity = userEntity;

        UnitConfig unitConfig = Objects.requireNonNull(configRepository.liveUnitConfig().getValue());
        // unit value 0 means metric
        mLengthUnitMetric = unitConfig.getLengthUnit() == DataConstant.LENGTH_UNIT_METRIC;
        // Unit flags come from the saved config, so the helper starts in the user's chosen units.
        mWeightUnitMetric = unitConfig.getWeightUnit() == DataConstant.WEIGHT_UNIT_METRIC;

        setCheckChangeEnabled();
    }

    /**
     * Enable the check of modify the userEntity
     * userEntity must not be null
     */
    public void setCheckChangeEnabled() {
        try {
            // Replaces the baseline with a copy of the current entity, so later edits are measured
            // from here. If clone throws, the stack trace is printed and the previous baseline,
            // null on the first call, stays.
            mBackupUserEntity = mUserEntity.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    /**
     * check has modify the userEntity
     */
    public boolean isChanged() {
        UserEntity backup = mBackupUserEntity;
        UserEntity newObj = mUserEntity;
        // Only these six fields are compared, so changes to any other field report false.
        // TextUtils.equals treats two nulls as equal. Height and weight use exact float equality.
        return !(TextUtils.equals(backup.getNickName(), newObj.getNickName())
                && backup.getHeight() == newObj.getHeight()
                && backup.getWeight() == newObj.getWeight()
                && TextUtils.equals(backup.getBirthday(), newObj.getBirthday())
                && backup.getSex() == newObj.getSex()
                && TextUtils.equals(backup.getAvatar(), newObj.getAvatar()));
    }

    /**
     * reverse metric's status
     */
    public void toggleLengthUnitMetric() {
        // Only the flag flips; call showHeight afterwards to redisplay the stored value in the new
        // unit.
        mLengthUnitMetric = !mLengthUnitMetric;
    }

    public void toggleWeightUnitMetric() {
        mWeightUnitMetric = !mWeightUnitMetric;
    }

    /**
     * Get value of this model
     */
    public UserEntity getUserEntity() {
        return mUserEntity;
    }

    public boolean isLengthUnitMetric() {
        return mLengthUnitMetric;
    }

    public boolean isWeightUnitMetric() {
        return mWeightUnitMetric;
    }

    /**
     * 将头像显示到界面上
     *
     * @param imageView 展示头像的View
     */
    public void showAvatar(ImageView imageView) {
        showAvatar(imageView, mUserEntity.getAvatar(), mUserEntity.getSex());
    }

    /**
     * A null uri keeps the current avatar but still refreshes the view.
     */
    public void setAvatar(Uri uri, ImageView imageView) {
        if (uri != null) {
            mUserEntity.setAvatar(uri.toString());
        }
        showAvatar(imageView);
    }

    /**
     * 将呢称显示到界面上
     *
     * @param textView 展示呢称的View
     */
    public void showNickName(TextView textView) {
        textView.setText(mUserEntity.getNickName());
    }

    public void setNickName(String nickName, TextView textView) {
        mUserEntity.setNickName(nickName);
        showNickName(textView);
    }

    public String getDisplayNickName() {
        return mUserEntity.getNickName();
    }

    /**
     * 将生日显示到界面上
     *
     * @param textView 展示生日的View
     */
    public void showBirthday(TextView textView) {
        // A null result means the stored birthday could not be parsed or is absent, so the view is
        // cleared.
        int[] birthday = UserEntity.parseBirthday(mUserEntity.getBirthday(), false);
        if (birthday == null) {
            textView.setText(null);
            return;
        }
        if (mFormat == null) {
            mFormat = AppUtils.get_format_birthday(textView.getContext());
        }
        Date date = new Date();
        // The day is set to 1 before the year and month so a current day past the new month's end
        // cannot roll over. For example, on the 31st, setting February first would push the date
        // into March before the real day is applied.
        date.setDate(1);
        date.setYear(birthday[0] - 1900);
        date.setMonth(birthday[1] - 1);
        date.setDate(birthday[2]);
        textView.setText(mFormat.format(date));
    }

    public void setBirthday(int year, int month, int day, TextView textView) {
        // Stored as "year/month/day" without zero padding, for example 1990/3/7.
        mUserEntity.setBirthday(year + "/" + month + "/" + day);
        showBirthday(textView);
    }

    public int[] getDisplayBirthday() {
        return UserEntity.parseBirthday(mUserEntity.getBirthday(), true);
    }

    /**
     * 将性别显示到界面上
     *
     * @param textView 展示性别的View
     */
    public void showSex(TextView textView) {
        // A sex value of 0 shows the man label; any other value shows the woman label.
        textView.setText(mUserEntity.getSex() == 0 ?
                R.string.user_info_sex_man : R.string.user_info_sex_woman);
    }

    public void setSex(int sex, TextView textView) {
        mUserEntity.setSex(sex);
        showSex(textView);
    }

    public int getDisplaySex() {
        return mUserEntity.getSex();
    }

    /**
     * 将身高显示到界面上
     *
     * @param textView 展示身高的View
     */
    public void showHeight(TextView textView) {
        float height = mUserEntity.getHeight();
        // Zero or negative means not set, so the view is cleared rather than showing 0.
        if (height <= 0) {
            textView.setText(null);
            return;
        }
        textView.setText(NumberDisplayUtil.userHeightUnitStr(textView.getContext(), height, mLengthUnitMetric));
    }

    public void setHeight(float value, TextView textView) {
        // In metric the value is stored as given. Otherwise it goes through ft2cm first, so the
        // entity always holds the metric figure.
        if (mLengthUnitMetric) {
            mUserEntity.setHeight(value);
        } else {
            mUserEntity.setHeight(NumberDisplayUtil.ft2cm(value));
        }
        showHeight(textView);
    }

    public float getDisplayHeight() {
        if (mLengthUnitMetric) {
            // The stored value is converted to the active unit, then passed through
            // NumberUtil.height for the picker.
            return NumberUtil.height(mUserEntity.getHeight());
        } else {
            return NumberUtil.height(NumberDisplayUtil.cm2ft(mUserEntity.getHeight()));
        }
    }

    /**
     * 将体重显示到界面上
     *
     * @param textView 展示体重的View
     */
    public void showWeight(TextView textView) {
        float weight = mUserEntity.getWeight();
        // Zero or negative weight clears the view in the same way as height.
        if (weight <= 0) {
            textView.setText(null);
            return;
        }
        textView.setText(NumberDisplayUtil.userWeightUnitStr(textView.getContext(), weight, mWeightUnitMetric));
    }

    public void setWeight(float value, TextView textView) {
        // Non-metric input goes through lb2kg before storing, keeping the entity in metric.
        if (mWeightUnitMetric) {
            mUserEntity.setWeight(value);
        } else {
            mUserEntity.setWeight(NumberDisplayUtil.lb2kg(value));
        }
        showWeight(textView);
    }

    public float getDisplayWeight() {
        if (mWeightUnitMetric) {
            return NumberUtil.weight(mUserEntity.getWeight());
        } else {
            // Mirrors setWeight, converting kg to lb when the flag is off before
            // NumberUtil.weight.
            return NumberUtil.weight(NumberDisplayUtil.kg2lb(mUserEntity.getWeight()));
        }
    }

    /**
     * Loads any model Glide accepts, such as the avatar string, into the view with a circle crop,
     * showing the default avatar drawable while loading.
     */
    public static void showAvatar(ImageView imageView, Object model, int sex) {
        RequestOptions requestOptions = RequestOptions.placeholderOf(R.drawable.ic_user_avatar);
        GlideApp.with(imageView.getContext())
                .load(model)
                .apply(requestOptions)
                .circleCrop()
                .into(imageView);
    }
}
