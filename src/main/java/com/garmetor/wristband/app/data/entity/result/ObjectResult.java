/*
 * Adds a single payload of type T; a null data makes mapObject fail.
 */
package com.garmetor.wristband.app.data.entity.result;

public class ObjectResult<T> extends BaseResult {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
