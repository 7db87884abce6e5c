// Stand-in for the band maker's SDK: which kinds of message the band shows (one bit each).
package com.garmetor.wristband2.bean.config;

public class NotificationConfig {

    // Bit indexes of the app types (0 and 1 are calls and SMS).
    public static final int FLAG_QQ = 2;
    public static final int FLAG_WECHAT = 3;
    public static final int FLAG_FACEBOOK = 4;
    public static final int FLAG_TWITTER = 5;
    public static final int FLAG_INSTAGRAM = 7;
    public static final int FLAG_WHATSAPP = 9;
    public static final int FLAG_SKYPE = 13;
    public static final int FLAG_EMAIL = 14;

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
