/*
 * Works like the Completable variant but for a Flowable: each emitted item goes to the caller's
 * onSuccess, while subscription start shows the wait prompt, cancel removes it, and the terminal
 * events go to the shared completion and error handling. The lifecycle-bound BaseDisposeObserver
 * holds the current subscription, so a new attach or the screen's destroy cancels the old one.
 */
package com.garmetor.wristband.app.ui.observer;

import com.garmetor.wristband.app.ui.base.BasePromptActivity;
import com.garmetor.wristband.app.ui.base.BasePromptFragment;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

public class FlowablePromptObserver extends BasePromptAction {

    private BaseDisposeObserver mBaseDisposeObserver;

    public FlowablePromptObserver(BasePromptFragment fragment) {
        super(fragment);
        mBaseDisposeObserver = new BaseDisposeObserver(fragment);
    }

    public FlowablePromptObserver(BasePromptActivity activity) {
        super(activity);
        mBaseDisposeObserver = new BaseDisposeObserver(activity);
    }

    public <T> void attachFast(Flowable<T> flowable, Consumer<T> onSuccess) {
        attach(flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), onSuccess);
    }

    public <T> void attach(Flowable<T> flowable, Consumer<T> onSuccess) {
        mBaseDisposeObserver.detach();
        // subscribe takes onNext, onError and onComplete in that order, so onSuccess may run for
        // many items while the wait prompt stays shown, and performCompleted runs only once the
        // stream ends.
        Disposable disposable = flowable
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // The prompt gets the Subscription, so dismissing it cancels the upstream.
                        performProgress(subscription);
                    }
                })
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Fires when cancelled by the prompt, by detach or by the lifecycle; it
                        // does not fire after onComplete or onError.
                        performCancel();
                    }
                })
                .subscribe(onSuccess,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                performError(throwable);
                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                performCompleted();
                            }
                        });

        mBaseDisposeObserver.attach(disposable);
    }
}
