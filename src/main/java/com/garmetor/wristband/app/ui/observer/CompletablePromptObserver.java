/*
 * Runs a Completable while showing the wait prompt, then reports completion or error through
 * BasePromptAction. The subscription is handed to a lifecycle-bound BaseDisposeObserver, so
 * destroying the screen disposes it and attaching a new Completable disposes the previous one.
 * attachFast adds io and main-thread scheduling before attaching.
 */
package com.garmetor.wristband.app.ui.observer;

import com.garmetor.wristband.app.ui.base.BasePromptActivity;
import com.garmetor.wristband.app.ui.base.BasePromptFragment;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CompletablePromptObserver extends BasePromptAction {

    private BaseDisposeObserver mBaseDisposeObserver;

    public CompletablePromptObserver(BasePromptFragment fragment) {
        super(fragment);
        mBaseDisposeObserver = new BaseDisposeObserver(fragment);
    }

    public CompletablePromptObserver(BasePromptActivity activity) {
        super(activity);
        mBaseDisposeObserver = new BaseDisposeObserver(activity);
    }

    public void attachFast(Completable completable) {
        // Work runs on the io scheduler and callbacks on the main thread, where Android view
        // updates must happen.
        attach(completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()));
    }

    public void attach(Completable completable) {
        // Cancels any previous run before subscribing; that dispose fires its doOnDispose and
        // dismisses the old prompt.
        mBaseDisposeObserver.detach();
        Disposable disposable = completable
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs at subscription time, so the prompt holds the handle and dismissing
                        // it disposes the chain.
                        performProgress(disposable);
                    }
                })
                .doOnDispose(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs when the chain is disposed by the prompt, by detach or by the
                        // lifecycle, removing the prompt; it does not run on normal completion or
                        // error.
                        performCancel();
                    }
                })
                .subscribe(new Action() {
                               @Override
                               public void run() throws Exception {
                                   performCompleted();
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                performError(throwable);
                            }
                        });
        // Stored only after subscribe returns, so a Completable that finishes synchronously is
        // already done by then.
        mBaseDisposeObserver.attach(disposable);
    }
}
