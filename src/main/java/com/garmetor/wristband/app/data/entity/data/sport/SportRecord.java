/*
 * Describes one recorded workout and the rules for decoding its combined sport type code. A sport
 * type is a launch mode (0 to 3, the SPORT_LAUNCH_* values) added to a sport sub-category (a
 * SPORT_MASK_* value, each of the form 4n + 1). getSportLaunch and getSportMask split the code
 * back into these two parts, and getSportMainAttr uses both parts to choose which metric leads.
 * The record itself holds fields that fastjson maps through the JSONField annotations, and Android
 * passes it between components as a Parcelable.
 */
package com.garmetor.wristband.app.data.entity.data.sport;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.garmetor.wristband.app.data.entity.converter.TimeConverter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class SportRecord implements Parcelable {

    /**
     * Nothing in this class reads these constants. locationType holds whatever value a caller
     * stores.
     */
    public static final int LOCATION_TYPE_GCJ_02 = 0;
    public static final int LOCATION_TYPE_WGS_84 = 1;

    /**
     * Except for NONE, these are full type codes, not masks: each is a sub-category mask plus
     * SPORT_LAUNCH_APP. For example, 5 + 2 = 7 for outdoor running, 13 + 2 = 15 for walking, and
     * 17 + 2 = 19 for climbing.
     */
    public static final int SPORT_TYPE_NONE      = 0;
    public static final int SPORT_TYPE_OD_APP    = 7;
    public static final int SPORT_TYPE_WALK_APP  = 15;
    public static final int SPORT_TYPE_CLIMB_APP = 19;

    /********************    运动主分类(运动的启动方式与运动记录来源)        ********************/

    /**
     * 设备端-单一运动
     */
    public static final int SPORT_LAUNCH_DEVICE     = 0;
    /**
     * 设备端-手环运动中插 APP 运动
     */
    public static final int SPORT_LAUNCH_DEVICE_APP = 1;
    /**
     * APP端-APP 单一运动
     */
    public static final int SPORT_LAUNCH_APP        = 2;
    /**
     * APP端-APP 单一 + 中途插入运动    (只有 APP端才支持)
     */
    public static final int SPORT_LAUNCH_APP_DEVICE = 3;

    /**
     * A source-retention marker with no members. It documents int values meant to hold
     * SPORT_LAUNCH_* constants but checks nothing, and SportMask and SportMainAttr below work the
     * same way.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SportLaunch {
    }


    /********************    运动子分类(各种不同的运动 Id)        ********************/

    public static final int SPORT_MASK_ID         = 0x00000009;
    /**
     * 骑行
     */
    public static final int SPORT_MASK_RIDE       = 0x00000001;
    /**
     * 步行
     */
    public static final int SPORT_MASK_WALK       = 0x0000000D;
    /**
     * 户外跑步
     */
    public static final int SPORT_MASK_OD         = 0x00000005;
    /**
     * 登山（爬楼）
     */
    public static final int SPORT_MASK_CLIMB      = 0x00000011;
    /**
     * 游泳
     */
    public static final int SPORT_MASK_SWIM       = 0x00000019;
    /**
     * 篮球
     */
    public static final int SPORT_MASK_BB         = 0x00000015;
    /**
     * 足球
     */
    public static final int SPORT_MASK_FOOTBALL   = 0x00000021;
    /**
     * 羽毛球
     */
    public static final int SPORT_MASK_BADMINTON  = 0x0000001D;
    /**
     * 椭圆机
     */
    public static final int SPORT_MASK_ELLIPTICAL_TRAINER = 0x00000025;
    /**
     * 瑜伽
     */
    public static final int SPORT_MASK_YOGA       = 0x00000029;
    /**
     * 乒乓球
     */
    public static final int SPORT_MASK_PING_PONG  = 0x0000002D;
    /**
     * 跳绳
     */
    public static final int SPORT_MASK_ROPE_SKIPPING = 0x00000031;
    /**
     * 划船机
     */
    public static final int SPORT_MASK_ROWING_MACHINE = 0x00000035;
    /**
     * 懒人车
     */
    public static final int SPORT_MASK_LAZY_CAR   = 0x00000039;
    /**
     * 动感单车
     */
    public static final int SPORT_MASK_EXERCISE_BIKE = 0x0000003D;
    /**
     * 自由训练
     */
    public static final int SPORT_MASK_FREE_TRAINING = 0x00000041;
    /**
     * 网球
     */
    public static final int SPORT_MASK_TENNIS     = 0x00000045;
    /**
     * 棒球
     */
    public static final int SPORT_MASK_BASEBALL   = 0x00000049;
    /**
     * 橄榄球
     */
    public static final int SPORT_MASK_RUGBY      = 0x0000004D;
    /**
     * 板球
     */
    public static final int SPORT_MASK_CRICKET    = 0x00000051;
    /**
     * 自由活动
     */
    public static final int SPORT_MASK_FREE_MOVEMENT = 0x00000055;
    /**
     * 力量训练
     */
    public static final int SPORT_MASK_STRENGTH_TRAINING = 0x00000059;
    /**
     * 室内骑行
     */
    public static final int SPORT_MASK_ID_RIDE    = 0x00000061;
    /**
     * 室内步行
     */
    public static final int SPORT_MASK_ID_WALKING = 0x0000005D;
    /**
     * 哑铃
     */
    public static final int SPORT_MASK_DUMBBELL   = 0x00000065;
    /**
     * 标准舞
     */
    public static final int SPORT_MASK_DANCE      = 0x00000069;
    /**
     * 呼啦圈
     */
    public static final int SPORT_MASK_HULA_HOOP  = 0x0000006D;
    /**
     * 高尔夫
     */
    public static final int SPORT_MASK_GOLF       = 0x00000071;
    /**
     * 跳远
     */
    public static final int SPORT_MASK_LONG_JUMP  = 0x00000075;
    /**
     * 仰卧起坐
     */
    public static final int SPORT_MASK_SIT_UPS    = 0x00000079;
    /**
     * 排球
     */
    public static final int SPORT_MASK_VOLLEYBALL = 0x0000007D;

    /**
     * Every mask above has the form 4n + 1, so adding a launch value of 0 to 3 never reaches the
     * next mask. A new sub-category must keep this form, or getSportLaunch and getSportMask will
     * split its codes wrongly.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SportMask {
    }


    /********************    运动主要属性        ********************/

    /**
     * 主要属性： 距离
     */
    public static final int SPORT_MAIN_ATTR_DISTANCE = 0;
    /**
     * 主要属性： 步数
     */
    public static final int SPORT_MAIN_ATTR_STEP     = 1;
    /**
     * 主要属性： 卡路里
     */
    public static final int SPORT_MAIN_ATTR_CALORIES = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SportMainAttr {
    }

    /**
     * Outdoor running, SPORT_MASK_ID and walking always lead with distance. Climbing leads with
     * distance only when launched as a single app sport: 19 (17 + 2) gives DISTANCE, while 17, 18
     * or 20 give STEP. Every other sub-category falls to CALORIES, and so does any type of 0 or
     * below, because its mask is 0.
     */
    public static int getSportMainAttr(int sportType) {
        final int launchMask = getSportLaunch(sportType);
        final int supportType = getSportMask(sportType);
        switch (supportType) {
            case SportRecord.SPORT_MASK_OD:
            case SportRecord.SPORT_MASK_ID:
            case SportRecord.SPORT_MASK_WALK: {
                return SPORT_MAIN_ATTR_DISTANCE; //运动主要属性： 距离
            }
            case SportRecord.SPORT_MASK_CLIMB: {
                if (launchMask == SPORT_LAUNCH_APP) {        //APP单一运动
                    return SPORT_MAIN_ATTR_DISTANCE;
                } else {
                    return SPORT_MAIN_ATTR_STEP;  //运动主要属性： 步数
                }
            }
            default: {
                return SPORT_MAIN_ATTR_CALORIES; //运动主要属性： 卡路里
            }
        }
    }

    /**
     * 运动类型去掉启动方式后的运动子分类
     */
    public static int getSportMask(int sportType) {
        // Zero and negative codes mean no sport and map to mask 0, the same value as
        // SPORT_TYPE_NONE.
        if (sportType <= 0)
            return 0;
        final int sportLaunch = getSportLaunch(sportType);
        // Subtracting the launch part leaves the 4n + 1 base. For example, 7 - 2 = 5, outdoor
        // running.
        return sportType - sportLaunch;
    }

    public static int getSportLaunch(int sportType) {
        //result   0     1     2       3
        //mod      0     1     2       3
        if (sportType <= 0)
            return 0;
        // Because masks are 4n + 1, (type - 1) % 4 is the launch value that was added. For
        // example, 7 gives 6 % 4 = 2 (SPORT_LAUNCH_APP), 5 gives 0 (SPORT_LAUNCH_DEVICE), and 20
        // gives 19 % 4 = 3 (SPORT_LAUNCH_APP_DEVICE).
        return (sportType - 1) % 4;
    }

    private long userId;
    private UUID sportId;
    /**
     * fastjson reads and writes this date as text in the given pattern. The parcel path converts
     * it separately through TimeConverter.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date time;
    private int duration;
    private float distance;
    private float calorie;
    private int step;
    private float climb;
    private int locationType;
    private int sportType; //运动类型 由运动子分类与启动方式组合而成
    private List<SportLatLng> latLngs;
    private List<SportHeartRate> heartRates;
    private long lastModifyTime;

    /**
     * fastjson skips this field in both directions, so it never reaches JSON or comes back from
     * it. It is still written to and read from the parcel, so it survives being handed between app
     * components.
     */
    @JSONField(deserialize = false, serialize = false)
    private int uploadFlag;//本地字段 用于保存 记录上传状态标志位

    public SportRecord() {
    }

    /**
     * Only sportId, time, duration and step appear in this text.
     */
    @Override
    public String toString() {
        return "sportId:" + sportId
                + "  time:" + time
                + "   duration:" + duration
                + "   step:" + step;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public UUID getSportId() {
        return sportId;
    }

    public void setSportId(UUID sportId) {
        this.sportId = sportId;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getCalorie() {
        return calorie;
    }

    public void setCalorie(float calorie) {
        this.calorie = calorie;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public float getClimb() {
        return climb;
    }

    public void setClimb(float climb) {
        this.climb = climb;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public List<SportLatLng> getLatLngs() {
        return latLngs;
    }

    public void setLatLngs(List<SportLatLng> latLngs) {
        this.latLngs = latLngs;
    }

    public List<SportHeartRate> getHeartRates() {
        return heartRates;
    }

    public void setHeartRates(List<SportHeartRate> heartRates) {
        this.heartRates = heartRates;
    }

    public long getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public int getUploadFlag() {
        return uploadFlag;
    }

    public void setUploadFlag(int uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    //region Parcelable
    protected SportRecord(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them. Adding, moving or removing
        // a read on one side without the other shifts every later value.
        userId = in.readLong();
        duration = in.readInt();
        distance = in.readFloat();
        calorie = in.readFloat();
        step = in.readInt();
        climb = in.readFloat();
        locationType = in.readInt();
        sportType = in.readInt();
        // createTypedArrayList returns null when the writer passed a null list, so both track
        // lists keep the difference between null and empty across the parcel.
        latLngs = in.createTypedArrayList(SportLatLng.CREATOR);
        heartRates = in.createTypedArrayList(SportHeartRate.CREATOR);
        lastModifyTime = in.readLong();
        uploadFlag = in.readInt();
        // An empty string is the marker written for a missing UUID or date. Empty input therefore
        // leaves the field null instead of reaching UUID.fromString or TimeConverter.fromStr.
        String sportIdStr = in.readString();
        if (!TextUtils.isEmpty(sportIdStr)) {
            sportId = UUID.fromString(sportIdStr);
        }
        String timeStr = in.readString();
        if (!TextUtils.isEmpty(timeStr)) {
            time = TimeConverter.fromStr(timeStr);
        }

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeInt(duration);
        dest.writeFloat(distance);
        dest.writeFloat(calorie);
        dest.writeInt(step);
        dest.writeFloat(climb);
        dest.writeInt(locationType);
        dest.writeInt(sportType);
        dest.writeTypedList(latLngs);
        dest.writeTypedList(heartRates);
        dest.writeLong(lastModifyTime);
        dest.writeInt(uploadFlag);
        dest.writeString(sportId != null ? sportId.toString() : "");
        // The date is written here with TimeConverter.fromDate and read back with fromStr, so the
        // two must keep agreeing on a single text form.
        dest.writeString(time != null ? TimeConverter.fromDate(time) : "");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild records from a parcel and to allocate arrays of
     * them.
     */
    public static final Creator<SportRecord> CREATOR = new Creator<SportRecord>() {
        @Override
        public SportRecord createFromParcel(Parcel in) {
            return new SportRecord(in);
        }

        @Override
        public SportRecord[] newArray(int size) {
            return new SportRecord[size];
        }
    };
    //endregion

}
