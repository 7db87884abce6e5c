/*
 * Wraps a list of OxygenItem readings under DateBaseData. The list reference is stored and
 * returned as given, without copying.
 */
package com.garmetor.wristband.app.data.entity.data.oxygen;

import com.garmetor.wristband.app.data.entity.data.DateBaseData;

import java.util.List;

public class UploadOxygenRecord extends DateBaseData {

    private List<OxygenItem> detail;

    public List<OxygenItem> getDetail() {
        return detail;
    }

    public void setDetail(List<OxygenItem> detail) {
        this.detail = detail;
    }
}
