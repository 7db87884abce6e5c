// Stand-in for the band maker's SDK: heart rate warning at rest (static) and in exercise (dynamic).
package com.garmetor.wristband2.bean.config;

public class WarnHeartRateConfig {

    private boolean staticEnable;
    private int staticValue;
    private boolean dynamicEnable;
    private int dynamicValue;

    public WarnHeartRateConfig() {
        this(null);
    }

    public WarnHeartRateConfig(byte[] bytes) {
        int[] v = Ints.read(bytes, 4);
        staticEnable = v[0] != 0;
        staticValue = v[1];
        dynamicEnable = v[2] != 0;
        dynamicValue = v[3];
    }

    public byte[] getBytes() {
        return Ints.write(Ints.of(staticEnable), staticValue, Ints.of(dynamicEnable), dynamicValue);
    }

    public boolean isStaticEnable() {
        return staticEnable;
    }

    public void setStaticEnable(boolean staticEnable) {
        this.staticEnable = staticEnable;
    }

    public int getStaticValue() {
        return staticValue;
    }

    public void setStaticValue(int staticValue) {
        this.staticValue = staticValue;
    }

    public boolean isDynamicEnable() {
        return dynamicEnable;
    }

    public void setDynamicEnable(boolean dynamicEnable) {
        this.dynamicEnable = dynamicEnable;
    }

    public int getDynamicValue() {
        return dynamicValue;
    }

    public void setDynamicValue(int dynamicValue) {
        this.dynamicValue = dynamicValue;
    }
}
