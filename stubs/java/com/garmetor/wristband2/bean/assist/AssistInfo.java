// Stand-in for the band maker's SDK: diagnostic text the band reports.
package com.garmetor.wristband2.bean.assist;

public class AssistInfo {

    private final String info;

    public AssistInfo(String info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return info;
    }
}
