/*
 * Stores sport sessions per user as records keyed by a UUID sportId, with GPS points held
 * separately as SportLatLng rows. Reads and expiry are exposed as RxJava Flowable/Completable
 * sources over abstract storage hooks. The work inside each source runs on subscription, so the
 * subscriber's scheduler picks the thread, and most sources assert it is not the main thread.
 * Several queries limit themselves to roughly the last year by setting the calendar year to the
 * current year minus one. Where a record is deleted, its points are removed first.
 */
package com.garmetor.wristband.app.data.db;

import com.garmetor.wristband.app.data.MainThreadAssert;
import com.garmetor.wristband.app.data.entity.data.sport.SportLatLng;
import com.garmetor.wristband.app.data.entity.data.sport.SportRecord;
import com.garmetor.wristband.app.data.entity.data.sport.SportTotalEntity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.UUID;

public abstract class SportDao {

    private static final String TAG = "SportDao";

    /**
     * getRecordsPage turns page n into offset 30 × n, so page 0 starts at row 0 and page 2 at row
     * 60.
     */
    public static final int PAGE_SIZE = 30;

    public SportDao() {
    }

    public abstract long insertRecord(SportRecord sportRecord);

    public abstract void insertLatlng(SportLatLng sportLatLng);

    public abstract void insertLatlng(List<SportLatLng> list);

    protected abstract void __deleteSportRecord(UUID sportId);

    protected abstract void __deleteSportLatlng(UUID sportId);

    public abstract int queryRecordUploadFlag(UUID sportId);

    protected abstract SportRecord __queryRecord(UUID sportId);

    public abstract int querySportLatlngCount(UUID sportId);

    public abstract List<SportLatLng> querySportLatlngs(UUID sportId);

    public boolean isRecordExist(UUID sportId) {
        return __queryRecord(sportId) != null;
    }

    protected abstract long __insertRecordIgnore(SportRecord sportRecord);

    protected abstract QueryTotal __queryTotal(long useId, Date startTime, Date endTime);

    protected abstract List<SportRecord> __queryRecordsPage(long useId, Date expire, int limit, int offs);

    protected abstract List<SportRecord> __queryRecords(long userId);

    protected abstract List<SportRecord> __queryExpireRecords(long userId, Date expire);

    protected abstract List<SportRecord> __queryUnUploadRecord(long useId, Date expire);

    /**
     * Aggregate filled by __queryTotal, whose distance and count are copied into a
     * SportTotalEntity by getSportTotal.
     */
    public static class QueryTotal {
        public float distance;
        public int count;
    }

    /**
     * 账号删除之后, 对应该账号的所有的sport数据都会被删除
     */
    public void deleteAccount(long userId) {
        MainThreadAssert.assertNotMainThread();
        // Loads every record only to learn its sportIds. For each one, the points are deleted
        // before the record.
        List<SportRecord> records = __queryRecords(userId);
        if (records.size() > 0) {
            SportRecord record;
            for (int i = 0; i < records.size(); i++) {
                record = records.get(i);
                __deleteSportLatlng(record.getSportId());
                __deleteSportRecord(record.getSportId());
            }
        }
    }

