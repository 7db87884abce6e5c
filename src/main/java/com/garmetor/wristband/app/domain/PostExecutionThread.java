package com.garmetor.wristband.app.domain;

import io.reactivex.Scheduler;

/**
 * Thread on which use cases deliver their results.
 */
public interface PostExecutionThread {

    Scheduler getScheduler();

}
