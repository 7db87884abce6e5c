/*
 * Plain bean for the daily step, distance and calorie goals on top of ServiceSyncData; each setter
 * stores its value as given, with no range check.
 */
package com.garmetor.wristband.app.data.entity;

/**
 * Daily goals for steps, distance (km) and calories (kcal).
 */
public class ExerciseTargetConfig extends ServiceSyncData {

    private int stepTarget;
    private float distanceTarget;
    private int calorieTarget;
    /**
     * No setter here touches this time, so a caller that changes a goal must set it as well.
     */
    private long targetLastModifyTime;

    public int getStepTarget() {
        return stepTarget;
    }

    public void setStepTarget(int stepTarget) {
        this.stepTarget = stepTarget;
    }

    public float getDistanceTarget() {
        return distanceTarget;
    }

    public void setDistanceTarget(float distanceTarget) {
        this.distanceTarget = distanceTarget;
    }

    public int getCalorieTarget() {
        return calorieTarget;
    }

    public void setCalorieTarget(int calorieTarget) {
        this.calorieTarget = calorieTarget;
    }

    public long getTargetLastModifyTime() {
        return targetLastModifyTime;
    }

    public void setTargetLastModifyTime(long targetLastModifyTime) {
        this.targetLastModifyTime = targetLastModifyTime;
    }
}
