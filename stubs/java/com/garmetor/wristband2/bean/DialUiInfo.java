// Stand-in for the band maker's SDK: the dial UI the band runs.
package com.garmetor.wristband2.bean;

public class DialUiInfo {

    private int uiNum;
    private int uiSerial;
    private int styleIndex;

    public DialUiInfo() {
    }

    public DialUiInfo(int uiNum, int uiSerial, int styleIndex) {
        this.uiNum = uiNum;
        this.uiSerial = uiSerial;
        this.styleIndex = styleIndex;
    }

    public int getUiNum() {
        return uiNum;
    }

    public int getUiSerial() {
        return uiSerial;
    }

    public int getStyleIndex() {
        return styleIndex;
    }
}
