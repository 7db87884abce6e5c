// Stand-in for the band maker's SDK: a config block is stored as 4-byte big-endian fields.
package com.garmetor.wristband2.bean.config;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

final class Ints {

    private Ints() {
    }

    /** The first n fields; fields missing from bytes (or all, when bytes is null) are 0. */
    static int[] read(byte[] bytes, int n) {
        int[] v = new int[n];
        if (bytes != null) {
            IntBuffer b = ByteBuffer.wrap(bytes).asIntBuffer();
            b.get(v, 0, Math.min(n, b.remaining()));
        }
        return v;
    }

    static byte[] write(int... v) {
        ByteBuffer b = ByteBuffer.allocate(v.length * 4);
        b.asIntBuffer().put(v);
        return b.array();
    }

    static int of(boolean b) {
        return b ? 1 : 0;
    }
}
