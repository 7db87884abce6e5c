/*
 * Looks up the URL of an ECG report for one record and language. It uses reports already saved on
 * the stored record when possible and otherwise asks the server. The record is read from the
 * database on the io scheduler, and a matching saved report is emitted at once. Otherwise, a
 * record whose upload flag is 0 is uploaded first through TaskUploadEcg.uploadOnce. Then the
 * server's report list is fetched, written back to the record and searched again.
 */
package com.garmetor.wristband.app.domain.ecg;

import android.text.TextUtils;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.entity.data.ecg.EcgRecord;
import com.garmetor.wristband.app.data.entity.data.ecg.EcgReport;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.FlowableUseCase;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class TaskGetEcgReport extends FlowableUseCase<String, TaskGetEcgReport.Param> {

    @Inject
    AppDatabase mAppDatabase;

    @Inject
    UserApiClient mUserApiClient;

    @Inject
    TaskUploadEcg mTaskUploadEcg;

    @Inject
    public TaskGetEcgReport(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    protected Flowable<String> buildUseCaseFlowable(final Param param) {
        // Each record the DAO emits is handled on its own, so the lookup runs once per emission
        // rather than once per call.
        return mAppDatabase.ecgDao().getEcgRecord(param.ecgId)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<EcgRecord, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(EcgRecord record) throws Exception {
                        String report = getReport(record.getReports(), param.language);
                        if (!TextUtils.isEmpty(report)) {
                            return Flowable.just(report);
                        }
                        Completable completable;
                        if (record.getUploadFlag() == 0) {
                            //未上传过
                            completable = mTaskUploadEcg.uploadOnce(record);
                        } else {
                            // A record already marked as uploaded goes straight to the fetch.
                            completable = Completable.complete();
                        }
                        // andThen subscribes to the fetch only after the upload completes, so the
                        // server has the record before its report is requested. An upload error
                        // ends the stream without any fetch.
                        return completable.andThen(mUserApiClient.getEcgReport(param.ecgId, param.language)
                                .map(new Function<List<EcgReport>, String>() {
                                    @Override
                                    public String apply(List<EcgReport> reports) throws Exception {
                                        // The whole server list is saved on the record, so a later
                                        // call for any language it contains is answered from the
                                        // database without a network request.
                                        mAppDatabase.ecgDao().setRecordReports(param.ecgId, reports);
                                        return getReport(reports, param.language);
                                    }
                                }));
                    }
                });
    }

    /**
     * Returns the URL of the first report whose language equals the requested one, or null for a
     * null or empty list or no match. For example, reports [(A, u1), (B, u2)] with language B give
     * u2.
     */
    private String getReport(List<EcgReport> reports, String language) {
        if (reports != null && reports.size() > 0) {
            for (EcgReport report : reports) {
                if (language.equals(report.getLanguage())) {
                    return report.getUrl();
                }
            }
        }
        return null;
    }

    /**
     * ecgId names the record in both the database read and the server request, and language picks
     * which report URL is returned.
     */
    public static class Param {
        public UUID ecgId;

        public String language;
    }

}
