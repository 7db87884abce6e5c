// Stand-in for the band maker's SDK: the screen code and dial tool of the band, and the component
// dials it holds.
package com.garmetor.wristband2.bean;

import java.util.List;

public class DialBinInfo {

    private final int lcd;
    private final String toolVersion;
    private final boolean gui;
    private final int currentPosition;
    private final List<DialBin> bins;

    public DialBinInfo(int lcd, String toolVersion, boolean gui, int currentPosition, List<DialBin> bins) {
        this.lcd = lcd;
        this.toolVersion = toolVersion;
        this.gui = gui;
        this.currentPosition = currentPosition;
        this.bins = bins;
    }

    public int getLcd() {
        return lcd;
    }

    public String getToolVersion() {
        return toolVersion;
    }

    public boolean isGUI() {
        return gui;
    }

    /** Position of the dial shown now, an index into getBins(). */
    public int getCurrentPosition() {
        return currentPosition;
    }

    public List<DialBin> getBins() {
        return bins;
    }

    /** One dial: its number on the dial server and the style chosen for each component slot. */
    public static class DialBin {

        private final int dialNum;
        private final int[] components;

        public DialBin(int dialNum, int[] components) {
            this.dialNum = dialNum;
            this.components = components;
        }

        public int getDialNum() {
            return dialNum;
        }

        public int[] getComponents() {
            return components;
        }
    }
}
