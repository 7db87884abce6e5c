/*
 * MutableLiveData whose hasObservers also returns true while an AttachMediatorLiveData in this
 * package has marked it attached.
 */
package com.garmetor.wristband.app.domain.liveutil;

import androidx.lifecycle.MutableLiveData;

public class AttachStateLiveData<T> extends MutableLiveData<T> {

    private boolean isAttached;

    void setAttached(boolean isAttached) {
        this.isAttached = isAttached;
    }

    @Override
    public boolean hasObservers() {
        return super.hasObservers() || isAttached;
    }
}
