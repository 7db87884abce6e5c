/*
 * Holds update metadata for the Android app and for hardware, and decides whether each is newer
 * than versions the caller passes in. checkAppUpdate compares dotted version strings through
 * compareVersion. checkHardwareUpdate picks a WristbandVersion extractor by hardwareType and, for
 * app-type updates, also enforces the UI and app-number scopes. The object moves between
 * components as a Parcelable, and the Parcel constructor reads fields in exactly the order
 * writeToParcel writes them. The two HasUpdate flags are only stored and returned; neither check
 * method sets them.
 */
package com.garmetor.wristband.app.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.math.BigInteger;
import java.util.Arrays;

import com.garmetor.wristband2.bean.WristbandVersion;

public class VersionInfo implements Parcelable {

    /**
     * hardwareType must equal one of these three codes; any other value, null included, makes
     * checkHardwareUpdate return false.
     */
    public static final String TYPE_PATCH = "P";
    public static final String TYPE_APP = "A";
    public static final String TYPE_FLASH = "F";

    private String androidVersion;
    private String androidRemark;
    private String androidUrl;
    private long androidSize;
    private String hardwareInfo;
    private String hardwareRemark;
    private String hardwareUrl;
    private String hardwareType;
    private long hardwareSize;
    private boolean forceUpgrade;

    /**
     * ui版本限制
     */
    private String uiVersionScope;
    /**
     * 允许升级的手环APP版本号范围
     */
    private String appNumScope;

    private boolean appHasUpdate;
    private boolean hardwareHasUpdate;

    /**
     * Reads fields in the same sequence writeToParcel writes them, which differs from declaration
     * order (the three booleans come before the two scope strings); reordering one side without
     * the other shifts every later value into the wrong field.
     */
    protected VersionInfo(Parcel in) {
        androidVersion = in.readString();
        androidRemark = in.readString();
        androidUrl = in.readString();
        androidSize = in.readLong();
        hardwareInfo = in.readString();
        hardwareRemark = in.readString();
        hardwareUrl = in.readString();
        hardwareType = in.readString();
        hardwareSize = in.readLong();
        // Each boolean travels as one byte, 1 for true and 0 for false, matching the writeByte
        // calls in writeToParcel.
        appHasUpdate = in.readByte() != 0;
        hardwareHasUpdate = in.readByte() != 0;
        forceUpgrade = in.readByte() != 0;
        uiVersionScope = in.readString();
        appNumScope = in.readString();
    }

