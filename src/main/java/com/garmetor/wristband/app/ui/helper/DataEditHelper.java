/*
 * Keeps an original and a working copy of editable data, so a screen can edit the copy and later
 * ask whether anything changed. Subclasses supply the default source, the copy step and the
 * equality test. Once getData has loaded the default, attachData is refused.
 */
package com.garmetor.wristband.app.ui.helper;

public abstract class DataEditHelper<T> {

    private T mBackupData;
    private T mData;

    /**
     * Only the first attach takes effect; later calls are ignored once data exists.
     */
    public boolean attachData(T data) {
        if (mData != null) {
            return false;
        }
        mBackupData = data;
        mData = cloneData(mBackupData);
        return true;
    }


    public boolean isChanged() {
        return !compareEquals(mData, mBackupData);
    }

    public T getData() {
        if (mData == null) {
            mBackupData = getDefaultData();
            mData = cloneData(mBackupData);
        }
        return mData;
    }

    protected abstract T getDefaultData();

    protected abstract T cloneData(T data);

    protected abstract boolean compareEquals(T data, T backup);
}
