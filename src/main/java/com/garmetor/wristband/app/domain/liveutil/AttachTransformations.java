/*
 * Maps each source value to a LiveData and makes the result repeat that LiveData's values until a
 * later source value maps to another one. The source and the current mapped LiveData are both
 * sources of one AttachMediatorLiveData, which is returned.
 */
package com.garmetor.wristband.app.domain.liveutil;

import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Transformations.switchMap built on AttachMediatorLiveData, so the switched-to
 * AttachStateLiveData sources count as observed while the result is.
 */
public class AttachTransformations {

    private AttachTransformations() {
    }

    public static <X, Y> LiveData<Y> switchMap(LiveData<X> source,
                                               final Function<X, LiveData<Y>> switchMapFunction) {
        final AttachMediatorLiveData<Y> result = new AttachMediatorLiveData<>();
        result.addSource(source, new Observer<X>() {
            // Current mapped LiveData; null before the first value or when the function returns
            // null, which leaves the result at its last value.
            LiveData<Y> mSource;

            @Override
            public void onChanged(@Nullable X x) {
                LiveData<Y> newLiveData = switchMapFunction.apply(x);
                // Same LiveData again: keep the existing observer rather than adding it twice.
                if (mSource == newLiveData) {
                    return;
                }
                if (mSource != null) {
                    result.removeSource(mSource);
                }
                mSource = newLiveData;
                if (mSource != null) {
                    result.addSource(mSource, new Observer<Y>() {
                        @Override
                        public void onChanged(@Nullable Y y) {
                            result.setValue(y);
                        }
                    });
                }
            }
        });
        return result;
    }
}
