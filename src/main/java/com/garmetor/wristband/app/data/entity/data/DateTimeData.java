/*
 * Contract for records that expose one timestamp both as a Date and as text.
 */
package com.garmetor.wristband.app.data.entity.data;

import java.util.Date;

public interface DateTimeData {

    String getDateTimeString();

    Date getDateTime();

}
