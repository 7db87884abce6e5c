// Stands in for HMS Scan Kit's HmsScan: one decoded code.
package com.huawei.hms.ml.scan;

public class HmsScan {

    public static final int ALL_SCAN_TYPE = 0;
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int DATAMATRIX_SCAN_TYPE = 2;

    private final String originalValue;
    private final int scanType;

    /**
     * Holds only the text and the type, whereas Scan Kit's HmsScan also carries the code's borders
     * and parsed content.
     */
    public HmsScan(String originalValue, int scanType) {
        this.originalValue = originalValue;
        this.scanType = scanType;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public int getScanType() {
        return scanType;
    }
}
