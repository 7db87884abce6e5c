// Stand-in for the band maker's SDK: a message shown on the band.
package com.garmetor.wristband2.bean;

public class WristbandNotification {

    // Types of app messages (1-3 are a call ringing/answered/ended, 4 an SMS, 25 a missed call).
    public static final byte TYPE_QQ = 5;
    public static final byte TYPE_WECHAT = 6;
    public static final byte TYPE_FACEBOOK = 7;
    public static final byte TYPE_TWITTER = 8;
    public static final byte TYPE_INSTAGRAM = 10;
    public static final byte TYPE_WHATSAPP = 12;
    public static final byte TYPE_SKYPE = 16;
    public static final byte TYPE_EMAIL = 17;
    public static final byte TYPE_OTHERS = 18;

    private byte type;
    private String name;
    private String content;

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
