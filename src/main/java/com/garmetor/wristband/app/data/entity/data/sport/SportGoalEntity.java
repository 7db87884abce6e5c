/*
 * Holds the goal set for one sport type: the kind of goal (none, distance or time), the target
 * distance and time, and when it was last changed. It is passed between Android components as a
 * Parcelable. equals compares only the fields that matter for the chosen goal type, so a leftover
 * value in the unused target field does not make two goals differ.
 */
package com.garmetor.wristband.app.data.entity.data.sport;

import android.os.Parcel;
import android.os.Parcelable;

public class SportGoalEntity implements Parcelable {

    public static final int GOAL_TYPE_NONE     = 0; //无运动目标
    public static final int GOAL_TYPE_DISTANCE = 1; //运动目标是设置目标距离
    public static final int GOAL_TYPE_TIME     = 2; //运动目标是设置运动Time

    /**
     * 运动类型
     */
    private int sportType;
    /**
     * 目标类型，详见 GOAL_TYPE_*
     */
    private int goalType;
    /**
     * 目标距离
     */
    private float goalDistance;
    /**
     * 目标时间
     */
    private int goalTime;
    /**
     * 最后修改的时间戳
     */
    private long lastModifyTime;

    public int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public int getGoalType() {
        return goalType;
    }

    public void setGoalType(int goalType) {
        this.goalType = goalType;
    }

    public float getGoalDistance() {
        return goalDistance;
    }

    public void setGoalDistance(float goalDistance) {
        this.goalDistance = goalDistance;
    }

    public int getGoalTime() {
        return goalTime;
    }

    public void setGoalTime(int goalTime) {
        this.goalTime = goalTime;
    }

    public long getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    /**
     * Reads the five fields in the same order writeToParcel writes them. The two methods must
     * change together, or every later field is read from the wrong bytes.
     */
    protected SportGoalEntity(Parcel in) {
        sportType = in.readInt();
        goalType = in.readInt();
        goalDistance = in.readFloat();
        goalTime = in.readInt();
        lastModifyTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sportType);
        dest.writeInt(goalType);
        dest.writeFloat(goalDistance);
        dest.writeInt(goalTime);
        dest.writeLong(lastModifyTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild entities from a parcel and to allocate arrays of
     * them.
     */
    public static final Creator<SportGoalEntity> CREATOR = new Creator<SportGoalEntity>() {
        @Override
        public SportGoalEntity createFromParcel(Parcel in) {
            return new SportGoalEntity(in);
        }

        @Override
        public SportGoalEntity[] newArray(int size) {
            return new SportGoalEntity[size];
        }
    };


    /**
     * lastModifyTime is left out of this text.
     */
    @Override
    public String toString() {
        return "sportType:" + sportType
                + "   goalType:" + goalType
                + "   goalDistance:" + goalDistance
                + "   goalTime:" + goalTime;
    }


    /**
     * A new entity starts with goalType 0, which is GOAL_TYPE_NONE, and with zero targets.
     */
    public SportGoalEntity() {
    }

    /**
     * First compares sportType and goalType, then only the target that the goal type uses. For
     * GOAL_TYPE_DISTANCE only goalDistance is checked, for GOAL_TYPE_TIME only goalTime, and for
     * any other type no target at all. For example, two time goals with goalTime 30 and distances
     * 5.0 and 0 are equal. lastModifyTime never takes part in the comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof SportGoalEntity) {
            if (o == this) {
                return true;
            }
            SportGoalEntity sge = (SportGoalEntity) o;
            if (this.sportType != sge.sportType) {
                return false;
            } else if (this.goalType != sge.goalType) {
                return false;
            } else if (this.goalType == GOAL_TYPE_DISTANCE && this.goalDistance != sge.goalDistance) {
                return false;
            } else {
                return this.goalType != GOAL_TYPE_TIME || this.goalTime == sge.goalTime;
            }
        } else {
            return false;
        }
    }
}
