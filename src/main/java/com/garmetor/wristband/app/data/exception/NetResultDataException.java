package com.garmetor.wristband.app.data.exception;

/**
 * The server reported success but its data cannot be used; type 0 means there was no data.
 */
public class NetResultDataException extends DataLayerException {

    public static final int ERROR_DATA_NONE = 0;

    private final int errorType;

    public NetResultDataException(int type) {
        errorType = type;
    }

    public int getErrorType() {
        return errorType;
    }
}
