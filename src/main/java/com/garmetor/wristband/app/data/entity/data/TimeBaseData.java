/*
 * Gives a time-stamped record its time and the two DateTimeData views of it: the raw Date and its
 * "yyyy-MM-dd HH:mm:ss" text from TimeConverter.
 */
package com.garmetor.wristband.app.data.entity.data;

import com.alibaba.fastjson.annotation.JSONField;
import com.garmetor.wristband.app.data.entity.converter.TimeConverter;

import java.util.Date;

/**
 * Data stamped with a point in time, written to JSON as "yyyy-MM-dd HH:mm:ss".
 */
public abstract class TimeBaseData implements DateTimeData {

    /**
     * JSON carries the time to the second, so milliseconds in the Date are lost on a round trip.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date time;

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    /**
     * Kept out of JSON so the derived text is not written as a second field; a null time gives
     * null.
     */
    @JSONField(serialize = false, deserialize = false)
    @Override
    public String getDateTimeString() {
        return TimeConverter.fromDate(time);
    }

    @JSONField(serialize = false, deserialize = false)
    @Override
    public Date getDateTime() {
        return time;
    }
}
