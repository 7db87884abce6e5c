// Stand-in for the band maker's SDK: screen brightness, screen-on durations and vibration strength.
package com.garmetor.wristband2.bean.config;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

public class BrightnessVibrateConfig {

    /** One setting: the choices the band offers, the chosen position and its switches. */
    public static class Item {
        private int[] items;
        private int selectPosition;
        private boolean enabled;
        private boolean support;

        Item(int[] items, int selectPosition, boolean enabled, boolean support) {
            this.items = items;
            this.selectPosition = selectPosition;
            this.enabled = enabled;
            this.support = support;
        }

        public int[] getItems() {
            return items;
        }

        public int getSelectPosition() {
            return selectPosition;
        }

        public void setSelectPosition(int selectPosition) {
            this.selectPosition = selectPosition;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isSupport() {
            return support;
        }

        private void read(IntBuffer b) {
            items = new int[b.get()];
            b.get(items);
            selectPosition = b.get();
            enabled = b.get() != 0;
            support = b.get() != 0;
        }

        private void write(IntBuffer b) {
            b.put(items.length).put(items).put(selectPosition).put(Ints.of(enabled)).put(Ints.of(support));
        }
    }

    public static class Vibrate extends Item {
        Vibrate(int[] items, int selectPosition) {
            super(items, selectPosition, true, true);
        }
    }

    // Levels, seconds, seconds, minutes, and vibration levels.
    private final Item brightness = new Item(new int[]{1, 2, 3, 4, 5}, 2, true, true);
    private final Item brightDuration = new Item(new int[]{5, 10, 15, 20, 25, 30}, 0, true, true);
    private final Item turnWristBrightDuration = new Item(new int[]{5, 10, 15, 20, 25, 30}, 0, true, true);
    private final Item longTimeBrightDuration = new Item(new int[]{1, 5, 10, 15, 20, 30}, 1, false, true);
    private final Item alwaysBright = new Item(new int[0], 0, false, true);
    private final Vibrate vibrate = new Vibrate(new int[]{0, 1, 2, 3}, 2);

    public BrightnessVibrateConfig() {
    }

    public BrightnessVibrateConfig(byte[] bytes) {
        if (bytes != null) {
            IntBuffer b = ByteBuffer.wrap(bytes).asIntBuffer();
            for (Item item : all()) {
                item.read(b);
            }
        }
    }

    private Item[] all() {
        return new Item[]{brightness, brightDuration, turnWristBrightDuration, longTimeBrightDuration, alwaysBright, vibrate};
    }

    public byte[] getBytes() {
        int size = 0;
        for (Item item : all()) {
            size += 4 + item.items.length;
        }
        ByteBuffer bytes = ByteBuffer.allocate(size * 4);
        IntBuffer b = bytes.asIntBuffer();
        for (Item item : all()) {
            item.write(b);
        }
        return bytes.array();
    }

    public Item brightness() {
        return brightness;
    }

    public Item brightDuration() {
        return brightDuration;
    }

    public Item turnWristBrightDuration() {
        return turnWristBrightDuration;
    }

    public Item longTimeBrightDuration() {
        return longTimeBrightDuration;
    }

    public Item alwaysBright() {
        return alwaysBright;
    }

    public Vibrate vibrate() {
        return vibrate;
    }
}
