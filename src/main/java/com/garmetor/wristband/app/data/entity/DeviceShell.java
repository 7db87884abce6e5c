/*
 * Plain bean naming a device image by app name and image name, with the URL to load it from; the
 * setters do no checking.
 */
package com.garmetor.wristband.app.data.entity;

/**
 * A device image offered for an app.
 */
public class DeviceShell {

    private String appName;
    private String name;
    private String imgUrl;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
