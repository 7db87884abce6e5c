// Stand-in for the band maker's SDK: which pages the band shows (bit index = page).
package com.garmetor.wristband2.bean.config;

public class PageConfig {

    private int flags;

    public PageConfig(byte[] bytes) {
        flags = Ints.read(bytes, 1)[0];
    }

    public byte[] getBytes() {
        return Ints.write(flags);
    }

    public boolean isFlagEnable(int flag) {
        return (flags >>> flag & 1) != 0;
    }

    public void setFlagEnable(int flag, boolean enable) {
        flags = enable ? flags | 1 << flag : flags & ~(1 << flag);
    }
}
