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
    private int hour;
    private int minute;
    private int repeat;
    private String label;

    public WristbandAlarm() {
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    /** Repeat days as bits, see isRepeatEnableIndex. */
    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(enable ? 1 : 0);
        dest.writeInt(hour);
        dest.writeInt(minute);
        dest.writeInt(repeat);
        dest.writeString(label);
    }

    public static final Creator<WristbandAlarm> CREATOR = new Creator<WristbandAlarm>() {
        @Override
        public WristbandAlarm createFromParcel(Parcel in) {
            WristbandAlarm alarm = new WristbandAlarm();
            alarm.enable = in.readInt() != 0;
            alarm.hour = in.readInt();
            alarm.minute = in.readInt();
            alarm.repeat = in.readInt();
            alarm.label = in.readString();
            return alarm;
        }

        @Override
        public WristbandAlarm[] newArray(int size) {
            return new WristbandAlarm[size];
        }
    };
}
