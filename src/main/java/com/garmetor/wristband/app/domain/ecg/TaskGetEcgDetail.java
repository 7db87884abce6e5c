/*
 * Loads one ECG record as a stream for the use-case base class. For the user's own records it
 * reads the local database first. It downloads from the user API when the stored upload flag is 2
 * or when the local chain errors. The downloaded copy is written back to the database before it is
 * emitted. A friend's record is fetched from the API alone, and every path subscribes on the io
 * scheduler.
 */
package com.garmetor.wristband.app.domain.ecg;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.entity.data.ecg.EcgRecord;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.FlowableUseCase;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.user.LoginedUserId;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class TaskGetEcgDetail extends FlowableUseCase<EcgRecord, TaskGetEcgDetail.Param> {

    /**
     * Input to buildUseCaseFlowable. A friendId of 0 selects the logged-in user's own record, and
     * any other value selects that friend's. ecgId names the record.
     */
    public static class Param {
        public long friendId;
        public UUID ecgId;
    }

    @Inject
    AppDatabase mAppDatabase;
    @Inject
    UserApiClient mUserApiClient;
    /**
     * Logged-in user id, stamped onto records downloaded for the user's own history.
     */
    @LoginedUserId
    @Inject
    long mUserId;

    @Inject
    public TaskGetEcgDetail(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    protected Flowable<EcgRecord> buildUseCaseFlowable(Param param) {
        if (param.friendId == 0) {
            // The fallback passed to onErrorResumeNext is assembled along with this chain. It is
            // subscribed only if the local read or the flatMap signals an error.
            return mAppDatabase.ecgDao().getEcgRecord(param.ecgId)
                    .flatMap(new Function<EcgRecord, Publisher<EcgRecord>>() {
                        @Override
                        public Publisher<EcgRecord> apply(EcgRecord ecgRecord) throws Exception {
                            if (ecgRecord.getUploadFlag() == 2) { //need download from net
                                return downloadFromNet(param.ecgId);
                            } else {
                                // Any upload flag other than 2 returns the stored record as it is.
                                return Flowable.just(ecgRecord);
                            }
                        }
                    }).onErrorResumeNext(downloadFromNet(param.ecgId))
                    .subscribeOn(Schedulers.io());
        } else {
            // Friend records skip the local database entirely and are not stored.
            return mUserApiClient.getFriendEcgDetail(param.friendId, param.ecgId)
                    .subscribeOn(Schedulers.io());
        }
    }

    /**
     * Fetches the record, sets the user id and upload flag 1, and inserts it locally before
     * emitting it. Because the insert runs inside map, an insert failure becomes an error of the
     * returned stream.
     */
    private Flowable<EcgRecord> downloadFromNet(UUID ecgId) {
        return mUserApiClient.getEcgDetail(ecgId)
                .subscribeOn(Schedulers.io())
                .map(new Function<EcgRecord, EcgRecord>() {
                    @Override
                    public EcgRecord apply(EcgRecord ecgRecord) throws Exception {
                        ecgRecord.setUserId(mUserId);
                        ecgRecord.setUploadFlag(1);
                        mAppDatabase.ecgDao().insertRecord(ecgRecord);
                        return ecgRecord;
                    }
                });
    }
}
