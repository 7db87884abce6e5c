/*
 * Streams the logged-in user's ECG summaries for a window that starts at a date from
 * DateTimeUtils.getExpireLimitTime and ends at build time. Local rows older than the window start
 * are deleted, and any delete failure is ignored. A fake user gets only the local query after that
 * delete. For other users the local query is emitted first. Then pending records are uploaded, the
 * history is fetched from the user API and saved, and the local query is run again and emitted.
 */
package com.garmetor.wristband.app.domain.ecg;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.entity.data.ecg.SimpleEcgRecord;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.util.DateTimeUtils;
import com.garmetor.wristband.app.domain.FlowableUseCase;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.user.LoginedUserId;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class TaskGetEcgHistory extends FlowableUseCase<List<SimpleEcgRecord>, Void> {

    @Inject
    AppDatabase mAppDatabase;
    @Inject
    UserApiClient mUserApiClient;
    @LoginedUserId
    @Inject
    long mUserId;

    @Inject
    TaskUploadEcg mTaskUploadEcg;

    @Inject
    public TaskGetEcgHistory(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    protected boolean delayError() {
        return true;
    }

    @Override
    protected Flowable<List<SimpleEcgRecord>> buildUseCaseFlowable(Void param) {
        // start and end are fixed when the stream is built, not when it is subscribed. A later
        // subscription to the same Flowable still uses this window.
        final Date start = DateTimeUtils.getExpireLimitTime(Calendar.getInstance(), 29);
        final Date end = new Date();

        Flowable<List<SimpleEcgRecord>> localFlow = mAppDatabase.ecgDao().queryRecordsBetween(mUserId, start, end);

        // onErrorComplete turns any delete failure into completion, so the following steps still
        // run.
        Completable clearLocalFlow = mAppDatabase.ecgDao().deleteExpireData(mUserId, start)
                .onErrorComplete();

        if (UserEntity.isFakeUser(mUserId)) {
            // Deletes expired rows before the local query is subscribed.
            return clearLocalFlow
                    .andThen(localFlow)
                    .subscribeOn(Schedulers.io());
        } else {
            // Saves the downloaded list under the user id and then emits the database query for
            // the same window, so subscribers receive stored rows rather than the raw response.
            Flowable<List<SimpleEcgRecord>> netFlow = mUserApiClient.getEcgHistory(start, end).flatMap(new Function<List<SimpleEcgRecord>, Publisher<List<SimpleEcgRecord>>>() {
                @Override
                public Publisher<List<SimpleEcgRecord>> apply(List<SimpleEcgRecord> simpleEcgRecords) throws Exception {
                    mAppDatabase.ecgDao().savRecordsFromNet(mUserId, simpleEcgRecords);
                    return mAppDatabase.ecgDao().queryRecordsBetween(mUserId, start, end);
                }
            });
            // startWith subscribes to localFlow before the delete, upload and network chain. That
            // chain starts only after localFlow completes. An error from uploadAll skips the
            // network fetch.
            return clearLocalFlow
                    .andThen(mTaskUploadEcg.uploadAll())
                    .andThen(netFlow)
                    .startWith(localFlow)
                    .subscribeOn(Schedulers.io());
        }
    }
}
