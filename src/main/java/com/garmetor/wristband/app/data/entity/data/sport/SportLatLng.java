/*
 * Holds one workout track point, its coordinates, a timestamp, seconds since the start and a
 * resume marker, plus two local keys. Both keys are kept out of JSON, so a point parsed from JSON
 * has id 0 and a null sportId until the owner sets them. All seven fields go through a Parcel,
 * with the UUID sent as text.
 */
package com.garmetor.wristband.app.data.entity.data.sport;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.UUID;

/**
 * A track point of a workout: position, time, seconds since the start, and isRestart 1 where the
 * track resumes after a pause. id and sportId are the local row key and owner only.
 */
public class SportLatLng implements Parcelable {

    @JSONField(serialize = false, deserialize = false)
    private long id;
    @JSONField(serialize = false, deserialize = false)
    private UUID sportId;
    private double lat;
    private double lng;
    private long timestamp;
    private int duration;
    private int isRestart;

    public SportLatLng() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public UUID getSportId() {
        return sportId;
    }

    public void setSportId(UUID sportId) {
        this.sportId = sportId;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getIsRestart() {
        return isRestart;
    }

    public void setIsRestart(int isRestart) {
        this.isRestart = isRestart;
    }

    /**
     * Reads a long, a string, two doubles, a long and two ints, the writeToParcel order; any
     * mismatch shifts every later value.
     */
    protected SportLatLng(Parcel in) {
        id = in.readLong();
        String sportIdStr = in.readString();
        // A null string stands for a missing sportId and maps back to null instead of going to
        // UUID.fromString, which throws on null.
        sportId = sportIdStr != null ? UUID.fromString(sportIdStr) : null;
        lat = in.readDouble();
        lng = in.readDouble();
        timestamp = in.readLong();
        duration = in.readInt();
        isRestart = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        // A UUID has no Parcel writer of its own, so it is written as its text, or as a null
        // string when unset, for the read side to undo.
        dest.writeString(sportId != null ? sportId.toString() : null);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeLong(timestamp);
        dest.writeInt(duration);
        dest.writeInt(isRestart);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild track points; newArray leaves every slot
     * null.
     */
    public static final Creator<SportLatLng> CREATOR = new Creator<SportLatLng>() {
        @Override
        public SportLatLng createFromParcel(Parcel in) {
            return new SportLatLng(in);
        }

        @Override
        public SportLatLng[] newArray(int size) {
            return new SportLatLng[size];
        }
    };
}
