/*
 * Holds a workout count and a summed distance on top of whatever ServiceSyncData carries; both
 * numbers stay zero until a setter or parser fills them.
 */
package com.garmetor.wristband.app.data.entity.data.sport;

import com.garmetor.wristband.app.data.entity.ServiceSyncData;

/**
 * Number of workouts and their total distance (km).
 */
public class SportTotalEntity extends ServiceSyncData {

    private int count;
    private float distance;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }
}
