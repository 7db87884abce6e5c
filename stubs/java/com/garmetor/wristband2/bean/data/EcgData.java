// Stand-in for the band maker's SDK: an ECG record from the band (time in ms, sample rate, values).
package com.garmetor.wristband2.bean.data;

import java.util.List;

public class EcgData {

    private final long timeStamp;
    private final int sample;
    private final List<Integer> items;

    public EcgData(long timeStamp, int sample, List<Integer> items) {
        this.timeStamp = timeStamp;
        this.sample = sample;
        this.items = items;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getSample() {
        return sample;
    }

    public List<Integer> getItems() {
        return items;
    }
}
