/*
 * Describes an installable sport screen by its UI type, name, icon and package addresses and
 * package size, and lets Android pass it between components as a Parcelable. The parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so a new field must
 * be added at the same place in both.
 */
package com.garmetor.wristband.app.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sport screen the band can install, for one sport UI type.
 */
public class SportBinItem implements Parcelable {

    private int sportUiType;
    private String name;
    private String iconUrl;
    private String binUrl;
    private long binSize;

    /**
     * Leaves every field at its default, 0 or null, to be filled through the setters.
     */
    public SportBinItem() {
    }

    public int getSportUiType() {
        return sportUiType;
    }

    public void setSportUiType(int sportUiType) {
        this.sportUiType = sportUiType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getBinUrl() {
        return binUrl;
    }

    public void setBinUrl(String binUrl) {
        this.binUrl = binUrl;
    }

    public long getBinSize() {
        return binSize;
    }

    public void setBinSize(long binSize) {
        this.binSize = binSize;
    }

    /**
     * Reads an int, three strings and a long, the writeToParcel order; Parcel values carry no
     * names, so a mismatch shifts every later value.
     */
    protected SportBinItem(Parcel in) {
        sportUiType = in.readInt();
        name = in.readString();
        iconUrl = in.readString();
        binUrl = in.readString();
        binSize = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sportUiType);
        dest.writeString(name);
        dest.writeString(iconUrl);
        dest.writeString(binUrl);
        dest.writeLong(binSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray only allocates,
     * leaving every slot null.
     */
    public static final Creator<SportBinItem> CREATOR = new Creator<SportBinItem>() {
        @Override
        public SportBinItem createFromParcel(Parcel in) {
            return new SportBinItem(in);
        }

        @Override
        public SportBinItem[] newArray(int size) {
            return new SportBinItem[size];
        }
    };
}
