/*
 * Base IOException for data-layer errors that returns a default message whenever none was
 * supplied.
 */
package com.garmetor.wristband.app.data.exception;

import java.io.IOException;

abstract public class DataLayerException extends IOException {

    @Override
    public String getMessage() {
        String s = super.getMessage();
        return s == null ? "Exception occurred on data layer" : s;
    }
}
