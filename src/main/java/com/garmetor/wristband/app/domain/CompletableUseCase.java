/*
 * Base for use cases that build a Completable from parameters; subclasses get the post-execution
 * thread passed in.
 */
package com.garmetor.wristband.app.domain;

import io.reactivex.Completable;

public abstract class CompletableUseCase<Params> {

    protected final PostExecutionThread postExecutionThread;

    public CompletableUseCase(PostExecutionThread postExecutionThread) {
        this.postExecutionThread = postExecutionThread;
    }

    public abstract Completable getCompletable(Params params);

}
