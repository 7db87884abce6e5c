/*
 * Base of ListResult and ObjectResult; NetResultTransformer.checkStatus reads errorCode and, when
 * it is non-zero, throws with errorMsg, which may be null.
 */
package com.garmetor.wristband.app.data.entity.result;

/**
 * The envelope of every server answer: errorCode 0 means success.
 */
public class BaseResult {

    private int errorCode;
    private String errorMsg;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
