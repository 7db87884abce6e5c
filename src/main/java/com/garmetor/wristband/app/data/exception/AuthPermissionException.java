/*
 * Signals a token problem carrying one of two codes: 0 for an invalid token, 1 for an expired one.
 */
package com.garmetor.wristband.app.data.exception;

public class AuthPermissionException extends DataLayerException {

    public static final int ERROR_TOKEN_INVALID = 0;
    public static final int ERROR_TOKEN_EXPIRES = 1;

    private int errorType;

    public AuthPermissionException(int type) {
        errorType = type;
    }

    public int getErrorType() {
        return errorType;
    }
}
