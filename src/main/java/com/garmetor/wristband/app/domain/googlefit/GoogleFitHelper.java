/*
 * Copies locally stored step, sleep and heart-rate records into Google Fit history for the last
 * signed-in account, resuming from per-type time cursors kept in UserDataCache. syncData checks
 * permission and hands one job to a single-thread executor, which prepares the cursors and runs
 * the step, sleep and heart-rate uploads one after another, blocking on each. All three sync
 * objects share one GoogleFitSavedInfo instance. Each moves its own cursor forward only when its
 * upload succeeded, and then writes the whole shared object back to the cache.
 * handleSleepDetailUpdated moves the sleep cursor back so that a changed sleep record is sent
 * again.
 */
package com.garmetor.wristband.app.domain.googlefit;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.entity.data.heartrate.HeartRateItem;
import com.garmetor.wristband.app.data.entity.data.sleep.SleepDetail;
import com.garmetor.wristband.app.data.entity.data.sleep.SleepItem;
import com.garmetor.wristband.app.data.entity.data.step.StepItem;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.data.util.DateTimeUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public class GoogleFitHelper {
    private static final String TAG = "GoogleFitHelper";
    /**
     * Logging switch: every debug and warning log in this class, including the per-item dumps, is
     * wrapped in if (D).
     */
    private static final boolean D = true;

    /**
     * Five minutes in seconds. It is both the lead-in time given to a new step segment before its
     * first item and the largest gap that still joins an item to the current segment.
     */
    private static final int STEP_ITEM_DURATION = 5 * 60;

    private final Context mContext;
    private final AppDatabase mAppDatabase;
    private final UserDataCache mUserDataCache;
    /**
     * Read once in the constructor, so a user change after injection is not seen by this
     * instance's database queries.
     */
    private final long mUserId;
    /**
     * Made in the constructor as one worker thread with a waiting queue of one, so uploads never
     * overlap and at most one more sync can wait.
     */
    private final ExecutorService mExecutor;
    /**
     * Shared Calendar passed to DateTimeUtils when computing cursor bounds; it is only used from
     * the executor thread.
     */
    private final Calendar mCalendar;
    private final SimpleDateFormat mFormat;

    /**
     * Write access requested for these data types; both hasPermission and syncData test the
     * signed-in account against this exact set.
     */
    public static final FitnessOptions OPTIONS = FitnessOptions.builder()
            .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_DISTANCE_DELTA, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.AGGREGATE_HEART_RATE_SUMMARY, FitnessOptions.ACCESS_WRITE)
            .build();

    /**
     * True only when Google Play services reports SUCCESS for this device; any other status, such
     * as missing or outdated, gives false.
     */
    public static boolean isAvailable(Context context) {
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        return status == ConnectionResult.SUCCESS;
    }

    /**
     * Checks the last signed-in account against every data type in OPTIONS.
     */
    public static boolean hasPermission(Context context) {
        return GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(context), OPTIONS);
    }

    @Inject
    public GoogleFitHelper(Context context, AppDatabase appDatabase, UserDataCache userDataCache) {
        mContext = context;
        mAppDatabase = appDatabase;
        mUserDataCache = userDataCache;
        mUserId = userDataCache.getUserId();
        // With core and max size 1 and an ArrayBlockingQueue of capacity 1, a third submit while
        // one job runs and one waits throws RejectedExecutionException, which syncData catches.
        mExecutor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new ArrayBlockingQueue<>(1));
        mCalendar = Calendar.getInstance();
        mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.US);
    }

    /**
     * Called after a sleep record at the given time was changed. When that time equals the stored
     * sleep cursor, the cursor moves back one second, so the record lies after the cursor again
     * and the next SyncSleep query picks it up. Null arguments, missing info or a missing cursor
     * leave the cache alone.
     */
    public static void handleSleepDetailUpdated(UserDataCache userDataCache, Date time) {
        if (userDataCache == null || time == null) {
            return;
        }
        UserDataCache.GoogleFitSavedInfo info = userDataCache.getGoogleFitSavedInfo();
        if (info == null || info.lastSleepTime == null) {
            return;
        }
        // Only an exact match counts. A record that is newer than the cursor will be sent anyway,
        // and an older one is left as it is.
        if (time.compareTo(info.lastSleepTime) == 0) {
            info.lastSleepTime = new Date(time.getTime() - 1000);
            Log.w(TAG, "GoogleFit reset time:" + time + " -1s");
            userDataCache.setGoogleFitSavedInfo(info);
        }
    }

    /**
     * Checks permission on the caller's thread, then queues the upload job and returns at once.
     * Results arrive only through the cache cursors and the log.
     */
    public void syncData() {
        final GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(mContext);
        if (!GoogleSignIn.hasPermissions(account, OPTIONS)) {
            Log.w(TAG, "GoogleFit hasPermission none，don't save data");
            // Without permission the saved cursors are cleared, so a later sync with permission
            // starts again from the defaults built in getGoogleFitSavedInfo.
            mUserDataCache.setGoogleFitSavedInfo(null);
            return;
        }
        try {
            // The account found above is captured by the job and used for every history-client
            // call, even if the sign-in changes before the job runs.
            mExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    if (D) {
                        Log.d(TAG, "GoogleFit begin save data");
                    }
                    // Cursors are read and clamped when the job runs, not when it is queued, so a
                    // waiting job sees whatever an earlier job saved.
                    UserDataCache.GoogleFitSavedInfo info = getGoogleFitSavedInfo();
                    printSavedInfo(info);

                    // blockingAwait keeps the executor thread here until the emitter completes.
                    // Play services Task listeners added without an executor run on the main
                    // thread, so this job must not itself run on the main thread. Each subscriber
                    // calls only onComplete, never onError, so these calls do not throw from an
                    // upload failure.
                    Completable.create(new SyncStep(account, info)).blockingAwait();
                    Completable.create(new SyncSleep(account, info)).blockingAwait();
                    Completable.create(new SyncHeartRate(account, info)).blockingAwait();

                    printSavedInfo(info);

                    if (D) {
                        Log.d(TAG, "GoogleFit end save data");
                    }
                }
            });
        } catch (Exception e) {
            Log.w(TAG, "", e);
        }
    }

    /**
     * Returns cursors ready for syncing. With nothing cached, all three start one second before
     * the start of today. Otherwise each null or future cursor is reset to that same time, and
     * each cursor older than the expire limit is raised to that limit. The result is not saved
     * here; it is saved only when a sync step advances a cursor.
     */
    private UserDataCache.GoogleFitSavedInfo getGoogleFitSavedInfo() {
        Date timeNow = new Date();
        // One second is subtracted so that a record stamped exactly at the boundary lies after the
        // cursor and is included by the queries that start from it.
        Date timeDayZero = new Date(
                DateTimeUtils.getDayStartTime(mCalendar, timeNow).getTime() - 1000);
        UserDataCache.GoogleFitSavedInfo info = mUserDataCache.getGoogleFitSavedInfo();
        if (info == null) {
            info = new UserDataCache.GoogleFitSavedInfo();
            info.lastStepTime = timeDayZero;
            info.lastHrTime = timeDayZero;
            info.lastSleepTime = timeDayZero;
        } else {
            // Lower bound computed by DateTimeUtils from 3, less one second for the same boundary
            // reason as timeDayZero. It caps how far back a stale cursor can reach.
            Date timeExpire = new Date(DateTimeUtils.getExpireLimitTime(mCalendar, 3).getTime() - 1000);
            // A cursor later than now would skip every record until the clock caught up, so it is
            // treated like a missing one.
            if (info.lastStepTime == null || info.lastStepTime.compareTo(timeNow) > 0) {
                info.lastStepTime = timeDayZero;
            } else if (info.lastStepTime.compareTo(timeExpire) < 0) {
                info.lastStepTime = timeExpire;
            }

            if (info.lastHrTime == null || info.lastHrTime.compareTo(timeNow) > 0) {
                info.lastHrTime = timeDayZero;
            } else if (info.lastHrTime.compareTo(timeExpire) < 0) {
                info.lastHrTime = timeExpire;
            }

            if (info.lastSleepTime == null || info.lastSleepTime.compareTo(timeNow) > 0) {
                info.lastSleepTime = timeDayZero;
            } else if (info.lastSleepTime.compareTo(timeExpire) < 0) {
                info.lastSleepTime = timeExpire;
            }
        }
        return info;
    }

    /**
     * Needs all three cursors to be non-null, which getGoogleFitSavedInfo guarantees on the path
     * through syncData.
     */
    private void printSavedInfo(UserDataCache.GoogleFitSavedInfo info) {
        if (D) {
            StringBuilder sb = new StringBuilder();
            sb.append("GoogleFitSavedInfo:")
                    .append("lastStepTime=").append(mFormat.format(info.lastStepTime)).append("    ")
                    .append("lastHrTime:").append(mFormat.format(info.lastHrTime)).append("    ")
                    .append("lastSleepTime:").append(mFormat.format(info.lastSleepTime));
            Log.d(TAG, sb.toString());
        }
    }

    /**
     * Base for the three upload subscribers. It holds the account and the shared cursor object,
     * and gives one completion path that saves the cursors only after a successful upload that
     * moved them.
     */
    private abstract class SyncParent implements CompletableOnSubscribe {
        public GoogleSignInAccount account;
        public UserDataCache.GoogleFitSavedInfo info;

        SyncParent(GoogleSignInAccount account, UserDataCache.GoogleFitSavedInfo info) {
            this.account = account;
            this.info = info;
        }

        /**
         * Copies the subscriber's newest uploaded time into info when it is later than the current
         * cursor, and returns whether it did.
         */
        abstract boolean updateInfo();

        /**
         * Because info is shared, saving here also saves any cursors an earlier subscriber
         * changed. The emitter always completes, so a failure never stops the following uploads;
         * it only leaves this cursor where it was.
         */
        void notifyCompleted(CompletableEmitter emitter, boolean success) {
            if (success && updateInfo()) {
                mUserDataCache.setGoogleFitSavedInfo(info);
            }
            emitter.onComplete();
        }
    }

    /**
     * Groups step records into activity segments and inserts four data sets built from them
     * (activity, calories, steps, distance). The cursor advances only if all four inserts succeed.
     */
    private class SyncStep extends SyncParent {
        /**
         * Must equal the number of insertData calls in subscribe, or notifyCompleted would never
         * run, or would run early.
         */
        private static final int PROCESS_COUNT = 4;
        /**
         * Counted from the four insert callbacks, which may arrive in any order.
         */
        private AtomicInteger completedCount = new AtomicInteger(0);
        private AtomicInteger successCount = new AtomicInteger(0);

        /**
         * End of the last kept segment, set before any insert. It is copied to info only by
         * updateInfo after full success.
         */
        private Date lastStepTime;

        SyncStep(GoogleSignInAccount account, UserDataCache.GoogleFitSavedInfo info) {
            super(account, info);
        }

        /**
         * Records one insert result. The call that brings completedCount to 4 finishes the
         * Completable, and the sync counts as successful only if all four results were successes.
         */
        private void notifyResult(boolean success, CompletableEmitter emitter) {
            int completed = completedCount.incrementAndGet();
            int successes = successCount.get();
            if (success) {
                successes = successCount.incrementAndGet();
            }

            // Exactly one callback reaches 4, so notifyCompleted runs once per subscription.
            if (completed == PROCESS_COUNT) {
                notifyCompleted(emitter, successes == PROCESS_COUNT);
            }
        }

        @Override
        boolean updateInfo() {
            boolean updated =
                    lastStepTime != null && lastStepTime.compareTo(info.lastStepTime) > 0;
            if (updated) {
                info.lastStepTime = lastStepTime;
            }
            return updated;
        }

        @Override
        public void subscribe(final CompletableEmitter emitter) throws Exception {
            if (D) {
                Log.d(TAG, "GoogleFit begin save Step data");
            }
            // Null means no step records after the cursor. An empty list means every segment was
            // discarded by the rate check. Both lead to the else branch.
            List<GoogleFitSteps> stepList = getUnSyncSteps(info.lastStepTime);
            if (stepList != null && stepList.size() > 0) {
                // Segment times are in epoch seconds, hence the factor 1000. Discarded segments
                // are already removed, so this is the last segment that will really be uploaded.
                lastStepTime = new Date(stepList.get(stepList.size() - 1).endTime * 1000L);
                // Each data set is tied to a raw data source of this app package with its own
                // stream name, so the four kinds of data land in separate streams.
                DataSet sportDataSet = DataSet.create(new DataSource.Builder()
                        .setAppPackageName(mContext)
                        .setDataType(DataType.TYPE_ACTIVITY_SEGMENT)
                        .setStreamName("FitCloudPro sport segments")
                        .setType(DataSource.TYPE_RAW)
                        .build());
                DataSet caloriesDataSet = DataSet.create(new DataSource.Builder()
                        .setAppPackageName(mContext)
                        .setDataType(DataType.TYPE_CALORIES_EXPENDED)
                        .setStreamName("FitCloudPro calories")
                        .setType(DataSource.TYPE_RAW)
                        .build());
                DataSet stepDataSet = DataSet.create(new DataSource.Builder()
                        .setAppPackageName(mContext)
                        .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                        .setStreamName("FitCloudPro steps")
                        .setType(DataSource.TYPE_RAW)
                        .build());
                DataSet distanceDataSet = DataSet.create(new DataSource.Builder()
                        .setAppPackageName(mContext)
                        .setDataType(DataType.TYPE_DISTANCE_DELTA)
                        .setStreamName("FitCloudPro distance")
                        .setType(DataSource.TYPE_RAW)
                        .build());
                // Every segment gives one point in each data set, all with the same start and end
                // seconds, so the four streams line up interval by interval.
                for (int i = 0; i < stepList.size(); i++) {
                    GoogleFitSteps googleFitSteps = stepList.get(i);
                    // activity
                    DataPoint sportDataPoint = sportDataSet.createDataPoint().setTimeInterval(
                            googleFitSteps.startTime, googleFitSteps.endTime, TimeUnit.SECONDS);
                    // The activity string chosen in getUnSyncSteps from the step count of the
                    // segment's items.
                    sportDataPoint.getValue(Field.FIELD_ACTIVITY).setActivity(googleFitSteps.type);
                    sportDataSet.add(sportDataPoint);

                    DataPoint caloriesDataPoint = caloriesDataSet.createDataPoint().setTimeInterval(
                            googleFitSteps.startTime, googleFitSteps.endTime, TimeUnit.SECONDS);
                    caloriesDataPoint.getValue(Field.FIELD_CALORIES).setFloat(googleFitSteps.calories);
                    caloriesDataSet.add(caloriesDataPoint);

                    DataPoint stepDataPoint = stepDataSet.createDataPoint().setTimeInterval(
                            googleFitSteps.startTime, googleFitSteps.endTime, TimeUnit.SECONDS);
                    stepDataPoint.getValue(Field.FIELD_STEPS).setInt(googleFitSteps.step);
                    stepDataSet.add(stepDataPoint);

                    DataPoint distanceDataPoint = distanceDataSet.createDataPoint().setTimeInterval(
                            googleFitSteps.startTime, googleFitSteps.endTime, TimeUnit.SECONDS);
                    // The Google Fit distance field is in meters; the summed stored distance is
                    // multiplied by 1000 before writing, so a sum of 0.8 becomes 800.
                    distanceDataPoint.getValue(Field.FIELD_DISTANCE).setFloat(googleFitSteps.distance * 1000f);
                    distanceDataSet.add(distanceDataPoint);

                    if (D) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Save GoogleFitSteps:")
                                .append("startTime=").append(mFormat.format(new Date(googleFitSteps.startTime * 1000L))).append("    ")
                                .append("endTime=").append(mFormat.format(new Date(googleFitSteps.endTime * 1000L))).append("    ")
                                .append("step=").append(googleFitSteps.step).append("    ")
                                .append("distance=").append(googleFitSteps.distance).append("    ")
                                .append("calories=").append(googleFitSteps.calories);
                        Log.d(TAG, sb.toString());
                    }
                }

                // The four inserts are started without waiting, and each reports once to
                // notifyResult through its success or failure listener.
                Fitness.getHistoryClient(mContext, account)
                        .insertData(sportDataSet)
                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                if (D) {
                                    Log.d(TAG, "Save sportDataSet Success");
                                }
                                notifyResult(true, emitter);
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                if (D) {
                                    Log.w(TAG, "Save sportDataSet Failed", e);
                                }
                                notifyResult(false, emitter);
                            }
                        });

                Fitness.getHistoryClient(mContext, account)
                        .insertData(caloriesDataSet)
                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                if (D) {
                                    Log.d(TAG, "Save caloriesDataSet Success");
                                }
                                notifyResult(true, emitter);
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                if (D) {
                                    Log.w(TAG, "Save caloriesDataSet Failed", e);
                                }
                                notifyResult(false, emitter);
                            }
                        });

                Fitness.getHistoryClient(mContext, account)
                        .insertData(stepDataSet)
                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                if (D) {
                                    Log.d(TAG, "Save stepDataSet Success");
                                }
                                notifyResult(true, emitter);
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                if (D) {
                                    Log.w(TAG, "Save stepDataSet Failed", e);
                                }
                                notifyResult(false, emitter);
                            }
                        });

                Fitness.getHistoryClient(mContext, account)
                        .insertData(distanceDataSet)
                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                if (D) {
                                    Log.d(TAG, "Save distanceDataSet Success");
                                }
                                notifyResult(true, emitter);
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                if (D) {
                                    Log.w(TAG, "Save distanceDataSet Failed", e);
                                }
                                notifyResult(false, emitter);
                            }
                        });
            } else {
                // Nothing to upload, so the Completable finishes without saving and the cursor
                // stays put.
                notifyCompleted(emitter, false);
            }
        }
    }

    /**
     * Uploads sleep stages of the records stored after the sleep cursor as activity segments. The
     * cursor moves to the time of the last record that had stages, and only if the single insert
     * succeeds.
     */
    private class SyncSleep extends SyncParent {
        private Date lastSleepTime;

        SyncSleep(GoogleSignInAccount account, UserDataCache.GoogleFitSavedInfo info) {
            super(account, info);
        }

        @Override
        boolean updateInfo() {
            boolean updated =
                    lastSleepTime != null && lastSleepTime.compareTo(info.lastSleepTime) > 0;
            if (updated) {
                info.lastSleepTime = lastSleepTime;
            }
            return updated;
        }

        @Override
        public void subscribe(final CompletableEmitter emitter) throws Exception {
            if (D) {
                Log.d(TAG, "GoogleFit begin save Sleep data");
            }
            // Queried from the current cursor up to now. handleSleepDetailUpdated relies on this
            // start point when it moves the cursor back to resend a changed record.
            List<SleepDetail> sleepDetailList =
                    mAppDatabase.sleepDao().queryDetailsBetweenExcludeStart(mUserId, info.lastSleepTime, new Date());
            if (sleepDetailList != null && sleepDetailList.size() > 0) {
                DataSet sleepDataSet = DataSet.create(new DataSource.Builder()
                        .setAppPackageName(mContext)
                        .setDataType(DataType.TYPE_ACTIVITY_SEGMENT)
                        .setStreamName("FitCloudPro sleep segments")
                        .setType(DataSource.TYPE_RAW)
                        .build());
                for (SleepDetail sleepDetail : sleepDetailList) {
                    List<SleepItem> sleepItemList = sleepDetail.getDetail();
                    if (sleepItemList != null && sleepItemList.size() > 0) {
                        // Overwritten on every record that has stages, so it ends as the time of
                        // the last such record in list order. Records without stages do not move
                        // it.
                        lastSleepTime = sleepDetail.getTime();
                        for (SleepItem sleepItem : sleepItemList) {
                            // Sleep items carry Date values, so intervals are given in
                            // milliseconds, while step segments are given in seconds.
                            DataPoint dataPoint = sleepDataSet.createDataPoint().setTimeInterval(
                                    sleepItem.getStartTime().getTime(), sleepItem.getEndTime().getTime(), TimeUnit.MILLISECONDS);
                            // status 1 = deep sleep, 2 = light sleep, otherwise awake
                            if (sleepItem.getStatus() == 1) {
                                dataPoint.getValue(Field.FIELD_ACTIVITY).setActivity("sleep.deep");
                            } else if (sleepItem.getStatus() == 2) {
                                dataPoint.getValue(Field.FIELD_ACTIVITY).setActivity("sleep.light");
                            } else {
                                dataPoint.getValue(Field.FIELD_ACTIVITY).setActivity("sleep.awake");
                            }
                            sleepDataSet.add(dataPoint);
                        }
                    }
                }
                // If every record had an empty stage list, lastSleepTime stays null and an empty
                // data set is inserted. A success then reports true, but updateInfo finds nothing
                // to save.
                Fitness.getHistoryClient(mContext, account)
                        .insertData(sleepDataSet)
                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                if (D) {
                                    Log.d(TAG, "Save sleepDataSet Success");
                                }
                                notifyCompleted(emitter, true);
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                if (D) {
                                    Log.e(TAG, "Save sleepDataSet Failed", e);
                                }
                                notifyCompleted(emitter, false);
                            }
                        });
            } else {
                notifyCompleted(emitter, false);
            }
        }
    }

    /**
     * Uploads each stored heart-rate reading after the cursor as a single-instant BPM point, then
     * moves the cursor to the time of the last reading once the insert succeeds.
     */
    private class SyncHeartRate extends SyncParent {
        private Date lastHrTime;

        SyncHeartRate(GoogleSignInAccount account, UserDataCache.GoogleFitSavedInfo info) {
            super(account, info);
        }

        @Override
        boolean updateInfo() {
            boolean updated =
                    lastHrTime != null && lastHrTime.compareTo(info.lastHrTime) > 0;
            if (updated) {
                info.lastHrTime = lastHrTime;
            }
            return updated;
        }

        @Override
        public void subscribe(final CompletableEmitter emitter) throws Exception {
            if (D) {
                Log.d(TAG, "GoogleFit begin save HR data");
            }
            List<HeartRateItem> heartRatesList = mAppDatabase.heartRateDao()
                    .queryItemsBetweenExcludeStart(mUserId, info.lastHrTime, new Date());
            if (heartRatesList != null && heartRatesList.size() > 0) {
                // The last list element gives the new cursor, so this assumes the query returns
                // readings in ascending time order.
                lastHrTime = heartRatesList.get(heartRatesList.size() - 1).getTime();
                DataSet hrDataSet = DataSet.create(new DataSource.Builder()
                        .setAppPackageName(mContext)
                        .setDataType(DataType.TYPE_HEART_RATE_BPM)
                        .setStreamName("FitCloudPro hearts")
                        .setType(DataSource.TYPE_RAW)
                        .build());
                for (int i = 0; i < heartRatesList.size(); i++) {
                    HeartRateItem heartRateItem = heartRatesList.get(i);
                    // Heart rate is a reading at one instant, so it takes a timestamp instead of
                    // the start and end interval used for steps and sleep.
                    DataPoint dataPoint = hrDataSet.createDataPoint().setTimestamp(
                            heartRateItem.getTime().getTime(), TimeUnit.MILLISECONDS);
                    // The BPM field holds a float, so the stored heart-rate value is widened
                    // before it is set.
                    dataPoint.getValue(Field.FIELD_BPM).setFloat(heartRateItem.getHeartRate());
                    hrDataSet.add(dataPoint);
                }
                Fitness.getHistoryClient(mContext, account)
                        .insertData(hrDataSet)
                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                if (D) {
                                    Log.d(TAG, "Save hrDataSet Success");
                                }
                                notifyCompleted(emitter, true);
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                if (D) {
                                    Log.e(TAG, "Save hrDataSet Failed", e);
                                }
                                notifyCompleted(emitter, false);
                            }
                        });
            } else {
                notifyCompleted(emitter, false);
            }
        }
    }

    /**
     * Reads step items after lastDate and merges consecutive items with the same activity type
     * into segments in epoch seconds. Each segment ends at its last item's time and starts five
     * minutes before its first item, but never before the previous segment's end or lastDate.
     * Segments with no length or more than 10 steps per second are then dropped. Example with
     * lastDate at second 880: items at 1000 (100 steps), 1300 (200) and 2800 (800) give walking
     * 880 to 1300 with 300 steps, then running.jogging 2500 to 2800 with 800 steps.
     */
    private List<GoogleFitSteps> getUnSyncSteps(Date lastDate) {
        List<StepItem> items = mAppDatabase.stepDao().queryItemsBetweenExcludeStart(
                mUserId, lastDate, new Date());
        if (items != null && items.size() > 0) {
            List<GoogleFitSteps> itemList = new ArrayList<>(20);
            GoogleFitSteps googleFitSteps = null;
            for (StepItem stepItem : items) {
                if (D) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("StepItem: ")
                            .append("time=").append(mFormat.format(stepItem.getTime())).append("    ")
                            .append("step=").append(stepItem.getStep()).append("    ")
                            .append("distance=").append(stepItem.getDistance()).append("    ")
                            .append("calorie=").append(stepItem.getCalorie());
                    Log.d(TAG, sb.toString());
                }
                // Integer seconds; segment times are compared and stored as int throughout.
                int nowSecond = (int) (stepItem.getTime().getTime() / 1000L);
                String type;
                // The type depends only on this item's own step count: under 500 is walking, 500
                // to 999 is running.jogging, and 1000 or more is running.
                if (stepItem.getStep() < 500) {
                    type = "walking";
                } else if (stepItem.getStep() < 1000) {
                    type = "running.jogging";
                } else {
                    type = "running";
                }
                // A new segment starts when the activity type changes or the gap since the current
                // segment's end exceeds five minutes. Items arrive in time order, so nowSecond -
                // endTime is the gap since the current segment's end.
                if (googleFitSteps == null ||
                        !TextUtils.equals(googleFitSteps.type, type) || nowSecond - googleFitSteps.endTime > STEP_ITEM_DURATION) {
                    googleFitSteps = new GoogleFitSteps();
                    googleFitSteps.type = type;
                    // Assumes each item covers the five minutes before its time stamp, so a lone
                    // item at second 1000 starts its segment at 700.
                    googleFitSteps.startTime = nowSecond - STEP_ITEM_DURATION;
                    // The first segment is limited by the cursor and each later one by the
                    // previous segment's end, so uploaded intervals never overlap each other or
                    // data sent before.
                    int max = itemList.size() <= 0 ? (int) (lastDate.getTime() / 1000L) : itemList.get(itemList.size() - 1).endTime;
                    if (googleFitSteps.startTime < max) {
                        googleFitSteps.startTime = max;
                    }

                    itemList.add(googleFitSteps);
                }
                // Extends the current segment to this item and adds the item's values. A new
                // segment gets its first values here too, since its totals start at zero.
                googleFitSteps.endTime = nowSecond;
                googleFitSteps.step += stepItem.getStep();
                googleFitSteps.distance += stepItem.getDistance();
                googleFitSteps.calories += stepItem.getCalorie();
            }
            // Filtering runs after grouping, so a dropped segment still limited the start of the
            // segment after it.
            for (int i = 0; i < itemList.size(); i++) {
                GoogleFitSteps googleFitSteps1 = itemList.get(i);
                int timeInterval = googleFitSteps1.endTime - googleFitSteps1.startTime;
                // discard empty intervals and implausible step rates (more than 10 steps per second)
                if (timeInterval <= 0 || (float) googleFitSteps1.step / timeInterval > 10) {
                    if (D) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Discard GoogleFitSteps:")
                                .append("startTime=").append(mFormat.format(new Date(googleFitSteps1.startTime * 1000L))).append("    ")
                                .append("endTime=").append(mFormat.format(new Date(googleFitSteps1.endTime * 1000L))).append("    ")
                                .append("step=").append(googleFitSteps1.step).append("    ")
                                .append("distance=").append(googleFitSteps1.distance).append("    ")
                                .append("calories=").append(googleFitSteps1.calories);
                        Log.w(TAG, sb.toString());
                    }
                    // Removing by object shifts the later elements left, so i is stepped back to
                    // look at the element that now sits at this index.
                    itemList.remove(googleFitSteps1);
                    i--;
                }
            }
            return itemList;
        }
        // Null only when the query found no items. A list emptied by the filter is returned as an
        // empty list, and the caller handles both the same way.
        return null;
    }

    /**
     * One upload segment. startTime and endTime are epoch seconds. step, distance and calories are
     * sums over the merged step items, and type is the activity string written to Google Fit.
     */
    private static class GoogleFitSteps {
        public String type;
        public int step;
        public float distance;
        public float calories;
        public int startTime;
        public int endTime;
    }
}
