package com.garmetor.wristband.app.data.entity.data.ecg;

/**
 * The link to an ECG report in one language.
 */
public class EcgReport {

    private String language;
    private String url;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
