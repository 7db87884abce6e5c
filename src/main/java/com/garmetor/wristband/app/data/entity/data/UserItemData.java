/*
 * Base for per-user records that adds a user id and three sync counters on top of TimeBaseData.
 * Every field here is marked for fastjson to skip in both directions, so these values are left out
 * of JSON written from a subclass and are not filled when such JSON is parsed.
 */
package com.garmetor.wristband.app.data.entity.data;

import com.alibaba.fastjson.annotation.JSONField;

public abstract class UserItemData extends TimeBaseData {

    /**
     * Boxed Long, so an unset user reads null, while the int counters below start at 0.
     */
    @JSONField(serialize = false, deserialize = false)
    private Long userId;

    @JSONField(serialize = false, deserialize = false)
    private int uploadFlag;

    @JSONField(serialize = false, deserialize = false)
    private int transformFlag;

    /**
     * Like the two flags above, this counter is only stored and returned here; nothing in this
     * class changes it.
     */
    @JSONField(serialize = false, deserialize = false)
    private int uploadAttempts;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public int getUploadFlag() {
        return uploadFlag;
    }

    public void setUploadFlag(int uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    public int getTransformFlag() {
        return transformFlag;
    }

    public void setTransformFlag(int transformFlag) {
        this.transformFlag = transformFlag;
    }

    public int getUploadAttempts() {
        return uploadAttempts;
    }

    public void setUploadAttempts(int uploadAttempts) {
        this.uploadAttempts = uploadAttempts;
    }
}
