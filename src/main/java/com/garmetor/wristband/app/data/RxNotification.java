package com.garmetor.wristband.app.data;

/**
 * The value a Flowable emits when a call succeeds but carries no data.
 */
public final class RxNotification {

    public static final RxNotification NOTIFICATION = new RxNotification();

    private RxNotification() {
    }
}
