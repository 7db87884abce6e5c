/*
 * Holds one game skin's number, name, image URL, binary URL, size and flag, and passes it between
 * Android components as a Parcelable. The Parcel constructor reads the seven values in exactly the
 * order writeToParcel writes them, so a new field must go in at the same position in both or every
 * later value is misread. existLocally travels in the Parcel but never in JSON.
 */
package com.garmetor.wristband.app.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One skin of a game. existLocally is set on the phone when the band already holds this skin; it
 * is a public field that Kotlin writes directly and reads as isExistLocally.
 */
public class GameSkin implements Parcelable {

    private int skinNum;
    private String name;
    private String imgUrl;
    private String binUrl;
    private long binSize;
    private byte binFlag;

    /**
     * Excluded from fastjson both ways, so a skin parsed from JSON always starts with false and
     * the phone must set it.
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean existLocally;

    public GameSkin() {
    }

    public int getSkinNum() {
        return skinNum;
    }

    public void setSkinNum(int skinNum) {
        this.skinNum = skinNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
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

    public byte getBinFlag() {
        return binFlag;
    }

    public void setBinFlag(byte binFlag) {
        this.binFlag = binFlag;
    }

    /**
     * Marked like the field so fastjson does not pick up the getter as a property and serialize
     * it.
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean isExistLocally() {
        return existLocally;
    }

    protected GameSkin(Parcel in) {
        skinNum = in.readInt();
        // A String written as null by writeString reads back as null, so absent names and URLs
        // survive the round trip.
        name = in.readString();
        imgUrl = in.readString();
        binUrl = in.readString();
        binSize = in.readLong();
        binFlag = in.readByte();
        // The boolean is written as one byte, 1 or 0, and any nonzero byte reads back as true.
        existLocally = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(skinNum);
        dest.writeString(name);
        dest.writeString(imgUrl);
        dest.writeString(binUrl);
        dest.writeLong(binSize);
        dest.writeByte(binFlag);
        dest.writeByte((byte) (existLocally ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because the Parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<GameSkin> CREATOR = new Creator<GameSkin>() {
        @Override
        public GameSkin createFromParcel(Parcel in) {
            return new GameSkin(in);
        }

        @Override
        public GameSkin[] newArray(int size) {
            // The array's slots start as null; Parcel fills them by calling createFromParcel.
            return new GameSkin[size];
        }
    };
}
