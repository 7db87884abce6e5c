/*
 * Extends MediatorLiveData so that its AttachStateLiveData sources report having observers while
 * attached, even when the mediator itself is inactive. Adding such a source sets its flag and
 * records it. Removing it clears the flag. Once the mediator loses its last observer, every
 * recorded source is cleared.
 */
package com.garmetor.wristband.app.domain.liveutil;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public class AttachMediatorLiveData<T> extends MediatorLiveData<T> {

    private List<AttachStateLiveData> mSources = new ArrayList<>(5);

    @Override
    public <S> void addSource(LiveData<S> source, Observer<? super S> onChanged) {
        super.addSource(source, onChanged);
        if (source instanceof AttachStateLiveData) {
            // The super call runs first, so a source that MediatorLiveData rejects for being added
            // earlier with a different observer is never recorded. The contains check keeps a
            // source added twice with the same observer to a single entry.
            if (!mSources.contains(source)) {
                mSources.add((AttachStateLiveData) source);
            }
            AttachStateLiveData liveData = (AttachStateLiveData) source;
            liveData.setAttached(true);
        }
    }

    @Override
    public <S> void removeSource(LiveData<S> toRemote) {
        super.removeSource(toRemote);
        if (toRemote instanceof AttachStateLiveData) {
            mSources.remove(toRemote);
            AttachStateLiveData liveData = (AttachStateLiveData) toRemote;
            liveData.setAttached(false);
        }
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        super.removeObserver(observer);
        checkAttach();
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        checkAttach();
    }

    /**
     * Clears the flag on every recorded source but leaves each one in the list, so a later
     * removeSource still finds and removes it.
     */
    private void checkAttach() {
        if (!hasObservers()) {
            for (AttachStateLiveData liveData : mSources) {
                liveData.setAttached(false);
            }
        }
    }
}