    /**
     * Nothing runs until subscription. The cut-off is the same moment one year earlier, and under
     * the lenient default GregorianCalendar the 29th of February rolls to the 1st of March.
     */
    public Completable deleteExpireData(final long userId) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                MainThreadAssert.assertNotMainThread();
                GregorianCalendar calendar = new GregorianCalendar();
                calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 1);
                Date time = calendar.getTime();
                List<SportRecord> records = __queryExpireRecords(userId, time);
                if (records.size() > 0) {
                    SportRecord record;
                    for (int i = 0; i < records.size(); i++) {
                        record = records.get(i);
                        __deleteSportLatlng(record.getSportId());
                        __deleteSportRecord(record.getSportId());
                    }
                }
                // Completes after the loop finishes, whether or not any record matched.
                emitter.onComplete();
            }
        });
    }

    /**
     * Server records are stamped with upload flag 2 and the user id, mutating the caller's list,
     * then inserted through the ignoring insert hook.
     */
    public void savRecordsFromNet(long userId, List<SportRecord> list) {
        MainThreadAssert.assertNotMainThread();
        for (SportRecord record : list) {
            record.setUserId(userId);
            record.setUploadFlag(2);
            __insertRecordIgnore(record);
        }
    }

    /**
     * Emits exactly one list and then completes, so LATEST backpressure never has to drop
     * anything.
     */
    public Flowable<List<SportRecord>> getRecordsPage(final long userId, final int page) {
        return Flowable.create(new FlowableOnSubscribe<List<SportRecord>>() {
            @Override
            public void subscribe(FlowableEmitter<List<SportRecord>> emitter) throws Exception {
                MainThreadAssert.assertNotMainThread();
                GregorianCalendar calendar = new GregorianCalendar();
                calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 1);
                Date time = calendar.getTime();
                // Pages count back only to one year ago. The limit is always PAGE_SIZE and the
                // offset grows with page.
                emitter.onNext(__queryRecordsPage(userId, time, PAGE_SIZE, PAGE_SIZE * page));
                emitter.onComplete();
            }
        }, BackpressureStrategy.LATEST);
    }

    public Flowable<SportRecord> getSportRecord(final UUID sportId) {
        return Flowable.create(new FlowableOnSubscribe<SportRecord>() {
            @Override
            public void subscribe(FlowableEmitter<SportRecord> emitter) throws Exception {
                SportRecord record = __queryRecord(sportId);
                // Points are fetched only when the record carries none and its type is one of the
                // two app-tracked kinds. Other types are emitted as stored.
                boolean should = record.getLatLngs() == null || record.getLatLngs().size() <= 0;
                if (should && (record.getSportType() == SportRecord.SPORT_TYPE_OD_APP
                        || record.getSportType() == SportRecord.SPORT_TYPE_WALK_APP)) {
                    // 补上经纬度
                    List<SportLatLng> latLngs = querySportLatlngs(record.getSportId());
                    record.setLatLngs(latLngs);
                }
                emitter.onNext(record);
                emitter.onComplete();
            }
        }, BackpressureStrategy.LATEST);
    }

    public void setRecordUploaded(SportRecord sportRecord) {
        // Marks the record as uploaded with flag 1 and stores it again through insertRecord. Its
        // local track points are then deleted.
        sportRecord.setUploadFlag(1);
        insertRecord(sportRecord);
        __deleteSportLatlng(sportRecord.getSportId());
    }

    /**
     * Emits each pending record separately. BUFFER keeps every item when the subscriber is slow.
     */
    public Flowable<SportRecord> getUnUploadRecord(final long userId) {
        return Flowable.create(new FlowableOnSubscribe<SportRecord>() {
            @Override
            public void subscribe(FlowableEmitter<SportRecord> emitter) throws Exception {
                MainThreadAssert.assertNotMainThread();
                GregorianCalendar calendar = new GregorianCalendar();
                calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 1);
                Date time = calendar.getTime();
                List<SportRecord> sportRecordList = __queryUnUploadRecord(userId, time);
                if (sportRecordList.size() > 0) {
                    for (SportRecord record : sportRecordList) {
                        // Only the two app-tracked types get their GPS points attached before
                        // emission. Other records are sent without points.
                        if (record.getSportType() == SportRecord.SPORT_TYPE_OD_APP
                                || record.getSportType() == SportRecord.SPORT_TYPE_WALK_APP) {
                            // 查询经纬度数据
                            List<SportLatLng> latLngs = querySportLatlngs(record.getSportId());
                            record.setLatLngs(latLngs);
                        }
                        emitter.onNext(record);
                    }
                }
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    public Flowable<SportTotalEntity> getSportTotal(final long userId) {
        return Flowable.create(new FlowableOnSubscribe<SportTotalEntity>() {
            @Override
            public void subscribe(FlowableEmitter<SportTotalEntity> emitter) throws Exception {
                MainThreadAssert.assertNotMainThread();
                GregorianCalendar calendar = new GregorianCalendar();
                // The end of the window is captured before the calendar is moved back a year.
                // Reversing these steps would make both bounds the same past moment.
                Date date = calendar.getTime();
                calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 1);
                Date oneYearBefore = calendar.getTime();
                QueryTotal queryTotal = __queryTotal(userId, oneYearBefore, date);
                SportTotalEntity totalEntity = new SportTotalEntity();
                totalEntity.setCount(queryTotal.count);
                totalEntity.setDistance(queryTotal.distance);
                emitter.onNext(totalEntity);
                emitter.onComplete();
            }
        }, BackpressureStrategy.LATEST);
    }

    /**
     * Each device record gets a new random sportId, so saving the same list twice stores the
     * sessions twice under different ids.
     */
    public void savRecordsFromDevice(long userId, List<SportRecord> list) {
        MainThreadAssert.assertNotMainThread();
        for (SportRecord record : list) {
            record.setUserId(userId);
            record.setSportId(UUID.randomUUID());
            __insertRecordIgnore(record);
        }
    }
}
