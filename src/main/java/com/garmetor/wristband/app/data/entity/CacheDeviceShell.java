package com.garmetor.wristband.app.data.entity;

/**
 * The device image URL last fetched, with the time it was fetched.
 */
public class CacheDeviceShell {

    private String url;
    private long timestamp;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
