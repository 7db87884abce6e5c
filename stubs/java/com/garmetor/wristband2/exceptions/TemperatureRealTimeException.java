// Stand-in for the band maker's SDK: the band stopped a temperature measurement, with its reason.
package com.garmetor.wristband2.exceptions;

public class TemperatureRealTimeException extends Exception {

    private final int reason;

    public TemperatureRealTimeException(int reason) {
        this.reason = reason;
    }

    public int getReason() {
        return reason;
    }
}
