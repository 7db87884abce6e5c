package com.garmetor.wristband.app.exception;

import com.garmetor.wristband.app.domain.exception.DomainLayerException;

/**
 * ECG算法运行失败
 */
public class EcgAlgorithmFailed extends DomainLayerException {
}
