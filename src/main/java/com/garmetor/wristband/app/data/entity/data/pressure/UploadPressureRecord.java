/*
 * Wraps a list of PressureItem readings under DateBaseData. The list reference is stored and
 * returned as given, without copying.
 */
package com.garmetor.wristband.app.data.entity.data.pressure;

import com.garmetor.wristband.app.data.entity.data.DateBaseData;

import java.util.List;

public class UploadPressureRecord extends DateBaseData {

    private List<PressureItem> detail;

    public List<PressureItem> getDetail() {
        return detail;
    }

    public void setDetail(List<PressureItem> detail) {
        this.detail = detail;
    }
}
