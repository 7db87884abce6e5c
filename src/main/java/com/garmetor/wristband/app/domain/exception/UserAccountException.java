/*
 * Domain exception that carries one flag, fixed at construction and read back through isExist.
 */
package com.garmetor.wristband.app.domain.exception;

public class UserAccountException extends DomainLayerException {

    private boolean exist;

    public UserAccountException(boolean exist) {
        this.exist = exist;
    }

    public boolean isExist() {
        return exist;
    }
}
