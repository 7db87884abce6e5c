package com.garmetor.wristband.app.data.entity;

/**
 * The weather city found for a location: its id and name.
 */
public class HeCity {

    private String cid;
    private String location;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
