package com.garmetor.wristband.app.data.entity.data.step;

import com.garmetor.wristband.app.data.entity.data.UserItemData;

/**
 * Steps, distance (km) and calories counted by one device in one interval.
 */
public class StepItem extends UserItemData {

    private int step;
    private float distance;
    private float calorie;
    private String device;

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getCalorie() {
        return calorie;
    }

    public void setCalorie(float calorie) {
        this.calorie = calorie;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    /**
     * Adds the other item's step, distance and calorie to this one.
     */
    public void plus(StepItem item) {
        step += item.step;
        distance += item.distance;
        calorie += item.calorie;
    }
}
