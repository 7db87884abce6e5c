/*
 * A domain-layer exception type that carries no data beyond its class.
 */
package com.garmetor.wristband.app.exception;

import com.garmetor.wristband.app.domain.exception.DomainLayerException;

public class PlatformAuthErrorException extends DomainLayerException {
}
