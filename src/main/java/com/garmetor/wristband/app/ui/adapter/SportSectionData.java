package com.garmetor.wristband.app.ui.adapter;

import com.garmetor.wristband.app.data.entity.data.sport.SportRecord;

import java.util.List;

/**
 * One month of the sport history: the month label, the summed distance and the month's records.
 */
public class SportSectionData {

    private String date;
    /**
     * Only used to order the sections.
     */
    private long sortDate;
    private float distance;
    private List<SportRecord> items;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getSortDate() {
        return sortDate;
    }

    public void setSortDate(long sortDate) {
        this.sortDate = sortDate;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public List<SportRecord> getItems() {
        return items;
    }

    public void setItems(List<SportRecord> items) {
        this.items = items;
    }
}
