/*
 * Gives a day-based record its date and the two DateTimeData views of it: the raw Date and its
 * "yyyy-MM-dd" text from DateConverter.
 */
package com.garmetor.wristband.app.data.entity.data;

import com.alibaba.fastjson.annotation.JSONField;
import com.garmetor.wristband.app.data.entity.converter.DateConverter;

import java.util.Date;

/**
 * Data that stands for one day, written to JSON as "yyyy-MM-dd".
 */
public abstract class DateBaseData implements DateTimeData {

    /**
     * Only the day goes into JSON, so any time of day held in the Date is lost on a round trip.
     */
    @JSONField(format = "yyyy-MM-dd")
    private Date date;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Kept out of JSON so the derived text is not written as a second field; a null date gives
     * null.
     */
    @JSONField(serialize = false, deserialize = false)
    @Override
    public String getDateTimeString() {
        return DateConverter.fromDate(date);
    }

    @JSONField(serialize = false, deserialize = false)
    @Override
    public Date getDateTime() {
        return date;
    }
}
