/*
 * Checked base exception for domain errors; its message falls back to a fixed text when none was
 * set.
 */
package com.garmetor.wristband.app.domain.exception;

public class DomainLayerException extends Exception {

    @Override
    public String getMessage() {
        String message = super.getMessage();
        return message == null ? "Exception occurred on domain layer" : message;
    }
}
