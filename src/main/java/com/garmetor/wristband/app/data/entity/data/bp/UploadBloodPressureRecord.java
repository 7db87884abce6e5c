/*
 * Date-keyed payload on DateBaseData carrying only a list of BloodPressureItem details, with no
 * averages.
 */
package com.garmetor.wristband.app.data.entity.data.bp;

import com.garmetor.wristband.app.data.entity.data.DateBaseData;

import java.util.List;

public class UploadBloodPressureRecord extends DateBaseData {

    private List<BloodPressureItem> detail;

    public List<BloodPressureItem> getDetail() {
        return detail;
    }

    public void setDetail(List<BloodPressureItem> detail) {
        this.detail = detail;
    }

}
