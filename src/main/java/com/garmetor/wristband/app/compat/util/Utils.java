/*
 * Static helpers for an MD5 hex digest of a string, the free space of a storage volume, and
 * enabling or disabling a whole view tree. The private constructor keeps the class from being
 * instantiated.
 */
package com.garmetor.wristband.app.compat.util;

import android.os.StatFs;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utils {

    private Utils() {

    }

    /**
     * 32 lowercase hex digits.
     */
    public static String toMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the 16 digest bytes a positive number, and %032x pads with zeros, so
            // a digest whose first byte is 0x0a still gives 32 digits starting with "0a".
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required MessageDigest algorithm on Java platforms, so the checked
            // exception is only rethrown as an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Free space of the volume holding dir, in MB.
     */
    public static double getAvailableSpace(File dir) {
        StatFs statFs = new StatFs(dir.getPath());
        // Dividing by 1024.0 twice keeps the fraction, for example 1,572,864 available bytes gives
        // 1.5.
        return statFs.getAvailableBytes() / 1024.0 / 1024.0;
    }

    /**
     * Enables or disables the whole tree below the group, not only its direct children.
     */
    public static void setAllChildEnabled(ViewGroup viewGroup, boolean enabled) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            child.setEnabled(enabled);
            if (child instanceof ViewGroup) {
                // The recursion reaches nested groups, so grandchildren get the same state as
                // direct children.
                setAllChildEnabled((ViewGroup) child, enabled);
            }
        }
    }
}
