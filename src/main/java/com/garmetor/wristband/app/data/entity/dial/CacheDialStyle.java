/*
 * Extends a dial style with project, UI and app identifiers and passes all of it between Android
 * components as a Parcel. The parcel constructor first lets DialStyle read its own fields, then
 * reads six more in a fixed order. writeToParcel mirrors that order after calling the superclass
 * writer. The two sequences must keep the same order and types, or every later field is read from
 * the wrong place.
 */
package com.garmetor.wristband.app.data.entity.dial;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class CacheDialStyle extends DialStyle implements Parcelable {
    /**
     * The creator is typed to DialStyle but always builds CacheDialStyle instances, so callers
     * that unparcel through it get the subclass with its extra fields.
     */
    public static final Creator<DialStyle> CREATOR = new Creator<DialStyle>() {
        @Override
        public DialStyle createFromParcel(Parcel in) {
            return new CacheDialStyle(in);
        }

        @Override
        public DialStyle[] newArray(int size) {
            return new CacheDialStyle[size];
        }
    };

    private String projectNum;  //项目编号
    private int uiNum;  //UI编号
    private int uiSerial;   //UI序列号
    private String appNum;  //APP编号
    private String appUrl;  //APP路径
    private String appRemark;   //APP说明

    public CacheDialStyle() {
        super();
    }

    protected CacheDialStyle(Parcel in) {
        super(in);
        projectNum = in.readString();
        uiNum = in.readInt();
        uiSerial = in.readInt();
        appNum = in.readString();
        appUrl = in.readString();
        appRemark = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(projectNum);
        dest.writeInt(uiNum);
        dest.writeInt(uiSerial);
        dest.writeString(appNum);
        dest.writeString(appUrl);
        dest.writeString(appRemark);
    }

    /**
     * Returning 0 tells Android the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getProjectNum() {
        return projectNum;
    }

    public void setProjectNum(String projectNum) {
        this.projectNum = projectNum;
    }

    public int getUiNum() {
        return uiNum;
    }

    public void setUiNum(int uiNum) {
        this.uiNum = uiNum;
    }

    public int getUiSerial() {
        return uiSerial;
    }

    public void setUiSerial(int uiSerial) {
        this.uiSerial = uiSerial;
    }

    public String getAppNum() {
        return appNum;
    }

    public void setAppNum(String appNum) {
        this.appNum = appNum;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getAppRemark() {
        return appRemark;
    }

    public void setAppRemark(String appRemark) {
        this.appRemark = appRemark;
    }
}
