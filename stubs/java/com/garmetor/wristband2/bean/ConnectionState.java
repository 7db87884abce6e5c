// Stand-in for the band maker's SDK: state of the link to the band.
package com.garmetor.wristband2.bean;

public enum ConnectionState {
    DISCONNECTED, CONNECTING, CONNECTED
}
