package com.garmetor.wristband.app.data.entity.data;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One user's record for one day. The owner stays local; lastModifyTime travels with the record.
 */
public abstract class UserDateRecordData extends DateBaseData {

    @JSONField(serialize = false, deserialize = false)
    private long userId;

    private long lastModifyTime;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }
}
