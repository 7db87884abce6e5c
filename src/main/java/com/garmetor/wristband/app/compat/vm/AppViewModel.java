package com.garmetor.wristband.app.compat.vm;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel whose RxLiveData are cancelled when it is cleared, so no request outlives its screen.
 */
public abstract class AppViewModel extends ViewModel {

    private final List<RxLiveData<?>> mRxLiveDatas = new ArrayList<>();

    protected <T> RxLiveData<T> createRxLiveData() {
        RxLiveData<T> liveData = new RxLiveData<>();
        mRxLiveDatas.add(liveData);
        return liveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        for (RxLiveData<?> liveData : mRxLiveDatas) {
            liveData.cancel();
        }
    }
}
