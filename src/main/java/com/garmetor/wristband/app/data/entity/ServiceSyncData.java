package com.garmetor.wristband.app.data.entity;

/**
 * Sync bookkeeping of a setting kept on the server: dirty 1 means a local change waits to be sent,
 * syncSuccessTime is when the last sync with the server succeeded.
 */
public abstract class ServiceSyncData {

    private int dirty;
    private long syncSuccessTime;

    public int getDirty() {
        return dirty;
    }

    public void setDirty(int dirty) {
        this.dirty = dirty;
    }

    public long getSyncSuccessTime() {
        return syncSuccessTime;
    }

    public void setSyncSuccessTime(long syncSuccessTime) {
        this.syncSuccessTime = syncSuccessTime;
    }
}
