// Stand-in for the band maker's SDK: reference blood pressure the band measures against.
package com.garmetor.wristband2.bean.config;

public class BloodPressureConfig {

    private boolean privateModel;
    private int systolicPressure;
    private int diastolicPressure;

    public BloodPressureConfig(byte[] bytes) {
        int[] v = Ints.read(bytes, 3);
        privateModel = v[0] != 0;
        systolicPressure = v[1];
        diastolicPressure = v[2];
    }

    public byte[] getBytes() {
        return Ints.write(Ints.of(privateModel), systolicPressure, diastolicPressure);
    }

    public boolean isPrivateModel() {
        return privateModel;
    }

    public void setPrivateModel(boolean privateModel) {
        this.privateModel = privateModel;
    }

    public int getSystolicPressure() {
        return systolicPressure;
    }

    public void setSystolicPressure(int systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

    public int getDiastolicPressure() {
        return diastolicPressure;
    }

    public void setDiastolicPressure(int diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }
}
