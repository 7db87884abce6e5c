// Stand-in for the band maker's SDK: byte helpers.
package com.garmetor.wristband2.utils;

public class BytesUtil {

    /** "0A1b" gives {0x0A, 0x1B}; a string that is not hex throws IllegalArgumentException. */
    public static byte[] hexStr2Bytes(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException(hex);
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException(hex);
            }
            bytes[i] = (byte) (high << 4 | low);
        }
        return bytes;
    }
}
