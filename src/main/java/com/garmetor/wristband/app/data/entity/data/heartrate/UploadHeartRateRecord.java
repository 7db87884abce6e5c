/*
 * Wraps a list of HeartRateItem readings under DateBaseData. The list reference is stored and
 * returned as given, without copying.
 */
package com.garmetor.wristband.app.data.entity.data.heartrate;

import com.garmetor.wristband.app.data.entity.data.DateBaseData;

import java.util.List;

public class UploadHeartRateRecord extends DateBaseData {

    private List<HeartRateItem> detail;

    public List<HeartRateItem> getDetail() {
        return detail;
    }

    public void setDetail(List<HeartRateItem> detail) {
        this.detail = detail;
    }
}
