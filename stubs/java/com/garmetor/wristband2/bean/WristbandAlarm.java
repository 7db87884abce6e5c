// Stand-in for the band maker's SDK: an alarm kept on the band.
package com.garmetor.wristband2.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WristbandAlarm implements Parcelable {

    /** Bit index 0 is Monday, 6 is Sunday. */
    public static boolean isRepeatEnableIndex(int repeat, int index) {
        return (repeat >> index & 1) != 0;
    }

    private boolean enable;

    public WristbandAlarm() {
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(enable ? 1 : 0);
    }

    public static final Creator<WristbandAlarm> CREATOR = new Creator<WristbandAlarm>() {
        @Override
        public WristbandAlarm createFromParcel(Parcel in) {
            WristbandAlarm alarm = new WristbandAlarm();
            alarm.enable = in.readInt() != 0;
            return alarm;
        }

        @Override
        public WristbandAlarm[] newArray(int size) {
            return new WristbandAlarm[size];
        }
    };
}
