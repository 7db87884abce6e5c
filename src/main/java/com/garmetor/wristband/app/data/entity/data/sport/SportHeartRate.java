/*
 * Holds one heart-rate sample of a workout as seconds from the workout start and a value, and can
 * be passed between Android components as a Parcelable; SportHeartRateConverter stores lists of it
 * as JSON.
 */
package com.garmetor.wristband.app.data.entity.data.sport;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A heart rate value at a point of a workout, duration seconds after its start.
 */
public class SportHeartRate implements Parcelable {

    private int duration;
    private int value;

    /**
     * Leaves both fields at 0; used when the object is built through its setters.
     */
    public SportHeartRate() {
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    protected SportHeartRate(Parcel in) {
        // Reads duration then value, the order writeToParcel writes them; swapping either side
        // would exchange the two numbers.
        duration = in.readInt();
        value = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(duration);
        dest.writeInt(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild samples; newArray leaves every slot null.
     */
    public static final Creator<SportHeartRate> CREATOR = new Creator<SportHeartRate>() {
        @Override
        public SportHeartRate createFromParcel(Parcel in) {
            return new SportHeartRate(in);
        }

        @Override
        public SportHeartRate[] newArray(int size) {
            return new SportHeartRate[size];
        }
    };
}
