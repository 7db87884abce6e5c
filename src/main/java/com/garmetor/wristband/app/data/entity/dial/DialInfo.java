/*
 * Bean of eleven fields, each with one getter and one setter and no other logic. A new instance
 * has null strings and zero numbers until a parser or caller fills it, and no setter checks or
 * normalises what it receives.
 */
package com.garmetor.wristband.app.data.entity.dial;

/**
 * A dial (watch face) of the catalogue for one band project, screen (lcd) and tool version; also
 * kept in the "DialInfo" table, keyed by projectNum and dialNum.
 */
public class DialInfo {

    private String projectNum;
    private int lcd;
    /**
     * toolVersion is held as text, while binVersion and dialNum are ints; any version comparison
     * on toolVersion is a string comparison unless the caller parses it.
     */
    private String toolVersion;
    private int dialNum;
    private int binVersion;
    /**
     * There are two separate image addresses, imgUrl and deviceImgUrl; neither getter falls back
     * to the other when one is null.
     */
    private String imgUrl;
    private String deviceImgUrl;
    private String binUrl;
    private String name;
    /**
     * downloadCount is an int and binSize a long, so a size above 2147483647 still fits while the
     * count cannot exceed that value.
     */
    private int downloadCount;
    private long binSize;

    public String getProjectNum() {
        return projectNum;
    }

    public void setProjectNum(String projectNum) {
        this.projectNum = projectNum;
    }

    public int getLcd() {
        return lcd;
    }

    public void setLcd(int lcd) {
        this.lcd = lcd;
    }

    public String getToolVersion() {
        return toolVersion;
    }

    public void setToolVersion(String toolVersion) {
        this.toolVersion = toolVersion;
    }

    public int getDialNum() {
        return dialNum;
    }

    public void setDialNum(int dialNum) {
        this.dialNum = dialNum;
    }

    public int getBinVersion() {
        return binVersion;
    }

    public void setBinVersion(int binVersion) {
        this.binVersion = binVersion;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getDeviceImgUrl() {
        return deviceImgUrl;
    }

    public void setDeviceImgUrl(String deviceImgUrl) {
        this.deviceImgUrl = deviceImgUrl;
    }

    public String getBinUrl() {
        return binUrl;
    }

    public void setBinUrl(String binUrl) {
        this.binUrl = binUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDownloadCount() {
        return downloadCount;
    }

    public void setDownloadCount(int downloadCount) {
        this.downloadCount = downloadCount;
    }

    public long getBinSize() {
        return binSize;
    }

    public void setBinSize(long binSize) {
        this.binSize = binSize;
    }
}
