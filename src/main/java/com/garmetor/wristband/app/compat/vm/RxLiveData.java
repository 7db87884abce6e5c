package com.garmetor.wristband.app.compat.vm;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the latest data of a Flowable and, apart from it, the state of the running work: start,
 * complete or error.
 */
public class RxLiveData<T> extends MutableLiveData<T> {

    private final MutableLiveData<State> mState = new MutableLiveData<>();
    private Disposable mDisposable;

    /**
     * @param notifyProgress whether start and complete are reported; errors are always reported
     */
    public void execute(Flowable<T> flowable, final boolean notifyProgress) {
        cancel();
        if (notifyProgress) {
            set(mState, new State(State.START, null));
        }
        mDisposable = flowable.subscribe(data -> set(this, data),
                throwable -> set(mState, new State(State.ERROR, throwable)),
                () -> {
                    if (notifyProgress) {
                        set(mState, new State(State.COMPLETE, null));
                    }
                });
    }

    public void cancel() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    public boolean isExecuting() {
        return mDisposable != null && !mDisposable.isDisposed();
    }

    public T getCurrentData() {
        return getValue();
    }

    public void clearData() {
        set(this, null);
    }

    /**
     * An error that was shown is not delivered again to a new observer.
     */
    public void clearError() {
        State state = mState.getValue();
        if (state != null && state.isError()) {
            set(mState, null);
        }
    }

    public void observeData(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void observeState(@NonNull LifecycleOwner owner, @NonNull Observer<State> observer) {
        if (observer instanceof StateObserver) {
            ((StateObserver) observer).rxLiveData = this;
        }
        mState.observe(owner, observer);
    }

    private static <V> void set(MutableLiveData<V> liveData, V value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    public static class State {
        static final int START = 0;
        static final int COMPLETE = 1;
        static final int ERROR = 2;

        private final int type;
        public final Throwable throwable;

        State(int type, Throwable throwable) {
            this.type = type;
            this.throwable = throwable;
        }

        public boolean isStart() {
            return type == START;
        }

        public boolean isComplete() {
            return type == COMPLETE;
        }

        public boolean isError() {
            return type == ERROR;
        }
    }

    /**
     * Observer of the state that can reach the RxLiveData it observes, e.g. to cancel or clear it.
     */
    public abstract static class StateObserver implements Observer<State> {
        protected RxLiveData<?> rxLiveData;
    }
}
