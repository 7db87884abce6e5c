// Stand-in for the band maker's SDK: a slot on the band for a pushed sport.
package com.garmetor.wristband2.bean;

public class SportPush {

    private final byte binFlag;

    public SportPush(byte binFlag) {
        this.binFlag = binFlag;
    }

    public byte getBinFlag() {
        return binFlag;
    }
}
