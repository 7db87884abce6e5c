package com.garmetor.wristband.app.data.exception;

/**
 * The server answered with a non-zero errorCode; errorMsg, when given, is the message.
 */
public class NetResultStatusException extends DataLayerException {

    private final int errorCode;
    private final String errorMsg;

    public NetResultStatusException(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getMessage() {
        return errorMsg != null ? errorMsg : "Server error code " + errorCode;
    }
}
