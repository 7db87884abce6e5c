// Stand-in for the band maker's SDK: which kinds of message the band shows (one bit each).
package com.garmetor.wristband2.bean.config;

public class NotificationConfig {

    private final int flags;

    public NotificationConfig(byte[] bytes) {
        flags = Ints.read(bytes, 1)[0];
    }

    public byte[] getBytes() {
        return Ints.write(flags);
    }

    public boolean isFlagEnable(int flag) {
        return (flags >>> flag & 1) != 0;
    }
}
