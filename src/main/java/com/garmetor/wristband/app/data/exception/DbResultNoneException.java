/*
 * Data-layer exception marker with no fields or added behaviour.
 */
package com.garmetor.wristband.app.data.exception;

public class DbResultNoneException extends DataLayerException {
}
