/*
 * Plain mutable holder that pairs a style name with the location and size of the bin for that
 * style. Nothing is validated, so the strings may be null and the size zero until they are set.
 */
package com.garmetor.wristband.app.data.entity.dial;

/**
 * A style of the custom dial and the bin that installs it.
 */
public class DialCustom {

    private String styleName;
    private String binUrl;
    private long binSize;

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public String getBinUrl() {
        return binUrl;
    }

    public void setBinUrl(String binUrl) {
        this.binUrl = binUrl;
    }

    public long getBinSize() {
        return binSize;
    }

    public void setBinSize(long binSize) {
        this.binSize = binSize;
    }
}
