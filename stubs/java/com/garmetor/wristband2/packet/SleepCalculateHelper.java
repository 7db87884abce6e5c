// Stand-in for the band maker's SDK: sums the sleep segments of a night.
package com.garmetor.wristband2.packet;

import java.util.Date;
import java.util.List;

public class SleepCalculateHelper {

    /** A sleep segment: status 1 deep, 2 light, 3 sober. */
    public interface Item {
        int getStatus();

        Date getStartTime();

        Date getEndTime();
    }

    /** Seconds of deep, light and sober sleep. */
    public static int[] calculateDuration(List<? extends Item> items) {
        int[] durations = new int[3];
        for (Item item : items) {
            int status = item.getStatus();
            if (status >= 1 && status <= 3) {
                durations[status - 1] += (int) ((item.getEndTime().getTime() - item.getStartTime().getTime()) / 1000);
            }
        }
        return durations;
    }
}
