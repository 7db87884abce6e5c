// Stands in for HMS Scan Kit's HmsScanAnalyzerOptions: which code types to look for.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {

    /** Scan types as given; an empty array or ALL_SCAN_TYPE accepts every type. */
    public final int[] scanTypes;
    public final boolean photoMode;

    private HmsScanAnalyzerOptions(int[] scanTypes, boolean photoMode) {
        this.scanTypes = scanTypes;
        this.photoMode = photoMode;
    }

    public static class Creator {
        private int[] scanTypes = new int[0];
        private boolean photoMode;

        public Creator setHmsScanTypes(int type, int... otherTypes) {
            scanTypes = new int[otherTypes.length + 1];
            scanTypes[0] = type;
            System.arraycopy(otherTypes, 0, scanTypes, 1, otherTypes.length);
            return this;
        }

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(scanTypes, photoMode);
        }
    }
}
