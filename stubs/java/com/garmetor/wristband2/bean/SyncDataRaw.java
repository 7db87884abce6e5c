// Stand-in for the band maker's SDK: records of one data type as the band hands them over.
package com.garmetor.wristband2.bean;

import java.util.List;

public class SyncDataRaw {

    private final byte dataType;
    private final List<byte[]> datas;
    private final WristbandConfig config;

    public SyncDataRaw(byte dataType, List<byte[]> datas, WristbandConfig config) {
        this.dataType = dataType;
        this.datas = datas;
        this.config = config;
    }

    public byte getDataType() {
        return dataType;
    }

    public List<byte[]> getDatas() {
        return datas;
    }

    public WristbandConfig getConfig() {
        return config;
    }
}
