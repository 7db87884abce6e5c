/*
 * Base for use cases: subclasses build the Flowable, and getFlowable moves its emissions onto the
 * post-execution scheduler.
 */
package com.garmetor.wristband.app.domain;

import io.reactivex.Flowable;

public abstract class FlowableUseCase<T, Params> {

    protected final PostExecutionThread postExecutionThread;

    public FlowableUseCase(PostExecutionThread postExecutionThread) {
        this.postExecutionThread = postExecutionThread;
    }

    protected abstract Flowable<T> buildUseCaseFlowable(Params params);

    public Flowable<T> getFlowable(Params params) {
        return buildUseCaseFlowable(params)
                .observeOn(postExecutionThread.getScheduler(), delayError());
    }

    /**
     * With false, an error can overtake items still queued for the scheduler; return true to
     * deliver them first.
     */
    protected boolean delayError() {
        return false;
    }

}
