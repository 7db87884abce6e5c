/*
 * Carries a friend's profile between Android components through Parcel and to or from JSON through
 * the bean accessors. writeToParcel and the Parcel constructor move the same ten fields in the
 * same order, and CREATOR ties them together for the framework. getDisplayName is excluded from
 * fastjson in both directions. toUserEntity copies only the profile part into a UserEntity,
 * leaving out mark and lastUpdateTime.
 */
package com.garmetor.wristband.app.data.entity.friend;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.garmetor.wristband.app.data.entity.UserEntity;

/**
 * A friend's public profile, the mark (alias) the user gave them and when their data last changed.
 */
public class Friend implements Parcelable {

    private long userId;
    private String identityId;
    private String nickName;
    private String avatar;
    private int sex;
    private String birthday;
    private float height;
    private float weight;
    private String mark;
    private long lastUpdateTime;

    /**
     * The public no-argument constructor lets a JSON parser create an instance and then fill it
     * through the setters.
     */
    public Friend() {
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * The mark when one is set, otherwise the nickname.
     */
    @JSONField(serialize = false, deserialize = false)
    public String getDisplayName() {
        // An empty mark counts as unset just like null, so mark "" with nickName "runner" gives
        // "runner"; when both are empty or null, the nickName value is returned as is. The
        // JSONField setting keeps this derived value out of written JSON and ignores it when
        // parsing.
        return TextUtils.isEmpty(mark) ? nickName : mark;
    }

    /**
     * Static copy into a new UserEntity of the eight profile fields only, so mark and
     * lastUpdateTime are dropped. A null friend throws NullPointerException at the first getter
     * call.
     */
    public static UserEntity toUserEntity(Friend friend) {
        UserEntity userEntity = new UserEntity();
        userEntity.setUserId(friend.getUserId());
        userEntity.setIdentityId(friend.getIdentityId());
        userEntity.setNickName(friend.getNickName());
        userEntity.setAvatar(friend.getAvatar());
        userEntity.setSex(friend.getSex());
        userEntity.setBirthday(friend.getBirthday());
        userEntity.setHeight(friend.getHeight());
        userEntity.setWeight(friend.getWeight());
        return userEntity;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field in one method without the other shifts every later value into the wrong
     * field.
     */
    protected Friend(Parcel in) {
        userId = in.readLong();
        identityId = in.readString();
        nickName = in.readString();
        avatar = in.readString();
        sex = in.readInt();
        birthday = in.readString();
        height = in.readFloat();
        weight = in.readFloat();
        mark = in.readString();
        lastUpdateTime = in.readLong();
    }

    /**
     * Writes ten values. Longs, ints and floats are written raw, and writeString accepts null, so
     * a null string field comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeString(identityId);
        dest.writeString(nickName);
        dest.writeString(avatar);
        dest.writeInt(sex);
        dest.writeString(birthday);
        dest.writeFloat(height);
        dest.writeFloat(weight);
        dest.writeString(mark);
        dest.writeLong(lastUpdateTime);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild a Friend from a Parcel.
     * newArray only allocates an array whose slots are all null.
     */
    public static final Creator<Friend> CREATOR = new Creator<Friend>() {
        @Override
        public Friend createFromParcel(Parcel in) {
            return new Friend(in);
        }

        @Override
        public Friend[] newArray(int size) {
            return new Friend[size];
        }
    };
}