    /**
     * Parcelable needs this to rebuild instances; newArray only allocates, leaving every slot
     * null.
     */
    public static final Creator<VersionInfo> CREATOR = new Creator<VersionInfo>() {
        @Override
        public VersionInfo createFromParcel(Parcel in) {
            return new VersionInfo(in);
        }

        @Override
        public VersionInfo[] newArray(int size) {
            return new VersionInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(androidVersion);
        dest.writeString(androidRemark);
        dest.writeString(androidUrl);
        dest.writeLong(androidSize);
        dest.writeString(hardwareInfo);
        dest.writeString(hardwareRemark);
        dest.writeString(hardwareUrl);
        dest.writeString(hardwareType);
        dest.writeLong(hardwareSize);
        dest.writeByte((byte) (appHasUpdate ? 1 : 0));
        dest.writeByte((byte) (hardwareHasUpdate ? 1 : 0));
        dest.writeByte((byte) (forceUpgrade ? 1 : 0));
        dest.writeString(uiVersionScope);
        dest.writeString(appNumScope);
    }

    /**
     * Leaves every String null, both sizes 0 and every flag false until setters run.
     */
    public VersionInfo() {
    }

    public boolean isAppHasUpdate() {
        return appHasUpdate;
    }

    public void setAppHasUpdate(boolean appHasUpdate) {
        this.appHasUpdate = appHasUpdate;
    }

    public boolean isHardwareHasUpdate() {
        return hardwareHasUpdate;
    }

    public void setHardwareHasUpdate(boolean hardwareHasUpdate) {
        this.hardwareHasUpdate = hardwareHasUpdate;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public String getAndroidRemark() {
        return androidRemark;
    }

    public void setAndroidRemark(String androidRemark) {
        this.androidRemark = androidRemark;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public String getHardwareType() {
        return hardwareType;
    }

    public void setHardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
    }

    public String getHardwareInfo() {
        return hardwareInfo;
    }

    public void setHardwareInfo(String hardwareInfo) {
        this.hardwareInfo = hardwareInfo;
    }

    public String getHardwareRemark() {
        return hardwareRemark;
    }

    public void setHardwareRemark(String hardwareRemark) {
        this.hardwareRemark = hardwareRemark;
    }

    public String getHardwareUrl() {
        return hardwareUrl;
    }

    public void setHardwareUrl(String hardwareUrl) {
        this.hardwareUrl = hardwareUrl;
    }

    /**
     * True only when all three strings are non-empty and the remote version sorts after the
     * current one. Dot-separated numeric parts are compared as numbers, so "1.10" is newer than "1.9".
     */
    public boolean checkAppUpdate(String currentAppVersion) {
        // Returning false early for null or empty input means compareVersion, which would throw on
        // a null split, is never reached with null from here.
        if (!TextUtils.isEmpty(currentAppVersion) && !TextUtils.isEmpty(androidVersion)
                && !TextUtils.isEmpty(androidUrl)) {
            return compareVersion(androidVersion, currentAppVersion) > 0;
        }
        return false;
    }

    /**
     * Orders two dot-separated versions part by part, numerically where both parts are numbers, so
     * "1.10" comes after "1.9"; a missing part counts as "0".
     */
    public static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        // Loops to the longer part count, padding the shorter version with "0", so "2" and "2.0"
        // compare equal: at i=1 both sides are "0" and the method returns 0.
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i] : "0";
            String y = i < pb.length ? pb[i] : "0";
            // BigInteger keeps digit runs of any length from overflowing; if either part holds a
            // non-digit, the two parts compare as strings, so "2b" sorts after "2a".
            int c = x.matches("\\d+") && y.matches("\\d+")
                    ? new BigInteger(x).compareTo(new BigInteger(y)) : x.compareTo(y);
            // The first unequal part decides, and its raw sign is returned, so callers should test
            // only > 0 or < 0, not a specific magnitude.
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * Returns true when the remote hardware build is newer than currentHardwareInfo for this
     * hardwareType. currentUIVersion matters only for app-type updates with a non-empty
     * uiVersionScope; otherwise it may be null.
     */
    public boolean checkHardwareUpdate(String currentHardwareInfo, String currentUIVersion) {
        // Any empty input or unknown type stops here, before any WristbandVersion call.
        if (TextUtils.isEmpty(currentHardwareInfo) //查询本机信息
                || TextUtils.isEmpty(hardwareInfo) //远程数据
                || TextUtils.isEmpty(hardwareUrl) //地址
                || !isHardwareTypeValid()) { //无效类型
            return false;
        }
        final String version;
        final String currentVersion;
        // Both strings go through the same extractor chosen by hardwareType, so the remote and
        // current versions are compared in the same form.
        if (isHardwareTypePatch()) {
            version = WristbandVersion.get_version_patch(hardwareInfo);
            currentVersion = WristbandVersion.get_version_patch(currentHardwareInfo);
        } else if (isHardwareTypeApp()) {
            version = WristbandVersion.get_version_app(hardwareInfo);
            currentVersion = WristbandVersion.get_version_app(currentHardwareInfo);

            //有UI版本限制时，本机UI版本需一致且本机APP版本号需在范围内
            if (!TextUtils.isEmpty(uiVersionScope)) {
                if (currentUIVersion == null) {
                    return false;
                }
                // Exact, case-sensitive match: the whole scope string is one value, not a list.
                if (!currentUIVersion.equals(uiVersionScope)) {
                    return false;
                }
                // A UI scope with no app-number list blocks the update. Otherwise the list is
                // trimmed and split with whitespace around commas dropped, so " 112 , 130 " yields
                // "112" and "130", each matched to currentVersion by exact equality.
                if (TextUtils.isEmpty(appNumScope)) {
                    return false;
                }
                // The current version must equal one entry of the comma-separated scope, such as
                // "112,130".
                if (!Arrays.asList(appNumScope.trim().split("\\s*,\\s*")).contains(currentVersion)) {
                    return false;
                }
            }
        } else {
            //Flashing 升级标识
            version = WristbandVersion.get_version_flash(hardwareInfo);
            currentVersion = WristbandVersion.get_version_flash(currentHardwareInfo);
        }
        // Lexicographic string comparison, so multi-digit parts may not order numerically.
        return version.compareTo(currentVersion) > 0;
    }

    /**
     * Calling equals on the constants rather than on hardwareType lets a null type simply return
     * false.
     */
    private boolean isHardwareTypeValid() {
        return TYPE_PATCH.equals(hardwareType) || TYPE_APP.equals(hardwareType) || TYPE_FLASH.equals(hardwareType);
    }

    /**
     * Each public type predicate also tolerates a null hardwareType and returns false for it.
     */
    public boolean isHardwareTypePatch() {
        return TYPE_PATCH.equals(hardwareType);
    }

    public boolean isHardwareTypeApp() {
        return TYPE_APP.equals(hardwareType);
    }

    public boolean isHardwareTypeFlash() {
        return TYPE_FLASH.equals(hardwareType);
    }

    public long getAndroidSize() {
        return androidSize;
    }

    public void setAndroidSize(long androidSize) {
        this.androidSize = androidSize;
    }

    public long getHardwareSize() {
        return hardwareSize;
    }

    public void setHardwareSize(long hardwareSize) {
        this.hardwareSize = hardwareSize;
    }

    /**
     * Stored and parceled only; neither check method reads it.
     */
    public boolean isForceUpgrade() {
        return forceUpgrade;
    }

    public void setForceUpgrade(boolean forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }

    public String getUiVersionScope() {
        return uiVersionScope;
    }

    public void setUiVersionScope(String uiVersionScope) {
        this.uiVersionScope = uiVersionScope;
    }

    public String getAppNumScope() {
        return appNumScope;
    }

    public void setAppNumScope(String appNumScope) {
        this.appNumScope = appNumScope;
    }
}
