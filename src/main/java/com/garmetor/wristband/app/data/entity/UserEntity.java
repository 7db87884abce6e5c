/*
 * Holds the user's account and profile as settable fields, plus static helpers that tell real,
 * offline and invalid user ids apart and turn the birthday text into numbers and an age.
 * getUserAge calls parseBirthday with useDefault set, so it always has a date to work with even
 * when the birthday is empty or malformed. Parcel writes its own fields and then the inherited
 * dirty flag and sync time, and clone gives a shallow copy.
 */
package com.garmetor.wristband.app.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Calendar;

/**
 * The user's account and profile, kept in the "user" table. An offline user without an account
 * is stored under FAKE_USER_ID. sex 0 is male, 1 female; height in cm, weight in kg; birthday as
 * "year/month/day", for example "1990/5/20".
 */
public class UserEntity extends ServiceSyncData implements Parcelable, Cloneable {

    public static final int YEAR_MIN = 1900;

    /**
     * Long.MAX_VALUE is positive, so isValidUserId accepts the offline user too; only isFakeUser
     * tells it apart.
     */
    public static final long FAKE_USER_ID = Long.MAX_VALUE;

    /**
     * Private and handed out only as a clone, so a caller that changes the returned array cannot
     * change the default.
     */
    private static final int[] DEFAULT_BIRTHDAY = {1990, 1, 1};

    private long userId;
    private String phone;
    private String email;
    private String nickName;
    private int sex;
    private String birthday;
    private float height;
    private float weight;
    private String avatar;
    private String identityId;
    private int hasIdentity;
    private int hasPassword;
    private int hasProfile;
    private long lastModifyTime;

    public UserEntity() {
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public int getHasIdentity() {
        return hasIdentity;
    }

    public void setHasIdentity(int hasIdentity) {
        this.hasIdentity = hasIdentity;
    }

    public int getHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(int hasPassword) {
        this.hasPassword = hasPassword;
    }

    public int getHasProfile() {
        return hasProfile;
    }

    public void setHasProfile(int hasProfile) {
        this.hasProfile = hasProfile;
    }

    public long getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    @Override
    public UserEntity clone() throws CloneNotSupportedException {
        // Object.clone copies every field, including the inherited dirty and syncSuccessTime; the
        // String fields are immutable, so changing the copy through its setters leaves the
        // original alone.
        return (UserEntity) super.clone();
    }

    public static boolean isValidUserId(long userId) {
        // Only strictly positive ids count; 0, the default of a new entity, and negatives are
        // rejected.
        return userId > 0;
    }

    public static boolean isFakeUser(long userId) {
        return userId == FAKE_USER_ID;
    }

    public static UserEntity createFakeUser() {
        UserEntity userEntity = new UserEntity();
        userEntity.setUserId(FAKE_USER_ID);
        return userEntity;
    }

    /**
     * Returns {year, month, day} (month 1-12). Text that does not hold a valid date gives null, or
     * 1990/1/1 when useDefault is set.
     */
    public static int[] parseBirthday(String birthday, boolean useDefault) {
        if (!TextUtils.isEmpty(birthday)) {
            // trim drops outer spaces and any run of non-digits splits, so "1990/5/20",
            // "1990-05-20" and " 1990.5.20 " all give the parts 1990, 5 and 20.
            String[] parts = birthday.trim().split("\\D+");
            // Exactly three numbers are needed: "1990/5" gives two parts and "1990/5/20 8:00"
            // gives five, and both fall to the fallback.
            if (parts.length == 3) {
                try {
                    // Every part holds only digits, but parseInt still throws on an empty part, as
                    // from "/5/20", or on a number too large for an int; the catch turns both into
                    // the fallback.
                    int[] values = {Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])};
                    // Only ranges are checked, not the calendar: month 2 day 31 passes, and the
                    // year has no upper bound.
                    if (values[0] >= YEAR_MIN && values[1] >= 1 && values[1] <= 12
                            && values[2] >= 1 && values[2] <= 31) {
                        return values;
                    }
                } catch (NumberFormatException e) {
                    // falls through to the default
                }
            }
        }
        // Without useDefault every failure returns null, so callers must check; with it they get a
        // fresh {1990, 1, 1}.
        return useDefault ? DEFAULT_BIRTHDAY.clone() : null;
    }

    /**
     * Whole years from the birthday (1990/1/1 when unset) to today.
     */
    public static int getUserAge(UserEntity userEntity) {
        // A null entity or an unset birthday falls back to 1990/1/1 rather than failing.
        int[] birthday = parseBirthday(userEntity != null ? userEntity.getBirthday() : null, true);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birthday[0];
        // Calendar months count from 0, so one is added to match the 1-12 month from
        // parseBirthday.
        int month = now.get(Calendar.MONTH) + 1;
        // One year less while this year's birthday is still ahead: for birthday month 5 day 20, a
        // year difference of 34 becomes 33 on month 5 day 19 and stays 34 on day 20.
        if (month < birthday[1] || (month == birthday[1] && now.get(Calendar.DAY_OF_MONTH) < birthday[2])) {
            age--;
        }
        // A birthday later this year or in a future year, which parseBirthday accepts, would give
        // a negative age, so the result is held at 0.
        return Math.max(age, 0);
    }

    /**
     * Reads in exactly the writeToParcel order, including the two inherited values at the end; a
     * mismatch shifts every later field.
     */
    protected UserEntity(Parcel in) {
        userId = in.readLong();
        phone = in.readString();
        email = in.readString();
        nickName = in.readString();
        sex = in.readInt();
        birthday = in.readString();
        height = in.readFloat();
        weight = in.readFloat();
        avatar = in.readString();
        identityId = in.readString();
        hasIdentity = in.readInt();
        hasPassword = in.readInt();
        hasProfile = in.readInt();
        lastModifyTime = in.readLong();
        // The superclass fields are private, so they are restored through its setters, in the
        // order they were written.
        setDirty(in.readInt());
        setSyncSuccessTime(in.readLong());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(nickName);
        dest.writeInt(sex);
        dest.writeString(birthday);
        dest.writeFloat(height);
        dest.writeFloat(weight);
        dest.writeString(avatar);
        dest.writeString(identityId);
        dest.writeInt(hasIdentity);
        dest.writeInt(hasPassword);
        dest.writeInt(hasProfile);
        dest.writeLong(lastModifyTime);
        dest.writeInt(getDirty());
        dest.writeLong(getSyncSuccessTime());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild the user after passing it between
     * components; newArray leaves every slot null.
     */
    public static final Creator<UserEntity> CREATOR = new Creator<UserEntity>() {
        @Override
        public UserEntity createFromParcel(Parcel in) {
            return new UserEntity(in);
        }

        @Override
        public UserEntity[] newArray(int size) {
            return new UserEntity[size];
        }
    };
}
