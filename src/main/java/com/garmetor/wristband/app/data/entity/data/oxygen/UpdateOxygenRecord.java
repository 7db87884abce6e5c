/*
 * Adds an average oxygen value and two modification timestamps to DateBaseData. Both timestamps
 * are raw longs that default to 0, and nothing here checks their unit or their order, so any rule
 * pairing them is left to the code that reads them.
 */
package com.garmetor.wristband.app.data.entity.data.oxygen;

import com.garmetor.wristband.app.data.entity.data.DateBaseData;

public class UpdateOxygenRecord extends DateBaseData {

    private int avgOxygen; //平均血氧
    private long lastModifyTime; //最后修改时间
    private long previousModifyTime; //前一次最后修改时间

    public int getAvgOxygen() {
        return avgOxygen;
    }

    public void setAvgOxygen(int avgOxygen) {
        this.avgOxygen = avgOxygen;
    }

    public long getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public long getPreviousModifyTime() {
        return previousModifyTime;
    }

    public void setPreviousModifyTime(long previousModifyTime) {
        this.previousModifyTime = previousModifyTime;
    }
}
