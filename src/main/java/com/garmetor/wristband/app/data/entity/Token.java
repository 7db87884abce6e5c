/*
 * Holds the server's access and refresh tokens with their lifetime and decides expiry by comparing
 * the phone clock with the stored expires_time. The five fields go through JSON by their getters
 * and setters, while isExpires is kept out of JSON so the derived flag is never written.
 */
package com.garmetor.wristband.app.data.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The access token the server issues. expires_in is in seconds; expires_time and update_time are
 * set on the phone in milliseconds.
 */
public class Token {

    private String access_token;
    private String refresh_token;
    private long expires_in;
    private long expires_time;
    private long update_time;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public long getExpires_time() {
        return expires_time;
    }

    public void setExpires_time(long expires_time) {
        this.expires_time = expires_time;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    @JSONField(serialize = false, deserialize = false)
    public boolean isExpires() {
        // Expired once the current time reaches expires_time. With expires_time 1000, a clock at
        // 999 gives false and at 1000 gives true; left at its default 0, the token counts as
        // expired at once.
        return System.currentTimeMillis() >= expires_time;
    }
}
