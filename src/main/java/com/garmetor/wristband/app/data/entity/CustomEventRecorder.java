package com.garmetor.wristband.app.data.entity;

/**
 * Counts successes and failures of one kind of operation, and whether an event was already
 * recorded for each.
 */
public class CustomEventRecorder {

    /**
     * Failures count as too many once at least this many attempts were made and more than half of
     * them failed.
     */
    private static final int MIN_ATTEMPTS = 10;

    private int successCount;
    private int failedCount;
    private boolean successRecorded;
    private boolean failedRecorded;

    public int getSuccessCount() {
        return successCount;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    public int getFailedCount() {
        return failedCount;
    }

    public void setFailedCount(int failedCount) {
        this.failedCount = failedCount;
    }

    public boolean isSuccessRecorded() {
        return successRecorded;
    }

    public void setSuccessRecorded(boolean successRecorded) {
        this.successRecorded = successRecorded;
    }

    public boolean isFailedRecorded() {
        return failedRecorded;
    }

    public void setFailedRecorded(boolean failedRecorded) {
        this.failedRecorded = failedRecorded;
    }

    public void incrementSuccessCount() {
        successCount++;
    }

    public void incrementFailedCount() {
        failedCount++;
    }

    public boolean hasFailedToMuch() {
        int total = successCount + failedCount;
        return total >= MIN_ATTEMPTS && failedCount * 2 > total;
    }

    public void resetCounter() {
        successCount = 0;
        failedCount = 0;
    }
}
