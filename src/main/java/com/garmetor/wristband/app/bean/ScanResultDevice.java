/*
 * Mutable holder for one scan result with address, name and rssi. The fields start as null, null
 * and 0 until their setters are called.
 */
package com.garmetor.wristband.app.bean;

/**
 * A band found by a Bluetooth scan, as listed for pairing.
 */
public class ScanResultDevice {

    private String address;
    private String name;
    private int rssi;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }
}
