/*
 * A domain-layer exception that carries the sharesdk Platform it concerns, stored at construction
 * and returned unchanged by getPlatform.
 */
package com.garmetor.wristband.app.exception;

import cn.sharesdk.framework.Platform;

import com.garmetor.wristband.app.domain.exception.DomainLayerException;

public class PlatformMissException extends DomainLayerException {

    private Platform platform;

    public PlatformMissException(Platform platform) {
        this.platform = platform;
    }

    public Platform getPlatform() {
        return platform;
    }
}
