// Stand-in for the band maker's SDK: the band could not start an ECG measurement.
package com.garmetor.wristband2.exceptions;

public class EcgStartFailedException extends Exception {
}
