/*
 * Adds a list payload to the status fields; a null data is handled by mapList.
 */
package com.garmetor.wristband.app.data.entity.result;

import java.util.List;

public class ListResult<T> extends BaseResult {

    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
