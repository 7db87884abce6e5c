/*
 * Every method wraps a Flowable of server answers in map, runs checkStatus first and only then
 * looks at the payload. An exception thrown inside map ends the stream with onError, so the first
 * bad answer stops all later items. mapCompletable reuses mapNotification and then discards its
 * items.
 */
package com.garmetor.wristband.app.data.net;

import com.garmetor.wristband.app.data.RxNotification;
import com.garmetor.wristband.app.data.entity.result.BaseResult;
import com.garmetor.wristband.app.data.entity.result.ListResult;
import com.garmetor.wristband.app.data.entity.result.ObjectResult;
import com.garmetor.wristband.app.data.exception.NetResultDataException;
import com.garmetor.wristband.app.data.exception.NetResultStatusException;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Unwraps server answers. A non-zero errorCode becomes NetResultStatusException(errorCode,
 * errorMsg); a successful answer without the expected data becomes NetResultDataException(0).
 */
public final class NetResultTransformer {

    /**
     * The private constructor leaves only the static helpers; no instance can be created.
     */
    private NetResultTransformer() {
    }

    /**
     * Every non-zero code fails, negative ones too. For example, errorCode 3 with a null errorMsg
     * gives an exception whose message is "Server error code 3".
     */
    private static void checkStatus(BaseResult result) throws NetResultStatusException {
        if (result.getErrorCode() != 0) {
            throw new NetResultStatusException(result.getErrorCode(), result.getErrorMsg());
        }
    }

    public static <T> Flowable<T> mapObject(Flowable<ObjectResult<T>> flowable) {
        return flowable.map(new Function<ObjectResult<T>, T>() {
            @Override
            public T apply(ObjectResult<T> result) throws Exception {
                checkStatus(result);
                // The data check runs after checkStatus, so a failed answer without data reports
                // the status error, not the data error.
                if (result.getData() == null) {
                    throw new NetResultDataException(NetResultDataException.ERROR_DATA_NONE);
                }
                return result.getData();
            }
        });
    }

    /**
     * @param nullAsEmpty a missing list gives an empty list instead of NetResultDataException(0)
     */
    public static <T> Flowable<List<T>> mapList(Flowable<ListResult<T>> flowable, final boolean nullAsEmpty) {
        return flowable.map(new Function<ListResult<T>, List<T>>() {
            @Override
            public List<T> apply(ListResult<T> result) throws Exception {
                checkStatus(result);
                if (result.getData() == null) {
                    // With errorCode 0 and data null, true gives a new empty ArrayList and false
                    // gives NetResultDataException with type 0. A non-null empty list passes
                    // through unchanged in both cases.
                    if (nullAsEmpty) {
                        return new ArrayList<>();
                    }
                    throw new NetResultDataException(NetResultDataException.ERROR_DATA_NONE);
                }
                return result.getData();
            }
        });
    }

    public static Flowable<RxNotification> mapNotification(Flowable<BaseResult> flowable) {
        return flowable.map(new Function<BaseResult, RxNotification>() {
            @Override
            public RxNotification apply(BaseResult result) throws Exception {
                checkStatus(result);
                // The same shared constant is emitted for each successful answer, because only the
                // fact of success matters to the caller.
                return RxNotification.NOTIFICATION;
            }
        });
    }

    public static Completable mapCompletable(Flowable<BaseResult> flowable) {
        // ignoreElements drops the notifications, so the Completable completes when the source
        // completes, or fails with the first status error.
        return mapNotification(flowable).ignoreElements();
    }
}
