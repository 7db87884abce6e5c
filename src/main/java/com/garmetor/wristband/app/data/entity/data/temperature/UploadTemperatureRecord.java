/*
 * Wraps the timed temperature samples for one date, without the averages that TemperatureRecord
 * adds; the list is null until set.
 */
package com.garmetor.wristband.app.data.entity.data.temperature;

import com.garmetor.wristband.app.data.entity.data.DateBaseData;

import java.util.List;

public class UploadTemperatureRecord extends DateBaseData {

    private List<TemperatureItem> detail;

    public List<TemperatureItem> getDetail() {
        return detail;
    }

    public void setDetail(List<TemperatureItem> detail) {
        this.detail = detail;
    }
}
