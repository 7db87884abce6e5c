/*
 * Groups one dial's number, name, preview image, bin location and size with a list of components,
 * where each component is only a list of image addresses. The setters store list references as
 * given and the getters return the same references, so a caller that edits a returned list changes
 * this object's state.
 */
package com.garmetor.wristband.app.data.entity.dial;

import java.util.List;

/**
 * A dial with a preview image and the components a user can change, each offered as images.
 */
public class DialInfoComplex {

    private int dialNum;
    private String name;
    private String previewImgUrl;
    private String binUrl;
    private long binSize;
    /**
     * Stays null until setComponents is called; a missing list is not replaced by an empty one, so
     * callers must check for null before iterating.
     */
    private List<Component> components;

    public int getDialNum() {
        return dialNum;
    }

    public void setDialNum(int dialNum) {
        this.dialNum = dialNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPreviewImgUrl() {
        return previewImgUrl;
    }

    public void setPreviewImgUrl(String previewImgUrl) {
        this.previewImgUrl = previewImgUrl;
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

    public List<Component> getComponents() {
        return components;
    }

    public void setComponents(List<Component> components) {
        this.components = components;
    }

    /**
     * Static nested class, so it can be built and filled by a parser without an enclosing
     * DialInfoComplex; urls is its only state.
     */
    public static class Component {
        private List<String> urls;

        public List<String> getUrls() {
            return urls;
        }

        public void setUrls(List<String> urls) {
            this.urls = urls;
        }
    }
}
